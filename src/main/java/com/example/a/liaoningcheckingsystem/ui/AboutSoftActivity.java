/*
 * Fills the text page of TextPageActivity with a title, the app name, the installed version name
 * and an empty last field. When the package lookup throws NameNotFoundException, the version reads
 * 无法获取.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.example.a.liaoningcheckingsystem.R;

public class AboutSoftActivity extends TextPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String version;
        try {
            // Flag 0 asks for the basic package info, which is enough to read versionName.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "无法获取";
        }
        showText("关于软件", getString(R.string.app_name), "版本：" + version, "");
    }
}
