package com.example.a.liaoningcheckingsystem.ui;

import android.os.Bundle;

/**
 * Opened for one legal-person project (int extra "ID"): shows the screen's title and the project
 * number.
 */
public class QualityConsultingActivity extends TextPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showText(getPageTitle(), getPageTitle(), "项目编号：" + getIntent().getIntExtra("ID", 0), "");
    }

    protected String getPageTitle() {
        return "质量咨询";
    }
}
