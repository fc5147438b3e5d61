/*
 * Launches MainActivity with a plain ACTION_MAIN intent and checks the home layout. It has a
 * four-page pager and four tab children, and it opens on page 0, titled 信息查询.
 */
package com.example.a.liaoningcheckingsystem;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.example.a.liaoningcheckingsystem.fragment.MeFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MainActivityTest extends AppTestBase {

    @Test
    public void launcherOpensOnTheQueryPageWithFourPages() {
        MainActivity main = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_main);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        LinearLayout tabs = (LinearLayout) main.findViewById(R.id.ll_main_tabs);
        assertEquals(4, tabs.getChildCount());
        assertEquals("信息查询", text(main, R.id.tv_title));
        // Tab child index and pager page index line up, so child 3 should select page 3, the
        // MeFragment page titled 用户中心. The idle lets the page switch run before it is read.
        tabs.getChildAt(3).performClick();
        idleFor(100);
        assertEquals(3, pager.getCurrentItem());
        assertEquals("用户中心", text(page(main, MeFragment.class), R.id.tv_title));
    }
}
