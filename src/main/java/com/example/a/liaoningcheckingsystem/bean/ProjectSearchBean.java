/*
 * Holds a project search result: an int code and a data list of RN, PRJNM, JTEXT and STEXT, each
 * read through a getter.
 */
package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;
import java.util.List;

public class ProjectSearchBean implements Serializable {

    /**
     * Being primitives, code and RN read 0 when never set.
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

        private int RN;
        private String PRJNM;
        private String JTEXT;
        private String STEXT;

        public int getRN() {
            return RN;
        }

        public String getPRJNM() {
            return PRJNM;
        }

        public String getJTEXT() {
            return JTEXT;
        }

        public String getSTEXT() {
            return STEXT;
        }
    }
}
