package com.example.a.liaoningcheckingsystem.ui;

/**
 * The 取证 screen of one legal-person project (int extra "ID").
 */
public class ObtainEvidenceActivity extends QualityConsultingActivity {

    @Override
    protected String getPageTitle() {
        return "取证";
    }
}
