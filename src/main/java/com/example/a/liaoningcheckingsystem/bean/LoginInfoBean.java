/*
 * Serializable holder for a result with a status code, a message and one data block of scalar and
 * untyped fields. The getters and setters only read and write the private fields, with no checks,
 * so null and any int are stored as given. Int fields read 0 and object fields read null until
 * set. Many fields are declared as Object, so callers must check the runtime type or cast before
 * use.
 */
package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;

public class LoginInfoBean implements Serializable {

    /**
     * Stays 0 unless setCode is called.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called.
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
     * Static nested and Serializable, so it is written along with the outer bean during Java
     * serialization.
     */
    public static class DataBean implements Serializable {

        /**
         * These int fields read 0 when unset, so a 0 cannot be told apart from a missing value.
         */
        private int ID;
        private int PID;
        private int COMID;
        private String UNITNAME;
        private int JINDEX;
        private int PINDEX;
        private String NAME;
        /**
         * Kept as a String exactly as given; nothing here checks its length or format.
         */
        private String IDENTITYID;
        /**
         * Declared as Object, so any value is accepted and the caller must cast.
         */
        private Object SEX;
        private String TITLE;
        private String CERTID;
        private Object REGID;
        /**
         * Object-typed values are not converted, so each one must be Serializable for the bean to
         * serialize.
         */
        private Object VTIME;
        private Object MDY;
        private Object LSTIME;
        private Object LETIME;
        private Object BFILE;
        private Object ASTIME;
        private Object AETIME;
        private Object BSTIME;
        private Object BETIME;
        private Object CSTIME;
        private Object CETIME;
        private Object YDSJ;
        private Object BZ;
        /**
         * Stored and returned unchanged by its getter and setter.
         */
        private String PWD;

        /**
         * Returns 0 if setID was never called.
         */
        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getPID() {
            return PID;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        public int getCOMID() {
            return COMID;
        }

        public void setCOMID(int COMID) {
            this.COMID = COMID;
        }

        /**
         * May return null when the value was never set.
         */
        public String getUNITNAME() {
            return UNITNAME;
        }

        public void setUNITNAME(String UNITNAME) {
            this.UNITNAME = UNITNAME;
        }

        public int getJINDEX() {
            return JINDEX;
        }

        public void setJINDEX(int JINDEX) {
            this.JINDEX = JINDEX;
        }

        public int getPINDEX() {
            return PINDEX;
        }

        public void setPINDEX(int PINDEX) {
            this.PINDEX = PINDEX;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getIDENTITYID() {
            return IDENTITYID;
        }

        public void setIDENTITYID(String IDENTITYID) {
            this.IDENTITYID = IDENTITYID;
        }

        /**
         * Returns Object, so callers must cast to the type they expect.
         */
        public Object getSEX() {
            return SEX;
        }

        public void setSEX(Object SEX) {
            this.SEX = SEX;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getCERTID() {
            return CERTID;
        }

        public void setCERTID(String CERTID) {
            this.CERTID = CERTID;
        }

        /**
         * Returns the stored Object with no conversion.
         */
        public Object getREGID() {
            return REGID;
        }

        public void setREGID(Object REGID) {
            this.REGID = REGID;
        }

        public Object getVTIME() {
            return VTIME;
        }

        public void setVTIME(Object VTIME) {
            this.VTIME = VTIME;
        }

        public Object getMDY() {
            return MDY;
        }

        public void setMDY(Object MDY) {
            this.MDY = MDY;
        }

        /**
         * Returns the stored Object with no conversion; null when unset.
         */
        public Object getLSTIME() {
            return LSTIME;
        }

        public void setLSTIME(Object LSTIME) {
            this.LSTIME = LSTIME;
        }

        public Object getLETIME() {
            return LETIME;
        }

        public void setLETIME(Object LETIME) {
            this.LETIME = LETIME;
        }

        public Object getBFILE() {
            return BFILE;
        }

        public void setBFILE(Object BFILE) {
            this.BFILE = BFILE;
        }

        public Object getASTIME() {
            return ASTIME;
        }

        public void setASTIME(Object ASTIME) {
            this.ASTIME = ASTIME;
        }

        public Object getAETIME() {
            return AETIME;
        }

        public void setAETIME(Object AETIME) {
            this.AETIME = AETIME;
        }

        public Object getBSTIME() {
            return BSTIME;
        }

        public void setBSTIME(Object BSTIME) {
            this.BSTIME = BSTIME;
        }

        public Object getBETIME() {
            return BETIME;
        }

        public void setBETIME(Object BETIME) {
            this.BETIME = BETIME;
        }

        public Object getCSTIME() {
            return CSTIME;
        }

        public void setCSTIME(Object CSTIME) {
            this.CSTIME = CSTIME;
        }

        public Object getCETIME() {
            return CETIME;
        }

        public void setCETIME(Object CETIME) {
            this.CETIME = CETIME;
        }

        /**
         * Returns the stored Object with no conversion; null when unset.
         */
        public Object getYDSJ() {
            return YDSJ;
        }

        public void setYDSJ(Object YDSJ) {
            this.YDSJ = YDSJ;
        }

        public Object getBZ() {
            return BZ;
        }

        public void setBZ(Object BZ) {
            this.BZ = BZ;
        }

        public String getPWD() {
            return PWD;
        }

        /**
         * Stores the value as given, without any check.
         */
        public void setPWD(String PWD) {
            this.PWD = PWD;
        }
    }
}
