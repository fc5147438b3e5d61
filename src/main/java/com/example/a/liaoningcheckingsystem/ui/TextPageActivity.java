/*
 * Gives its subclasses a title bar whose left icon closes the screen, plus one plain text page. A
 * subclass either calls showText, which sets the text-page layout itself, or sets its own layout
 * and then calls initTitleBar. Either way, that layout needs tv_title and iv_leftIcon.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.a.liaoningcheckingsystem.R;

/**
 * Base of the screens with the title bar and a back icon; showText fills the plain text page.
 */
public abstract class TextPageActivity extends AppCompatActivity {

    protected void initTitleBar(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ImageView back = findViewById(R.id.iv_leftIcon);
        back.setVisibility(View.VISIBLE);
        back.setImageResource(R.drawable.ic_back1);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this activity, so the user returns to the screen below it.
                finish();
            }
        });
    }

    protected void showText(String title, CharSequence heading, CharSequence sub, CharSequence body) {
        // Any content view set earlier is replaced, so a subclass that sets its own layout must
        // not also call showText.
        setContentView(R.layout.activity_text_page);
        initTitleBar(title);
        ((TextView) findViewById(R.id.tv_page_heading)).setText(heading);
        ((TextView) findViewById(R.id.tv_page_sub)).setText(sub);
        ((TextView) findViewById(R.id.tv_page_body)).setText(body);
    }
}
