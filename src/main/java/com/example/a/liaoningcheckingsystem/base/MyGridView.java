package com.example.a.liaoningcheckingsystem.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that takes its full height inside a list. While it measures, isMeasure is true, so
 * CustomAdapter binds no data then.
 */
public class MyGridView extends GridView {

    private boolean measure;

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isMeasure() {
        return measure;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measure = true;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        measure = false;
    }
}
