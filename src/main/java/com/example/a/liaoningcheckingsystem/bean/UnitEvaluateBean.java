/*
 * Holds a unit's evaluations: a data list whose entries carry JTEXT, RESULT and VTIME as strings,
 * read through getters.
 */
package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;
import java.util.List;

public class UnitEvaluateBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Every field is a string, so an absent value is null rather than a default.
         */
        private String JTEXT;
        private String RESULT;
        private String VTIME;

        public String getJTEXT() {
            return JTEXT;
        }

        public String getRESULT() {
            return RESULT;
        }

        public String getVTIME() {
            return VTIME;
        }
    }
}
