/*
 * Holds a person's project performance result: an int code and a data list of RN, PRJNM, JTEXT,
 * STEXT, ENAME and IDENTITYID. AchieveSearchActivity builds it with Gson from the response text
 * and passes getData() to its adapter.
 */
package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;
import java.util.List;

public class ManPerformanceBean implements Serializable {

    private int code;
    /**
     * If the data list is absent, getData returns null, and that null reaches adapter.addAll
     * unchanged.
     */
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
        private String ENAME;
        private String IDENTITYID;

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

        public String getENAME() {
            return ENAME;
        }

        public String getIDENTITYID() {
            return IDENTITYID;
        }
    }
}
