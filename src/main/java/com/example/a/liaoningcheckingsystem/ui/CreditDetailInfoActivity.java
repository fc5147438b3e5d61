package com.example.a.liaoningcheckingsystem.ui;

import android.os.Bundle;

import com.example.a.liaoningcheckingsystem.bean.NewsBean;

/**
 * One news item from extra "rowsBean": its title, publish time and text.
 */
public class CreditDetailInfoActivity extends TextPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewsBean.DataBean.RowsBean rowsBean = (NewsBean.DataBean.RowsBean) getIntent().getSerializableExtra("rowsBean");
        showText("详情", rowsBean.getTitle(), rowsBean.getPublishTime(), rowsBean.getContent());
    }
}
