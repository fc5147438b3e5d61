/*
 * Serializable holder for a result with a status code, a message, an integer type and one data
 * block of named fields. Every accessor reads or writes a private field with no checks, so null
 * and any int are stored as given. Ints read 0 and object fields read null until set. Many fields
 * are declared as Object, so callers must check the runtime type or cast before use.
 */
package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;

public class LoginLegalBean implements Serializable{

    private int code;
    private String msg;
    /**
     * An int kept apart from code; it reads 0 when never set.
     */
    private int type;
    /**
     * Null until setData is called, so callers must check it before use.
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
    public static class DataBean implements Serializable{

        /**
         * The only int field in this block; it reads 0 until set.
         */
        private int ID;
        private String UNITNAME;
        /**
         * Object-typed values are stored unconverted and must be Serializable for the bean to
         * serialize.
         */
        private Object STRUCTID;
        private Object ADDRESS;
        private Object TEL;
        private Object PCODE;
        private Object LINKMAN;
        private String LNAME;
        private String LIDENTITYID;
        private Object LFORK;
        private Object LRANK;
        private Object LTITLE;
        private Object TNAME;
        private Object TIDENTITYID;
        private Object TFORK;
        private Object TRANK;
        private Object TTITLE;
        /**
         * Kept as a String exactly as given, with no trimming or checks.
         */
        private String USERNAME;
        private Object TBNAME;
        private Object TBPHONE;
        /**
         * Stored and returned unchanged by its getter and setter.
         */
        private String PWD;
        private Object ROLE;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getUNITNAME() {
            return UNITNAME;
        }

        public void setUNITNAME(String UNITNAME) {
            this.UNITNAME = UNITNAME;
        }

        /**
         * Returns Object, so the caller must cast to the type it expects.
         */
        public Object getSTRUCTID() {
            return STRUCTID;
        }

        public void setSTRUCTID(Object STRUCTID) {
            this.STRUCTID = STRUCTID;
        }

        public Object getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(Object ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public Object getTEL() {
            return TEL;
        }

        public void setTEL(Object TEL) {
            this.TEL = TEL;
        }

        public Object getPCODE() {
            return PCODE;
        }

        public void setPCODE(Object PCODE) {
            this.PCODE = PCODE;
        }

        public Object getLINKMAN() {
            return LINKMAN;
        }

        public void setLINKMAN(Object LINKMAN) {
            this.LINKMAN = LINKMAN;
        }

        public String getLNAME() {
            return LNAME;
        }

        public void setLNAME(String LNAME) {
            this.LNAME = LNAME;
        }

        public String getLIDENTITYID() {
            return LIDENTITYID;
        }

        public void setLIDENTITYID(String LIDENTITYID) {
            this.LIDENTITYID = LIDENTITYID;
        }

        public Object getLFORK() {
            return LFORK;
        }

        public void setLFORK(Object LFORK) {
            this.LFORK = LFORK;
        }

        public Object getLRANK() {
            return LRANK;
        }

        public void setLRANK(Object LRANK) {
            this.LRANK = LRANK;
        }

        public Object getLTITLE() {
            return LTITLE;
        }

        public void setLTITLE(Object LTITLE) {
            this.LTITLE = LTITLE;
        }

        public Object getTNAME() {
            return TNAME;
        }

        public void setTNAME(Object TNAME) {
            this.TNAME = TNAME;
        }

        public Object getTIDENTITYID() {
            return TIDENTITYID;
        }

        public void setTIDENTITYID(Object TIDENTITYID) {
            this.TIDENTITYID = TIDENTITYID;
        }

        public Object getTFORK() {
            return TFORK;
        }

        public void setTFORK(Object TFORK) {
            this.TFORK = TFORK;
        }

        public Object getTRANK() {
            return TRANK;
        }

        public void setTRANK(Object TRANK) {
            this.TRANK = TRANK;
        }

        public Object getTTITLE() {
            return TTITLE;
        }

        public void setTTITLE(Object TTITLE) {
            this.TTITLE = TTITLE;
        }

        /**
         * May return null when the value was never set.
         */
        public String getUSERNAME() {
            return USERNAME;
        }

        public void setUSERNAME(String USERNAME) {
            this.USERNAME = USERNAME;
        }

        public Object getTBNAME() {
            return TBNAME;
        }

        public void setTBNAME(Object TBNAME) {
            this.TBNAME = TBNAME;
        }

        public Object getTBPHONE() {
            return TBPHONE;
        }

        public void setTBPHONE(Object TBPHONE) {
            this.TBPHONE = TBPHONE;
        }

        public String getPWD() {
            return PWD;
        }

        public void setPWD(String PWD) {
            this.PWD = PWD;
        }

        /**
         * Returns the stored Object as is; callers must cast it.
         */
        public Object getROLE() {
            return ROLE;
        }

        /**
         * Stores any value, including null.
         */
        public void setROLE(Object ROLE) {
            this.ROLE = ROLE;
        }
    }
}
