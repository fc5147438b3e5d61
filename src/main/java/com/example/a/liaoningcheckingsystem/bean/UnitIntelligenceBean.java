/*
 * Holds a unit's qualification records: a data list whose entries give APVM, SPECTY, GRADE, CERTID
 * and VTIME as strings, read through getters.
 */
package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;
import java.util.List;

public class UnitIntelligenceBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String APVM;
        private String SPECTY;
        /**
         * GRADE is kept as text, so its ordering or meaning is left to the reader.
         */
        private String GRADE;
        private String CERTID;
        private String VTIME;

        public String getAPVM() {
            return APVM;
        }

        public String getSPECTY() {
            return SPECTY;
        }

        public String getGRADE() {
            return GRADE;
        }

        public String getCERTID() {
            return CERTID;
        }

        public String getVTIME() {
            return VTIME;
        }
    }
}
