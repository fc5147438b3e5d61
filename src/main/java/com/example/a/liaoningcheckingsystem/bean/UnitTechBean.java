package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a unit's technical staff: a data list whose entries give NAME, TITLE, IDENTITYID and NX as
 * strings, read through getters only.
 */
public class UnitTechBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String NAME;
        private String TITLE;
        private String IDENTITYID;
        /**
         * NX is a string like the rest, so it is not converted to a number.
         */
        private String NX;

        public String getNAME() {
            return NAME;
        }

        public String getTITLE() {
            return TITLE;
        }

        public String getIDENTITYID() {
            return IDENTITYID;
        }

        public String getNX() {
            return NX;
        }
    }
}
