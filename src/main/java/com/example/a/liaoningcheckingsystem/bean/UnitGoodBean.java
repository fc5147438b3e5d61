/*
 * Holds a unit's good-conduct records: a data list of NAME, RTIME and ORGAN strings, each exposed
 * by a getter only.
 */
package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;
import java.util.List;

public class UnitGoodBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String NAME;
        /**
         * RTIME stays text and is not parsed as a time.
         */
        private String RTIME;
        private String ORGAN;

        public String getNAME() {
            return NAME;
        }

        public String getRTIME() {
            return RTIME;
        }

        public String getORGAN() {
            return ORGAN;
        }
    }
}
