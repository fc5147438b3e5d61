/*
 * Holds a list of a unit's people, each with RN, NAME, IDENTITYID, TITLE, JTEXT and VTIME. The
 * values are read-only through getters.
 */
package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;
import java.util.List;

public class UnitDefiniteBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * RN is the only int; the remaining fields are strings and stay null when absent.
         */
        private int RN;
        private String NAME;
        private String IDENTITYID;
        private String TITLE;
        private String JTEXT;
        private String VTIME;

        public int getRN() {
            return RN;
        }

        public String getNAME() {
            return NAME;
        }

        public String getIDENTITYID() {
            return IDENTITYID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public String getJTEXT() {
            return JTEXT;
        }

        public String getVTIME() {
            return VTIME;
        }
    }
}
