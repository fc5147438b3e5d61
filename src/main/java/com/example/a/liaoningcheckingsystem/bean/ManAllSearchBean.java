/*
 * Holds a person search result: a data list whose entries carry the row number RN, the name,
 * JTEXT, the title, IDENTITYID, the unit name and VTIME. Values are exposed through getters only.
 */
package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;
import java.util.List;

public class ManAllSearchBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * RN is the only numeric field; it reads 0 when never set.
         */
        private int RN;
        private String NAME;
        private String JTEXT;
        private String TITLE;
        private String IDENTITYID;
        private String UNITNAME;
        private String VTIME;

        public int getRN() {
            return RN;
        }

        public String getNAME() {
            return NAME;
        }

        public String getJTEXT() {
            return JTEXT;
        }

        public String getTITLE() {
            return TITLE;
        }

        public String getIDENTITYID() {
            return IDENTITYID;
        }

        public String getUNITNAME() {
            return UNITNAME;
        }

        public String getVTIME() {
            return VTIME;
        }
    }
}
