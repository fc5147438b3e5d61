/*
 * Drives the check-in record screen and the shift query screen from the user centre, and compares
 * what they show with expected values derived only from the day of the month (record) and the
 * weekday (classOf). open either logs in or starts MainActivity unlogged, clicks a user-centre row
 * and returns the activity that row starts. Days are picked with real down/up touch events sent
 * through the window: tapDay works out the cell from the month's grid, and pickDate asks the
 * platform month view for the day's bounds. The await helpers poll until the text views match, and
 * also until the toast matches on days with no record or class. DayManager's static day sets are
 * shared state, read after each month loads.
 */
package com.example.a.liaoningcheckingsystem;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import com.example.a.liaoningcheckingsystem.app.MyApplication;
import com.example.a.liaoningcheckingsystem.fragment.MeFragment;
import com.example.a.liaoningcheckingsystem.ui.CheckinRecordActivity;
import com.example.a.liaoningcheckingsystem.ui.ClassesOrderActivity;
import com.example.a.liaoningcheckingsystem.view.DayManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 考勤记录 and 班次查询, opened from the user centre; expectations follow today's date and the stand-in's pattern. */
public class CheckinTest extends AppTestBase {

    /** Opens the user-centre row as a logged-in person (or not logged in when id is null). */
    private static Activity open(String id, String pwd, int row) throws Exception {
        MainActivity main;
        if (id == null) {
            // Page 3 is set before the start, so the unlogged MainActivity opens on the page where
            // page() then finds MeFragment.
            MyApplication.MainSetCurrentPage = 3;
            main = start(MainActivity.class, new Intent());
        } else {
            main = login(id, pwd);
        }
        // The row click starts a new activity, which next() returns.
        page(main, MeFragment.class).findViewById(row).performClick();
        return next(main);
    }

    /** A finger tap at (x, y) of the view, sent through the window as the platform does. */
    private static void tap(Activity activity, View view, float x, float y) {
        // getLocationInWindow gives the view's offset in the window. Adding x and y to it turns
        // view coordinates into the window coordinates that the decor view expects.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // Both events carry the same down time t, so together they form a single tap at one point.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, at[0] + x, at[1] + y, 0);
            root.dispatchTouchEvent(e);
            // Each event is returned to the pool once the view tree has handled it.
            e.recycle();
        }
    }

    /** Taps the cell of this day of the month the record calendar shows. */
    private static void tapDay(Activity activity, LocalDate date) {
        View calendar = activity.findViewById(R.id.calendar);
        // ISO weekday mod 7 maps Sunday (7) to column 0 and Monday to 1, matching a Sunday-first
        // grid.
        int offset = date.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        // This is the ceiling of (leading blanks + days) / 7. A 31-day month starting on Wednesday
        // gives (3 + 31 + 6) / 7 = 5 rows.
        int rows = (offset + date.lengthOfMonth() + 6) / 7;
        // This is the zero-based index of the day among all cells. Day 24 of that month is cell 3
        // + 23 = 26, which is column 5 of row 3.
        int cell = offset + date.getDayOfMonth() - 1;
        // The height is split into rows + 1 bands, and the row index is moved down one band to
        // skip the band above the days. Day 24 above is tapped at x = width·5.5/7 and y =
        // height·4.5/6.
        tap(activity, calendar, calendar.getWidth() * (cell % 7 + 0.5f) / 7,
                calendar.getHeight() * (cell / 7 + 1.5f) / (rows + 1));
    }

    /** The stand-in's record of day d: BTIME and ETIME, or null on its rest days. */
    private static String[] record(int d) {
        // Multiples of 7 and days after 27 have no record. That leaves 24 working days from 1 to
        // 27.
        if (d % 7 == 0 || d > 27) {
            return null;
        }
        // Day 3 and day 24 start late, day 10 ends early and day 17 has no punches. Every other
        // working day is normal, so a month counts 24 − 4 = 20 normal days.
        return d == 3 ? new String[]{"09:12:00", "17:40:00"} : d == 10 ? new String[]{"08:20:00", "15:45:00"}
                : d == 17 ? new String[]{"未打卡", "未打卡"} : d == 24 ? new String[]{"08:47:00", "17:31:00"}
                : new String[]{"08:26:00", "17:35:00"};
    }

    private static void awaitTimes(final Activity a, LocalDate date) {
        final String[] r = record(date.getDayOfMonth());
        // With no record, both labels show a dash. The toast condition below applies only in that
        // case.
        final String on = r == null ? "上班时间:-" : "上班时间：" + date + "   " + r[0];
        final String off = r == null ? "下班时间-" : "下班时间：" + date + "   " + r[1];
        waitUntil(() -> on.equals(text(a, R.id.tv_checkrecord_onWorkTime))
                && off.equals(text(a, R.id.tv_checkrecord_offWorkTime)) && (r != null || "没有记录".equals(toast())));
    }

    /** Waits for the month's counts and checks the month names and the calendar's days. */
    private static void awaitMonth(Activity a, YearMonth month) {
        // A size of 20 marks the month's load as done. The short idle then lets the other labels
        // finish updating.
        waitUntil(() -> DayManager.normalDays.size() == 20);
        idleFor(100);
        assertEquals(month.toString(), text(a, R.id.tv_month));
        // The neighbour labels hold bare month numbers, so in January minusMonths wraps and the
        // previous label reads 12.
        assertEquals(month.minusMonths(1).getMonthValue() + "月", text(a, R.id.tv_pre));
        assertEquals(month.plusMonths(1).getMonthValue() + "月", text(a, R.id.tv_next));
        // The counts are 20 normal, two late (days 3 and 24), one early leave (day 10) and one
        // absent (day 17), as derived in record.
        assertEquals("正常(20) 迟到(2) 早退(1) 旷工(1)", text(a, R.id.tv_checkrecord_normal) + " " + text(a, R.id.tv_checkrecord_late)
                + " " + text(a, R.id.tv_checkrecord_leave) + " " + text(a, R.id.tv_checkrecord_absent));
        assertEquals(new HashSet<>(Arrays.asList(3, 24)), DayManager.restDays);
        assertEquals(new HashSet<>(Arrays.asList(10)), DayManager.outDays);
        assertEquals(new HashSet<>(Arrays.asList(17)), DayManager.abnormalDays);
        assertTrue(DayManager.normalDays.containsAll(Arrays.asList(1, 2, 4, 27)));
    }

    /** Taps a month arrow: the old month's days are cleared at once, then the new month's load. */
    private static void arrow(Activity a, int id, YearMonth month) {
        a.findViewById(id).performClick();
        // This is checked right after the click, before any idling, so the sets must be emptied
        // inside the click handling itself.
        assertTrue(DayManager.normalDays.isEmpty() && DayManager.restDays.isEmpty()
                && DayManager.outDays.isEmpty() && DayManager.abnormalDays.isEmpty());
        awaitMonth(a, month);
    }

    @Test
    public void recordShowsTheMonthTodayAndTappedDays() throws Exception {
        Activity a = open(PERSON_ID, PERSON_PWD, R.id.ll_me_checkinRecord);
        assertTrue(a instanceof CheckinRecordActivity);
        LocalDate today = LocalDate.now();
        awaitMonth(a, YearMonth.from(today));
        awaitTimes(a, today);

        // Day 3 is tapped unless today is day 3, in which case day 24 is used. Either way it is a
        // late day other than today, so the shown times must change.
        LocalDate late = today.withDayOfMonth(today.getDayOfMonth() == 3 ? 24 : 3);
        // Without this reset, a no-record toast left from today could satisfy the wait for day 7.
        ShadowToast.reset();
        tapDay(a, late);
        awaitTimes(a, late);
        // Day 7 is a rest day, so the dash texts and the no-record toast are expected.
        tapDay(a, today.withDayOfMonth(7));
        awaitTimes(a, today.withDayOfMonth(7));
    }

    @Test
    public void monthArrowsLoadThatMonth() throws Exception {
        Activity a = open(PERSON_ID, PERSON_PWD, R.id.ll_me_checkinRecord);
        YearMonth now = YearMonth.now();
        awaitMonth(a, now);
        // record depends only on the day of the month, so every month has the same counts and day
        // sets.
        arrow(a, R.id.tv_next, now.plusMonths(1));
        tapDay(a, now.plusMonths(1).atDay(24));
        awaitTimes(a, now.plusMonths(1).atDay(24));
        // The first back arrow returns to the current month, and the second goes one month
        // earlier.
        arrow(a, R.id.tv_pre, now);
        arrow(a, R.id.tv_pre, now.minusMonths(1));
        tapDay(a, now.minusMonths(1).atDay(10));
        awaitTimes(a, now.minusMonths(1).atDay(10));
    }

    @Test
    public void recordNeedsALogin() throws Exception {
        Activity a = open(null, null, R.id.ll_me_checkinRecord);
        idleFor(500);
        assertEquals("请先登录才能查询考勤记录", toast());
        // With no login, the label keeps its plain text and gets no count appended.
        assertEquals("正常", text(a, R.id.tv_checkrecord_normal));
    }

    /** The stand-in's class of this date: name and hours, or null at the weekend. */
    private static String[] classOf(LocalDate d) {
        // Weekends have no class, Friday has its own shift, and every other weekday shares one
        // shift.
        switch (d.getDayOfWeek()) {
            case SATURDAY:
            case SUNDAY:
                return null;
            case FRIDAY:
                return new String[]{"早班", "08:00-16:00"};
            default:
                return new String[]{"白班", "08:30-17:30"};
        }
    }

    private static void awaitClass(final Activity a, LocalDate date) {
        final String[] c = classOf(date);
        // With no class, the dash forms are expected along with the no-schedule toast.
        final String order = "班次：" + (c == null ? "-" : c[0]);
        final String time = "工作时间：" + (c == null ? "-" : c[1]);
        waitUntil(() -> order.equals(text(a, R.id.tv_classesorder_order))
                && time.equals(text(a, R.id.tv_classesorder_workTime)) && (c != null || "尚未排班".equals(toast())));
    }

    /** Taps this day on the month page that the platform CalendarView shows. */
    private static void pickDate(Activity a, LocalDate date) throws Exception {
        ViewGroup calendar = (ViewGroup) a.findViewById(R.id.calendar_classes);
        // The calendar's first child, then that child's first child, is taken as the pager that
        // holds the month pages.
        ViewGroup pager = (ViewGroup) ((ViewGroup) calendar.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View month = pager.getChildAt(i);
            int[] at = new int[2];
            month.getLocationInWindow(at);
            // Only the page whose left edge sits at window x = 0 is on screen. Pages scrolled
            // beside it are skipped.
            if (at[0] == 0) {
                Rect r = new Rect();
                // The method is looked up by reflection on the month view's runtime class. It
                // fills r with the day's bounds in that view's coordinates, which tap then
                // offsets.
                month.getClass().getMethod("getBoundsForDay", int.class, Rect.class).invoke(month, date.getDayOfMonth(), r);
                tap(a, month, r.exactCenterX(), r.exactCenterY());
                return;
            }
        }
        throw new AssertionError("no month on screen");
    }

    @Test
    public void classesShowTodayAndPickedDates() throws Exception {
        Activity a = open(PERSON_ID, PERSON_PWD, R.id.ll_me_classesCheck);
        assertTrue(a instanceof ClassesOrderActivity);
        LocalDate today = LocalDate.now();
        awaitClass(a, today);
        // The platform view opens on its clock's today, which Robolectric keeps in 1970: show today's month as a device does.
        ((CalendarView) a.findViewById(R.id.calendar_classes)).setDate(System.currentTimeMillis(), false, true);
        idleFor(100);

        // The first Friday is picked, or the first Monday when today is Friday. This way the
        // picked day's expected shift always differs from today's, and the wait cannot pass on the
        // old texts.
        LocalDate d = today.with(TemporalAdjusters.firstInMonth(
                today.getDayOfWeek() == DayOfWeek.FRIDAY ? DayOfWeek.MONDAY : DayOfWeek.FRIDAY));
        pickDate(a, d);
        awaitClass(a, d);
        // The Saturday after d is a weekend day, so the dash texts and the toast are expected.
        LocalDate weekend = d.with(TemporalAdjusters.next(DayOfWeek.SATURDAY));
        ShadowToast.reset();
        pickDate(a, weekend);
        awaitClass(a, weekend);
    }
}
