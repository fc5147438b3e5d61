/*
 * Holds a misconduct search result: data wraps a total count and a rows list of BADID, NAME, BHBAD
 * and PTIME. MisconductSearchAdapter shows NAME, BHBAD and PTIME of each row.
 */
package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;
import java.util.List;

public class MisconductSearchBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * total is read only through its getter here and reads 0 when never set; BADID behaves the
         * same way.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean implements Serializable {

            private int BADID;
            private String NAME;
            private String BHBAD;
            private String PTIME;

            public int getBADID() {
                return BADID;
            }

            public String getNAME() {
                return NAME;
            }

            public String getBHBAD() {
                return BHBAD;
            }

            public String getPTIME() {
                return PTIME;
            }
        }
    }
}
