/*
 * Describes an available update by version name, int version code, url and content text. The
 * values are read through getters only.
 */
package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;

public class UpdateBen implements Serializable {

    private String versionName;
    /**
     * versionCode is a primitive and reads 0 when never set.
     */
    private int versionCode;
    private String url;
    private String content;

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
