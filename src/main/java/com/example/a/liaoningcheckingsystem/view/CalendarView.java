/*
 * Draws one month as a grid: a row of weekday names, then one row per week, starting on Sunday.
 * setCalendar copies the month to show. Day colours come from DayManager's static sets, which are
 * read on each draw, so a change there appears at the next invalidate. onDraw and onTouchEvent use
 * the same grid arithmetic through offset, rows and dayAt, so a tap maps to the cell drawn under
 * it.
 */
package com.example.a.liaoningcheckingsystem.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * 考勤月历：按 DayManager 中的日期给每天标色，点击某天回调 OnSelectChangeListener
 */
public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private Calendar month = Calendar.getInstance();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectChangeListener onSelectChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCalendar(Calendar calendar) {
        // A copy is kept, so the caller can change its Calendar afterwards without moving this
        // view.
        month = (Calendar) calendar.clone();
        invalidate();
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    private Calendar firstDay() {
        Calendar c = (Calendar) month.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private int offset() {
        // Blank cells before day 1: DAY_OF_WEEK is 1 for Sunday, so a month that starts on
        // Wednesday (4) gets offset 3.
        return firstDay().get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int rows() {
        // Week rows needed, rounded up; e.g. offset 3 with 31 days gives (3+31+6)/7 = 5 rows, and
        // offset 6 with 31 days gives 6.
        return (offset() + month.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
    }

    /** 第 row 行（0 为星期行）第 col 列显示的日期，没有则为 0 */
    private int dayAt(int col, int row) {
        // With offset 3, row 1 col 3 gives 0*7+3-3+1 = 1, and row 1 col 0 gives -2, which returns
        // 0; the col bounds also catch taps beside the grid.
        int day = (row - 1) * 7 + col - offset() + 1;
        if (col < 0 || col > 6 || row < 1 || day < 1 || day > month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return 0;
        }
        return day;
    }

    private int colorOf(int day) {
        // Checked in this order, so a day found in several sets gets the first match: abnormal
        // over out, out over rest, rest over normal. 0 means no status, so no circle is drawn.
        if (DayManager.abnormalDays.contains(day)) {
            return Color.rgb(229, 57, 53);
        } else if (DayManager.outDays.contains(day)) {
            return Color.rgb(30, 136, 229);
        } else if (DayManager.restDays.contains(day)) {
            return Color.rgb(251, 140, 0);
        } else if (DayManager.normalDays.contains(day)) {
            return Color.rgb(67, 160, 71);
        }
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int rows = rows();
        float cellW = getWidth() / 7f;
        // One extra row height is kept for the weekday header; cells stretch to the view's size,
        // so they need not be square.
        float cellH = getHeight() / (rows + 1f);
        float radius = Math.min(cellW, cellH) * 0.4f;
        paint.setTextSize(radius);
        // ascent is negative, so half of -(ascent+descent) moves the baseline down by half the
        // glyph height, which centres the text on cy.
        float dy = -(paint.ascent() + paint.descent()) / 2;
        for (int row = 0; row <= rows; row++) {
            for (int col = 0; col < 7; col++) {
                float cx = cellW * (col + 0.5f);
                float cy = cellH * (row + 0.5f);
                int day = dayAt(col, row);
                if (row == 0) {
                    paint.setColor(Color.GRAY);
                    canvas.drawText(WEEK[col], cx, cy + dy, paint);
                } else if (day > 0) {
                    int color = colorOf(day);
                    if (color != 0) {
                        paint.setColor(color);
                        canvas.drawCircle(cx, cy, radius, paint);
                    }
                    // White on a coloured circle, black on the plain background.
                    paint.setColor(color != 0 ? Color.WHITE : Color.BLACK);
                    canvas.drawText(String.valueOf(day), cx, cy + dy, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            // Uses the same cell sizes as onDraw; e.g. x = 300 on a 700-pixel-wide view gives col
            // 3. A touch beyond an edge gives a col or row outside the grid, which dayAt turns
            // into 0.
            int col = (int) Math.floor(event.getX() * 7 / getWidth());
            int row = (int) Math.floor(event.getY() * (rows() + 1) / getHeight());
            int day = dayAt(col, row);
            if (day > 0 && onSelectChangeListener != null) {
                // firstDay is at midnight, so the reported Date is the start of the tapped day in
                // the month shown.
                Calendar c = firstDay();
                c.set(Calendar.DAY_OF_MONTH, day);
                onSelectChangeListener.selectChange(this, c.getTime());
            }
        }
        // Returning true also claims ACTION_DOWN, without which the view would not receive the
        // ACTION_UP that follows.
        return true;
    }

    public interface OnSelectChangeListener {
        void selectChange(CalendarView view, Date date);
    }
}
