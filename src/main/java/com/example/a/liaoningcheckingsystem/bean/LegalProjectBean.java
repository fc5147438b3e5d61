/*
 * Serializable holder for a result with a status code, a message and a data block that carries a
 * total, a list of rows and an untyped footer list. Every field is private, with a getter and
 * setter that do no checks, so any value, including null, is stored as given. Fields that are
 * never set keep Java defaults: 0 for ints and null for objects. RowsBean declares many fields as
 * Object, so callers must check the runtime type or cast before use.
 */
package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;
import java.util.List;

public class LegalProjectBean implements Serializable{

    /**
     * Stays 0 unless setCode is called.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so callers must check it before reading rows or total.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance; it must be Serializable
     * because serializing the outer bean also writes this field.
     */
    public static class DataBean implements Serializable{

        /**
         * Set on its own; nothing keeps it equal to the size of rows.
         */
        private int total;
        private List<RowsBean> rows;
        /**
         * Declared as List<?>, so its elements are read as Object and only null can be added
         * through this reference.
         */
        private List<?> footer;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public List<?> getFooter() {
            return footer;
        }

        public void setFooter(List<?> footer) {
            this.footer = footer;
        }

        /**
         * Serializable because Java serialization of the rows list also writes each element.
         */
        public static class RowsBean implements Serializable{

            private int ID;
            private int LID;
            /**
             * An Object field takes any value, and whatever is stored must itself be Serializable
             * for the outer bean to serialize.
             */
            private Object role;
            private int YEAR;
            private int PINDEX;
            private String PRJNM;
            private Object PRJVCD;
            private Object PRJGRD;
            private Object PRJPRV;
            private Object PRJCITY;
            private Object PRJCUNTY;
            private Object PRJADD;
            private Object CTRCON;
            private Object GVMNY;
            private Object FINMNY;
            private Object LTIME;
            /**
             * Kept as raw strings; nothing here parses or checks their format.
             */
            private String STTIME;
            private String ETTIME;
            private Object CSTUN;
            /**
             * Plain ints that read 0 when never set, so 0 cannot be told apart from a missing
             * value.
             */
            private int FSTATUS;
            private int ZSTATUS;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getLID() {
                return LID;
            }

            public void setLID(int LID) {
                this.LID = LID;
            }

            /**
             * Returns Object, so the caller must cast it to the type it expects.
             */
            public Object getRole() {
                return role;
            }

            public void setRole(Object role) {
                this.role = role;
            }

            public int getYEAR() {
                return YEAR;
            }

            public void setYEAR(int YEAR) {
                this.YEAR = YEAR;
            }

            public int getPINDEX() {
                return PINDEX;
            }

            public void setPINDEX(int PINDEX) {
                this.PINDEX = PINDEX;
            }

            /**
             * The only String field apart from the two time fields; may be null.
             */
            public String getPRJNM() {
                return PRJNM;
            }

            public void setPRJNM(String PRJNM) {
                this.PRJNM = PRJNM;
            }

            public Object getPRJVCD() {
                return PRJVCD;
            }

            public void setPRJVCD(Object PRJVCD) {
                this.PRJVCD = PRJVCD;
            }

            public Object getPRJGRD() {
                return PRJGRD;
            }

            public void setPRJGRD(Object PRJGRD) {
                this.PRJGRD = PRJGRD;
            }

            public Object getPRJPRV() {
                return PRJPRV;
            }

            public void setPRJPRV(Object PRJPRV) {
                this.PRJPRV = PRJPRV;
            }

            public Object getPRJCITY() {
                return PRJCITY;
            }

            public void setPRJCITY(Object PRJCITY) {
                this.PRJCITY = PRJCITY;
            }

            public Object getPRJCUNTY() {
                return PRJCUNTY;
            }

            public void setPRJCUNTY(Object PRJCUNTY) {
                this.PRJCUNTY = PRJCUNTY;
            }

            public Object getPRJADD() {
                return PRJADD;
            }

            public void setPRJADD(Object PRJADD) {
                this.PRJADD = PRJADD;
            }

            public Object getCTRCON() {
                return CTRCON;
            }

            public void setCTRCON(Object CTRCON) {
                this.CTRCON = CTRCON;
            }

            /**
             * Returns whatever was stored, with no conversion to a numeric type.
             */
            public Object getGVMNY() {
                return GVMNY;
            }

            public void setGVMNY(Object GVMNY) {
                this.GVMNY = GVMNY;
            }

            public Object getFINMNY() {
                return FINMNY;
            }

            public void setFINMNY(Object FINMNY) {
                this.FINMNY = FINMNY;
            }

            public Object getLTIME() {
                return LTIME;
            }

            public void setLTIME(Object LTIME) {
                this.LTIME = LTIME;
            }

            public String getSTTIME() {
                return STTIME;
            }

            public void setSTTIME(String STTIME) {
                this.STTIME = STTIME;
            }

            public String getETTIME() {
                return ETTIME;
            }

            public void setETTIME(String ETTIME) {
                this.ETTIME = ETTIME;
            }

            /**
             * Returns Object, so the caller must check its type before use.
             */
            public Object getCSTUN() {
                return CSTUN;
            }

            public void setCSTUN(Object CSTUN) {
                this.CSTUN = CSTUN;
            }

            public int getFSTATUS() {
                return FSTATUS;
            }

            public void setFSTATUS(int FSTATUS) {
                this.FSTATUS = FSTATUS;
            }

            public int getZSTATUS() {
                return ZSTATUS;
            }

            /**
             * Stores the value unchecked; any int is accepted.
             */
            public void setZSTATUS(int ZSTATUS) {
                this.ZSTATUS = ZSTATUS;
            }
        }
    }
}
