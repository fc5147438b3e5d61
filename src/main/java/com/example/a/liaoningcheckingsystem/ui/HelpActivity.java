/*
 * Shows the help screen: the title bar reads 帮助, and the text page holds the help_text string
 * resource under the heading 使用帮助.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.os.Bundle;

import com.example.a.liaoningcheckingsystem.R;

public class HelpActivity extends TextPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showText("帮助", "使用帮助", "", getString(R.string.help_text));
    }
}
