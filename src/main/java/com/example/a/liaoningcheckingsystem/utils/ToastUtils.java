/*
 * Shows a short toast with the application context from MyApplication, so callers need no Context.
 */
package com.example.a.liaoningcheckingsystem.utils;

import android.widget.Toast;

import com.example.a.liaoningcheckingsystem.app.MyApplication;

public class ToastUtils {

    public static void makeToast(String text) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
