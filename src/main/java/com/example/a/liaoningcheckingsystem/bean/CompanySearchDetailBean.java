/*
 * Holds a response with an int code and a data object that wraps the rows list. Each row gives a
 * company's id, name, province, legal representative, publish time and unit type. UnitSearchBean
 * extends this class and reuses the same shape.
 */
package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;
import java.util.List;

public class CompanySearchDetailBean implements Serializable {

    /**
     * code and company_id are primitives, so they read 0 when never set. A row with no id cannot
     * be told apart from one whose id is 0.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The rows sit one level below data, so readers call getData().getRows().
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean implements Serializable {

            private int company_id;
            private String unitName;
            private String province;
            private String legalRepresent;
            private String publishTime;
            private String unitTYPE;

            public int getCompany_id() {
                return company_id;
            }

            public String getUnitName() {
                return unitName;
            }

            public String getProvince() {
                return province;
            }

            public String getLegalRepresent() {
                return legalRepresent;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getUnitTYPE() {
                return unitTYPE;
            }
        }
    }
}
