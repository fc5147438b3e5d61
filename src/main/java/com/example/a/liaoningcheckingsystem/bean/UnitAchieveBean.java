/*
 * Holds a unit's project list. Each entry carries the int ID and JINDEX and the PRJNM and STEXT
 * strings, and UnitAchieveAdapter shows the two strings.
 */
package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;
import java.util.List;

public class UnitAchieveBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * ID and JINDEX read 0 when never set.
         */
        private int ID;
        private int JINDEX;
        private String PRJNM;
        private String STEXT;

        public int getID() {
            return ID;
        }

        public int getJINDEX() {
            return JINDEX;
        }

        public String getPRJNM() {
            return PRJNM;
        }

        public String getSTEXT() {
            return STEXT;
        }
    }
}
