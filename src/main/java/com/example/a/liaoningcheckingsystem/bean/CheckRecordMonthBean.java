/*
 * Holds a data list whose entries pair a CREATETIME string with an int STATUS. There are no
 * setters, so values enter only through reflection-based parsing.
 */
package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;
import java.util.List;

public class CheckRecordMonthBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String CREATETIME;
        /**
         * STATUS is a primitive, so it reads 0 when never set.
         */
        private int STATUS;

        public String getCREATETIME() {
            return CREATETIME;
        }

        public int getSTATUS() {
            return STATUS;
        }
    }
}
