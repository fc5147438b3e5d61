/*
 * Holds an evaluation search result: a data list of entries with a row number RN, the unit name,
 * JTEXT, the result, the year and VTIME. All fields are read-only through getters.
 */
package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluateSearchBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * RN is an int; the others stay strings, so YEAR is held as text rather than as a number.
         */
        private int RN;
        private String UNITNAME;
        private String JTEXT;
        private String RESULT;
        private String YEAR;
        private String VTIME;

        public int getRN() {
            return RN;
        }

        public String getUNITNAME() {
            return UNITNAME;
        }

        public String getJTEXT() {
            return JTEXT;
        }

        public String getRESULT() {
            return RESULT;
        }

        public String getYEAR() {
            return YEAR;
        }

        public String getVTIME() {
            return VTIME;
        }
    }
}
