/*
 * Logs in through the app as a legal person and opens two project lists from the query page's
 * legal card. Each list shows ten rows on page 1 and two more after a pull-up. A row tap opens the
 * project detail and then the evidence screen, or the quality-consulting screen. tapPageTwoRow
 * holds the shared paging checks for both lists. A legal account without projects gets a no-record
 * toast and an empty list on both screens.
 */
package com.example.a.liaoningcheckingsystem;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.a.liaoningcheckingsystem.fragment.ProjectQueryFragment;
import com.example.a.liaoningcheckingsystem.ui.CheckLegalActivity;
import com.example.a.liaoningcheckingsystem.ui.EvidenceActivity;
import com.example.a.liaoningcheckingsystem.ui.LegalDetailActivity;
import com.example.a.liaoningcheckingsystem.ui.ObtainEvidenceActivity;
import com.example.a.liaoningcheckingsystem.ui.QualityConsultingActivity;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The legal person's project lists, opened from the query page's legal card after logging in through the app. */
public class LegalProjectTest extends AppTestBase {

    /** Logs in through the app and goes to the query page, where the legal card shows. */
    private static View queryPage(MainActivity main) {
        ((LinearLayout) main.findViewById(R.id.ll_main_tabs)).getChildAt(0).performClick();
        // The idle lets the query fragment show, with its legal card laid out.
        idleFor(500);
        View query = page(main, ProjectQueryFragment.class);
        // The entries clicked below sit in this card, so it must be visible.
        assertEquals(View.VISIBLE, query.findViewById(R.id.ll_legal_layout).getVisibility());
        return query;
    }

    private static Activity openFromQueryPage(int entry) throws Exception {
        MainActivity main = login(LEGAL_ID, LEGAL_PWD);
        queryPage(main).findViewById(entry).performClick();
        return next(main);
    }

    private static String row(ListView list, int position) {
        // The adapter's positions include the list's header views, so the header count is added. A
        // fresh row (null convert view) is built without laying the list out.
        View v = list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
        return text(v, R.id.tv_legalproject_name) + "|" + text(v, R.id.tv_legalproject_year) + "|"
                + text(v, R.id.tv_legalproject_start) + "|" + text(v, R.id.tv_legalproject_end);
    }

    /** Checks page 1 (ten rows), loads page 2 (two more) and taps the row of project n on page 2. */
    private static Activity tapPageTwoRow(Activity a, int refresh, int listId, int n) throws Exception {
        ListView list = (ListView) a.findViewById(listId);
        // Page 1 holds ten rows, and the pull-up loads page 2 with two more.
        awaitRows(list, 10);
        assertEquals("华盛·锦绣家园1号楼工程|年度：2026|开始时间：2026-03-01|结束时间：2027-10-01", row(list, 0));
        pullUp((MyRefresh) a.findViewById(refresh), list);
        awaitRows(list, 12);
        assertEquals("华盛·锦绣家园12号楼工程|年度：2026|开始时间：2026-03-12|结束时间：2027-10-12", row(list, 11));
        // Rows are zero-based, so project 12 is at index 11.
        click(list, n - 1);
        return next(a);
    }

    @Test
    public void legalProjectsOpenDetailAndEvidence() throws Exception {
        Activity a = openFromQueryPage(R.id.ll_left_queryPic);
        assertEquals(EvidenceActivity.class, a.getClass());
        assertEquals("法人项目", text(a, R.id.tv_title));
        final Activity detail = tapPageTwoRow(a, R.id.myrefresh_legalPro, R.id.list_legalPro, 12);
        assertEquals(LegalDetailActivity.class, detail.getClass());
        waitUntil(() -> text(detail, R.id.tv_legaldetail_office).equals("主管部门：沈阳市城乡建设局"));
        assertEquals("项目名称：华盛·锦绣家园12号楼工程", text(detail, R.id.tv_legaldetail_company));
        assertEquals("所在地：沈阳市浑南区创新路12号", text(detail, R.id.tv_legaldetail_address));
        assertEquals("概况：框架剪力墙结构住宅，地上18层，地下2层", text(detail, R.id.tv_legaldetail_about));
        assertEquals("批复总投资：10250", text(detail, R.id.tv_legaldetail_money));
        assertEquals("工期：580天", text(detail, R.id.tv_legaldetail_timeLimit));
        assertEquals("开始时间：2026-03-12", text(detail, R.id.tv_legaldetail_btime));
        assertEquals("结束时间：2027-10-12", text(detail, R.id.tv_legaldetail_etime));
        assertEquals("主管部门：沈阳市城乡建设局", text(detail, R.id.tv_legaldetail_office));

        detail.findViewById(R.id.btn_quzheng).performClick();
        Activity evidence = next(detail);
        assertEquals(ObtainEvidenceActivity.class, evidence.getClass());
        assertEquals("取证", text(evidence, R.id.tv_title));
        // The evidence screen shows the number of the tapped project, 4012 for project 12.
        assertEquals("项目编号：4012", text(evidence, R.id.tv_page_sub));
    }

    @Test
    public void projectLocationRowOpensQualityConsulting() throws Exception {
        Activity a = openFromQueryPage(R.id.ll_quality);
        assertEquals(CheckLegalActivity.class, a.getClass());
        assertEquals("项目位置设置", text(a, R.id.tv_title));
        Activity quality = tapPageTwoRow(a, R.id.myrefresh_CheckLegal, R.id.list_CheckLegal, 11);
        assertEquals(QualityConsultingActivity.class, quality.getClass());
        assertEquals("质量咨询", text(quality, R.id.tv_title));
        // Project 11 gives number 4011, as project 12 gave 4012.
        assertEquals("项目编号：4011", text(quality, R.id.tv_page_sub));
    }

    @Test
    public void legalPersonWithoutProjectsGetsNoRecords() throws Exception {
        // This is a second legal account, which has no projects.
        MainActivity main = login("3002", "fr456");
        View query = queryPage(main);
        query.findViewById(R.id.ll_left_queryPic).performClick();
        Activity evidence = next(main);
        awaitToast("没有记录");
        assertEquals(0, ((ListView) evidence.findViewById(R.id.list_legalPro)).getCount());
        // The reset makes the next awaited toast come from the second screen, not the first.
        ShadowToast.reset();
        query.findViewById(R.id.ll_quality).performClick();
        Activity check = next(main);
        awaitToast("没有记录");
        assertEquals(0, ((ListView) check.findViewById(R.id.list_CheckLegal)).getCount());
    }
}
