/*
 * Cycles three drawables in one full-size ImageView, sized as a 160dp list row. The cycle runs on
 * the view's message queue only while the view is attached: attaching schedules the first change
 * after 3 seconds, each change schedules the next, and detaching cancels it.
 */
package com.example.a.liaoningcheckingsystem.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.a.liaoningcheckingsystem.R;

/**
 * 列表头部的轮播图，每 3 秒切换一张
 */
public class MyBanner extends FrameLayout {
    private static final int[] IMAGES = {R.drawable.banner_1, R.drawable.banner_2, R.drawable.banner_3};
    private ImageView imageView;
    private int index;
    private Runnable next = new Runnable() {
        @Override
        public void run() {
            // Wraps around as 0, 1, 2, 0; index is not reset on detach, so a reattached banner
            // continues from the image it stopped at.
            index = (index + 1) % IMAGES.length;
            imageView.setImageResource(IMAGES[index]);
            postDelayed(this, 3000);
        }
    };

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160,
                getResources().getDisplayMetrics());
        // The 160dp height is converted to pixels by display density, e.g. 480 px at density 3;
        // the AbsListView type suits a ListView header.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(IMAGES[0]);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first stops a repeated attach from starting a second, overlapping cycle.
        removeCallbacks(next);
        postDelayed(next, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
