/*
 * Provides one Handler bound to the main looper, created lazily on first use. Anything posted
 * through it runs on the UI thread.
 */
package com.example.a.liaoningcheckingsystem.handler;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    private static MainHandler instance;

    private MainHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * synchronized makes concurrent first calls share one instance instead of each creating its
     * own.
     */
    public static synchronized MainHandler getInstance() {
        if (instance == null) {
            instance = new MainHandler();
        }
        return instance;
    }
}
