/*
 * Drives the news page reached through the launcher's second tab and checks its five category
 * tabs. Each test first calls openNews, which keeps the activity controller in main so later steps
 * can pause, stop and resume the same activity. The first tab pages its list twenty rows at a
 * time, newest issue first. Each other tab lists its own category. Tapping a row opens
 * CreditDetailInfoActivity for that row, and coming back must leave the list as it was.
 */
package com.example.a.liaoningcheckingsystem;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.a.liaoningcheckingsystem.ui.CreditDetailInfoActivity;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;

public class NewsTest extends AppTestBase {

    private static final String ISSUE = "辽宁省建设工程质量安全信用信息公示（第%d期）";

    /**
     * Set by openNews, so openNews must run before any step that reads main.
     */
    private ActivityController<MainActivity> main;

    /** Opens the launcher and its news page (tab 信用) as the user does; the page shows its first tab. */
    private ListView openNews() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        ((LinearLayout) main.get().findViewById(R.id.ll_main_tabs)).getChildAt(1).performClick();
        idleFor(100);
        return (ListView) main.get().findViewById(R.id.list_news_search);
    }

    /**
     * Builds a fresh view for the row from the adapter with no view to reuse, so rows scrolled off
     * screen can be checked as well as visible ones.
     */
    private static String title(ListView list, int row) {
        return text(list.getAdapter().getView(row, null, list), R.id.tv_news_title);
    }

    @Test
    public void firstTabListsTwentyNewestRowsOnceAndLoadMoreAppendsPageTwo() throws Exception {
        ListView list = openNews();
        awaitRows(list, 20);
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            titles.add(title(list, i));
        }
        assertEquals(20, titles.size());
        // Issues run newest first, so row 0 is issue 25 and row 19 is issue 25 − 19 = 6. Page two
        // then holds the five issues 5 down to 1, for 25 rows in all.
        assertEquals(String.format(ISSUE, 25), title(list, 0));
        assertEquals("2026-11-25 09:30", text(list.getAdapter().getView(0, null, list), R.id.tv_news_time));
        assertEquals(String.format(ISSUE, 6), title(list, 19));

        // a pull-up without network is reported, and the next one asks for that page again
        pullUpOffline((MyRefresh) main.get().findViewById(R.id.myrefresh_news), list);
        // The checks on rows 20 and 24 pin down that this online pull-up fetched page two, issues
        // 5 to 1, right after the failed attempt.
        pullUp((MyRefresh) main.get().findViewById(R.id.myrefresh_news), list);
        awaitRows(list, 25);
        assertEquals(String.format(ISSUE, 5), title(list, 20));
        assertEquals(String.format(ISSUE, 1), title(list, 24));
    }

    @Test
    public void eachTabListsItsOwnCategoryNewestFirstAndReportsAFailedLoadMore() throws Exception {
        openNews();
        int[] lists = {R.id.list_news_search, R.id.list_news_search1, R.id.list_news_search2,
                R.id.list_news_search3, R.id.list_news_search4};
        int[] refreshes = {R.id.myrefresh_news, R.id.myrefresh_news1, R.id.myrefresh_news2,
                R.id.myrefresh_news3, R.id.myrefresh_news4};
        // counts, first, lists and refreshes are all indexed by tab position 0 to 4, so their
        // entries must stay in the same order as the children of ll_news_tabs.
        int[] counts = {20, 3, 2, 2, 2};
        String[] first = {String.format(ISSUE, 25), "关于开展2026年度建筑业企业信用评价工作的通知",
                "沈阳华盛建筑工程有限公司获评省级优质工程", "关于对部分违规企业的通报批评", "建筑施工企业安全生产许可证延期公告"};
        LinearLayout tabs = (LinearLayout) main.get().findViewById(R.id.ll_news_tabs);
        for (int tab = 0; tab < 5; tab++) {
            tabs.getChildAt(tab).performClick();
            idleFor(100);
            ListView list = (ListView) main.get().findViewById(lists[tab]);
            awaitRows(list, counts[tab]);
            assertEquals(first[tab], title(list, 0));
            pullUpOffline((MyRefresh) main.get().findViewById(refreshes[tab]), list);
        }
    }

    @Test
    public void rowOpensItsDetailAndReturningAddsNoRows() throws Exception {
        ListView list = openNews();
        awaitRows(list, 20);
        click(list, 3);
        // Pausing and stopping the main activity mirrors it going behind the detail screen, so the
        // restart at the end takes the real return path.
        main.pause().stop();
        Activity detail = next(main.get());
        assertEquals(CreditDetailInfoActivity.class, detail.getClass());
        assertEquals("详情", text(detail, R.id.tv_title));
        assertEquals(String.format(ISSUE, 22), text(detail, R.id.tv_page_heading));
        assertEquals("2026-11-22 09:30", text(detail, R.id.tv_page_sub));
        assertEquals("现将第22期建设工程质量安全信用信息予以公示，公示期内如有异议，请向省住房和城乡建设厅反映。",
                text(detail, R.id.tv_page_body));

        detail.finish();
        // After returning, the list must still hold exactly 20 rows with issue 25 on top, so
        // resuming must not append a reloaded page.
        main.restart().start().resume();
        settle();
        awaitRows(list, 20);
        assertEquals(String.format(ISSUE, 25), title(list, 0));
    }
}
