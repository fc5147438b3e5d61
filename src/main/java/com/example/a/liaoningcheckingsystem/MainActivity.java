/*
 * Builds the home screen from a ViewPager and a row of tab labels. bindTabs fills the pager with
 * fixed fragment instances, adds one equal-width TextView per label and colours the label of the
 * page shown. The activity uses it for its four top pages. The nested NewsFragment calls it again
 * with its own child manager for five news lists, so the two tab rows work independently. onCreate
 * binds the tabs first, then jumps to the stored start page and registers the activity with
 * MyApplication.
 */
package com.example.a.liaoningcheckingsystem;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a.liaoningcheckingsystem.app.MyApplication;
import com.example.a.liaoningcheckingsystem.fragment.CreditDetail1Fragment;
import com.example.a.liaoningcheckingsystem.fragment.CreditDetail2Fragment;
import com.example.a.liaoningcheckingsystem.fragment.CreditDetail3Fragment;
import com.example.a.liaoningcheckingsystem.fragment.CreditDetail4Fragment;
import com.example.a.liaoningcheckingsystem.fragment.CreditDetailFragment;
import com.example.a.liaoningcheckingsystem.fragment.MeFragment;
import com.example.a.liaoningcheckingsystem.fragment.ProjectQueryFragment;
import com.example.a.liaoningcheckingsystem.fragment.QualityDetialFragment;

/**
 * Launcher: the query, news, quality and user-centre pages under a row of four tabs. It opens on
 * page MyApplication.MainSetCurrentPage; the pages read the login extras from its intent.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the pager and tab row lookups return
        // null.
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.vp_main);
        // Labels and pages pair by index, so label i opens page i; the two arrays must keep the
        // same length and order.
        bindTabs(getSupportFragmentManager(), viewPager, findViewById(R.id.ll_main_tabs),
                new String[]{"查询", "信用", "质量", "我的"},
                new Fragment[]{new ProjectQueryFragment(), new NewsFragment(), new QualityDetialFragment(), new MeFragment()});
        // MainSetCurrentPage is a static that other code can set. As a static int it starts at 0,
        // which is the query page.
        viewPager.setCurrentItem(MyApplication.MainSetCurrentPage);
        // Registering lets MyApplication.exit finish this activity together with the others.
        MyApplication.getInstance().addActivity(this);
    }

    /**
     * Shows the fragments as pages of the pager, with one labelled tab each in tabs; a tap on a
     * tab opens its page and the tab of the page shown is highlighted.
     */
    public static void bindTabs(FragmentManager manager, final ViewPager pager, LinearLayout tabs,
                                String[] labels, final Fragment[] pages) {
        // getItem hands back the same instance from the array each time, so each page is one fixed
        // fragment object.
        pager.setAdapter(new FragmentPagerAdapter(manager) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        final TextView[] tabViews = new TextView[labels.length];
        for (int i = 0; i < labels.length; i++) {
            // The listener below needs a final copy of the loop index; it stores the page that
            // this tab opens.
            final int page = i;
            tabViews[i] = new TextView(tabs.getContext());
            tabViews[i].setText(labels[i]);
            tabViews[i].setGravity(Gravity.CENTER);
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(page);
                }
            });
            // Width 0 with weight 1 splits the row evenly: each of the four main tabs takes a
            // quarter, and each of the five news tabs a fifth.
            tabs.addView(tabViews[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        ViewPager.SimpleOnPageChangeListener highlighter = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabViews.length; i++) {
                    // Only the tab at the selected position gets the colour #1E5AA8; all the
                    // others are reset to dark grey, so exactly one tab is highlighted.
                    tabViews[i].setTextColor(i == position ? Color.parseColor("#1E5AA8") : Color.DKGRAY);
                }
            }
        };
        pager.addOnPageChangeListener(highlighter);
        // The listener fires only on later page changes, so it is run once by hand to colour the
        // current tab. In onCreate the pager is still on page 0 at this point. If the start page
        // is 2, the later setCurrentItem(2) fires onPageSelected(2) and moves the highlight.
        highlighter.onPageSelected(pager.getCurrentItem());
    }

    /**
     * The news page: the five news lists under their own row of tabs.
     */
    public static class NewsFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View root = inflater.inflate(R.layout.fragment_news, container, false);
            // Nested pages must go through getChildFragmentManager, so the news fragment owns its
            // five pages apart from the main pager's fragments.
            bindTabs(getChildFragmentManager(), root.findViewById(R.id.vp_news),
                    root.findViewById(R.id.ll_news_tabs),
                    new String[]{"资讯一", "资讯二", "资讯三", "资讯四", "资讯五"},
                    new Fragment[]{new CreditDetailFragment(), new CreditDetail1Fragment(), new CreditDetail2Fragment(),
                            new CreditDetail3Fragment(), new CreditDetail4Fragment()});
            return root;
        }
    }
}
