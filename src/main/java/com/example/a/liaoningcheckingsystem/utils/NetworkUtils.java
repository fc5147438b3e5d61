/*
 * Callbacks run through MainHandler.post rather than on OkHttp's worker thread. One shared
 * instance owns a single OkHttpClient, so all requests share its dispatcher and connection pool.
 */
package com.example.a.liaoningcheckingsystem.utils;

import com.example.a.liaoningcheckingsystem.base.CustomCallBack;
import com.example.a.liaoningcheckingsystem.handler.MainHandler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends GET requests with one OkHttp client and hands the answer to the callback on the main
 * thread. An answer that is not 2xx counts as an error.
 */
public class NetworkUtils {

    private static NetworkUtils instance;
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Synchronized, so two threads calling this at once for the first time cannot create two
     * clients.
     */
    public static synchronized NetworkUtils getInstance() {
        if (instance == null) {
            instance = new NetworkUtils();
        }
        return instance;
    }

    public void get(String url, CustomCallBack callBack) {
        get(url, callBack, null);
    }

    public void get(String url, final CustomCallBack callBack, Object tag) {
        final Request request;
        try {
            // The builder throws IllegalArgumentException for a URL it cannot parse; this is
            // reported to onError as an IOException with a null Call, because no call was made.
            request = new Request.Builder().url(url).tag(tag).build();
        } catch (IllegalArgumentException e) {
            deliverError(null, callBack, new IOException(e));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(call, callBack, e);
            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                try {
                    // isSuccessful is true for 200 to 299; e.g. a 404 reaches onError as an
                    // IOException with the message HTTP 404.
                    if (!response.isSuccessful()) {
                        deliverError(call, callBack, new IOException("HTTP " + response.code()));
                        return;
                    }
                    // The body is read here on OkHttp's thread because string() reads from the
                    // network and can be consumed only once; only the finished String is passed to
                    // the main thread.
                    final String body = response.body().string();
                    MainHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(call, body);
                        }
                    });
                } finally {
                    // Closing in finally releases the connection on both the error path and the
                    // success path; the Runnable uses only the String that was already read.
                    response.close();
                }
            }
        });
    }

    /**
     * call is null when the request could not be built.
     */
    private void deliverError(final Call call, final CustomCallBack callBack, final IOException e) {
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(call, e);
            }
        });
    }
}
