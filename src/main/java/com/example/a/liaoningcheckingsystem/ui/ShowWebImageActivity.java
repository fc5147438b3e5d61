/*
 * Screen that only sets its layout, plus a static helper that turns the content fetched from a URL
 * into a Drawable.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.a.liaoningcheckingsystem.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ShowWebImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_web_image);
    }
    //从url加载图片
    public static Drawable loadImageFromUrl(String url) throws IOException {
        URL imageUrl = new URL(url);
        InputStream in = (InputStream) imageUrl.getContent();
        try {
            return Drawable.createFromStream(in, "src");
        } finally {
            in.close();
        }
    }
}
