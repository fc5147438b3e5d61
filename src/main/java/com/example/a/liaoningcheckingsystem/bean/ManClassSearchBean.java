/*
 * Holds a person-by-class search result: an int code plus a data list. Each entry gives RN, name,
 * SPECTY, title, IDENTITYID, unit name, CERTID, REGID and VTIME. There are getters only, so
 * entries are read, never edited.
 */
package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;
import java.util.List;

public class ManClassSearchBean implements Serializable {

    /**
     * code is a primitive, so a response without it reads 0.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Apart from RN, every field is a string, including CERTID and REGID.
         */
        private int RN;
        private String NAME;
        private String SPECTY;
        private String TITLE;
        private String IDENTITYID;
        private String UNITNAME;
        private String CERTID;
        private String REGID;
        private String VTIME;

        public int getRN() {
            return RN;
        }

        public String getNAME() {
            return NAME;
        }

        public String getSPECTY() {
            return SPECTY;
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

        public String getCERTID() {
            return CERTID;
        }

        public String getREGID() {
            return REGID;
        }

        public String getVTIME() {
            return VTIME;
        }
    }
}
