/*
 * Shows the person search screen with its own layout instead of the text page, puts 人员信息 in the
 * title bar, and hands the pager, the tab strip, two labels and two search fragments to
 * MainActivity.bindTabs.
 */
package com.example.a.liaoningcheckingsystem.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.example.a.liaoningcheckingsystem.MainActivity;
import com.example.a.liaoningcheckingsystem.R;
import com.example.a.liaoningcheckingsystem.fragment.ManSearchBasicFragment;
import com.example.a.liaoningcheckingsystem.fragment.ManSearchClassFragment;

/**
 * 人员信息: the search by name and id and the search by category, under two tabs.
 */
public class ManSearchActivity extends TextPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_man_search);
        // initTitleBar looks up tv_title and iv_leftIcon in the current content view, so it can
        // only run after setContentView.
        initTitleBar("人员信息");
        MainActivity.bindTabs(getSupportFragmentManager(), findViewById(R.id.vp_manSearch),
                findViewById(R.id.ll_manSearch_tabs), new String[]{"综合查询", "分类查询"},
                new Fragment[]{new ManSearchBasicFragment(), new ManSearchClassFragment()});
    }
}
