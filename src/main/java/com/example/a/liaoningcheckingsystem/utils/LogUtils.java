/*
 * Static wrappers that send a tagged message to the Android log at error or info level.
 */
package com.example.a.liaoningcheckingsystem.utils;

import android.util.Log;

public class LogUtils {

    public static void logE(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logI(String tag, String msg) {
        Log.i(tag, msg);
    }
}
