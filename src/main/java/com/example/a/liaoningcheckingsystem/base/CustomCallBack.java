package com.example.a.liaoningcheckingsystem.base;

import java.io.IOException;

import okhttp3.Call;

/**
 * Answer of a NetworkUtils request, delivered on the main thread.
 */
public abstract class CustomCallBack {

    public abstract void onSuccess(Call call, String result);

    public abstract void onError(Call call, IOException e);
}
