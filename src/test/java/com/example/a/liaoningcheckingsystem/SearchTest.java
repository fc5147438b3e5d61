/*
 * Exercises the search screens reached from the query page's entries: person search by name or id
 * and by category, then project, evaluation, achievement and misconduct searches. Each test opens
 * its screen through open, fills the search box and taps search. It then checks the rows the list
 * builds, ids shown masked, the toasts for empty input or no match, and that a pull-up appends the
 * next page. Rows are read by building each adapter view afresh, so rows out of view can be
 * checked too.
 */
package com.example.a.liaoningcheckingsystem;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.a.liaoningcheckingsystem.fragment.ManSearchBasicFragment;
import com.example.a.liaoningcheckingsystem.fragment.ManSearchClassFragment;
import com.example.a.liaoningcheckingsystem.fragment.ProjectQueryFragment;
import com.example.a.liaoningcheckingsystem.ui.AchieveSearchActivity;
import com.example.a.liaoningcheckingsystem.ui.EvaluateSearchActivity;
import com.example.a.liaoningcheckingsystem.ui.ManAllSearchDetailActivity;
import com.example.a.liaoningcheckingsystem.ui.ManClassSearchActivity;
import com.example.a.liaoningcheckingsystem.ui.MisconductDetailActivity;
import com.example.a.liaoningcheckingsystem.ui.MisconductSearchActivity;
import com.example.a.liaoningcheckingsystem.ui.ProjectSearchActivity;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends AppTestBase {

    /** Opens the query page and taps one of its entries. */
    private static Activity open(int entry) throws Exception {
        MainActivity main = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        page(main, ProjectQueryFragment.class).findViewById(entry).performClick();
        return next(main);
    }

    /**
     * Asks the adapter for a new view of the row with no view to reuse, so any index below the
     * count can be read, not only rows on screen.
     */
    private static String row(ListView list, int row, int id) {
        return text(list.getAdapter().getView(row, null, list), id);
    }

    /**
     * Fills et_search_content and taps btn_search, the pair of ids the project, evaluation,
     * achievement and misconduct screens each use here.
     */
    private static void search(Activity a, String text) {
        type(a, R.id.et_search_content, text);
        tap(a.findViewById(R.id.btn_search));
    }

    @Test
    public void personSearchByNameOrIdListsPersonsWithMaskedIds() throws Exception {
        FragmentActivity man = (FragmentActivity) open(R.id.ll_item02_person);
        assertEquals("人员信息", text(man, R.id.tv_title));
        assertEquals("综合查询", ((TextView) ((LinearLayout) man.findViewById(R.id.ll_manSearch_tabs)).getChildAt(0)).getText().toString());
        View form = page(man, ManSearchBasicFragment.class);
        // With both fields empty, the tap must only toast and start nothing, which the null
        // next-started intent confirms.
        tap(form.findViewById(R.id.btn_manAllSearch));
        assertEquals("姓名和身份证号不能同时为空", toast());
        assertNull(shadowOf(man).getNextStartedActivity());

        type(man, R.id.et_manAllSearch_name, "王");
        tap(form.findViewById(R.id.btn_manAllSearch));
        Activity found = next(man);
        assertEquals(ManAllSearchDetailActivity.class, found.getClass());
        ListView list = (ListView) found.findViewById(R.id.list_manAll_search);
        awaitRows(list, 20);
        assertEquals("姓名:王建国", row(list, 0, R.id.tv_manall_name));
        // The 18-character id keeps its first 3 and last 7 characters with 8 asterisks between, so
        // 3 + 8 + 7 = 18 characters still show.
        assertEquals("身份证号：210********301561X", row(list, 0, R.id.tv_manall_identity));
        assertEquals("人员类别：建造师", row(list, 0, R.id.tv_manall_class));
        assertEquals("所在单位：辽宁建工第8工程有限公司", row(list, 19, R.id.tv_manall_company));

        // The name is cleared first, so this search goes by id alone and must find a single
        // person.
        type(man, R.id.et_manAllSearch_name, "");
        type(man, R.id.et_manAllSearch_identity, "21010419820301561X");
        tap(form.findViewById(R.id.btn_manAllSearch));
        list = (ListView) next(man).findViewById(R.id.list_manAll_search);
        awaitRows(list, 1);
        assertEquals("姓名:王建国", row(list, 0, R.id.tv_manall_name));
    }

    @Test
    public void personSearchByCategoryListsThatCategoryOrNoRecord() throws Exception {
        FragmentActivity man = (FragmentActivity) open(R.id.ll_item02_person);
        ((LinearLayout) man.findViewById(R.id.ll_manSearch_tabs)).getChildAt(1).performClick();
        View form = page(man, ManSearchClassFragment.class);
        Spinner spinner = (Spinner) form.findViewById(R.id.spinner_engineer);
        // Spinner position 5 must hold 建造师. The idle lets the selection take effect before the
        // form is filled and sent.
        spinner.setSelection(5);
        idleFor(100);
        assertEquals("建造师", spinner.getSelectedItem());
        type(man, R.id.et_manClassSearch_name, "王");
        tap(form.findViewById(R.id.btn_manClassSearch));
        Activity found = next(man);
        assertEquals(ManClassSearchActivity.class, found.getClass());
        ListView list = (ListView) found.findViewById(R.id.list_manClass_search);
        awaitRows(list, 20);
        assertEquals("姓名:王建国", row(list, 0, R.id.tv_manclass_name));
        assertEquals("身份证号：210********301561X", row(list, 0, R.id.tv_manclass_identity));
        assertEquals("专业：市政公用工程", row(list, 0, R.id.tv_manclass_profession));
        assertEquals("执业证号：辽121202000501", row(list, 0, R.id.tv_manclass_regID));

        // the unit name alone finds the people of the category in that unit
        type(man, R.id.et_manClassSearch_name, "");
        type(man, R.id.et_manClassSearch_company, "辽宁建工第3工程");
        tap(form.findViewById(R.id.btn_manClassSearch));
        list = (ListView) next(man).findViewById(R.id.list_manClass_search);
        awaitRows(list, 1);
        assertEquals("所在单位：辽宁建工第3工程有限公司", row(list, 0, R.id.tv_manclass_company));

        // The unit text stays filled in while the category moves to position 1. That category has
        // no one from this unit, so the results screen still opens but toasts 没有记录.
        spinner.setSelection(1);
        idleFor(100);
        tap(form.findViewById(R.id.btn_manClassSearch));
        next(man);
        awaitToast("没有记录");
    }

    @Test
    public void projectSearchNeedsANameListsMatchesAndLoadsMore() throws Exception {
        Activity a = open(R.id.ll_item03_project);
        assertEquals(ProjectSearchActivity.class, a.getClass());
        // An empty name is refused with an immediate toast. A name that matches nothing is sent,
        // and its 没有记录 toast is awaited.
        tap(a.findViewById(R.id.btn_search));
        assertEquals("工程名称不能为空", toast());
        search(a, "不存在的工程");
        awaitToast("没有记录");

        ListView list = (ListView) a.findViewById(R.id.list_project_search);
        search(a, "住宅");
        awaitRows(list, 20);
        // Row numbers show as index + 1 followed by a dot and a space.
        assertEquals("1. ", row(list, 0, R.id.tv_projectSearch_RN));
        assertEquals("浑南新区安置住宅1号楼", row(list, 0, R.id.tv_projectSearch_PRJNM));
        assertEquals("类别：房屋建筑工程", row(list, 0, R.id.tv_projectSearch_JTEXT));
        assertEquals("状态：已竣工", row(list, 0, R.id.tv_projectSearch_STEXT));
        pullUp((MyRefresh) a.findViewById(R.id.myrefresh_layout), list);
        awaitRows(list, 40);
        // Index 20 reads 21., so numbering carries on across pages rather than restarting at 1.
        assertEquals("21. ", row(list, 20, R.id.tv_projectSearch_RN));
        assertEquals("浑南新区安置住宅21号楼", row(list, 20, R.id.tv_projectSearch_PRJNM));

        // a name holding "#" is sent whole
        search(a, "9#楼");
        // Waiting for the 40 old rows to go first means the next check reads this search's rows
        // and not the previous list's.
        waitUntil(() -> list.getCount() < 40);
        awaitRows(list, 1);
        assertEquals("大连软件园9#楼", row(list, 0, R.id.tv_projectSearch_PRJNM));
    }

    @Test
    public void evaluationSearchListsAUnitsEvaluationsAndLoadsMore() throws Exception {
        Activity a = open(R.id.ll_item04_evaluate);
        assertEquals(EvaluateSearchActivity.class, a.getClass());
        ListView list = (ListView) a.findViewById(R.id.list_evaluate_search);
        // This screen reuses the shared search box, so search fills and sends it the same way as
        // on the project screen.
        search(a, "建工");
        awaitRows(list, 20);
        assertEquals("辽宁建工第1工程有限公司", row(list, 0, R.id.tv_evaluateSearch_name));
        // a pull-up without network is reported, and the next one asks for that page again
        pullUpOffline((MyRefresh) a.findViewById(R.id.myrefresh_evaluate), list);
        pullUp((MyRefresh) a.findViewById(R.id.myrefresh_evaluate), list);
        awaitRows(list, 22);
        // Here the row number is the bare index + 1, index 21 giving 22, with no dot as on the
        // project screen. Twenty rows on page one and 22 in all leave two for page two.
        assertEquals("22", row(list, 21, R.id.tv_evaluateSearch_RN));
        assertEquals("辽宁建工第22工程有限公司", row(list, 21, R.id.tv_evaluateSearch_name));
        assertEquals("类别：施工企业信用评价", row(list, 21, R.id.tv_evaluateSearch_class));
        assertEquals("结果：A", row(list, 21, R.id.tv_evaluateSearch_result));
        assertEquals("评价年度：2025", row(list, 21, R.id.tv_evaluateSearch_evaluate));
    }

    @Test
    public void achievementSearchListsAPersonsProjectsWithMaskedIdAndLoadsMore() throws Exception {
        Activity a = open(R.id.ll_item05_achieve);
        assertEquals(AchieveSearchActivity.class, a.getClass());
        ListView list = (ListView) a.findViewById(R.id.list_achieve_search);
        search(a, "张伟");
        awaitRows(list, 20);
        assertEquals("沈阳市第一人民医院门诊楼", row(list, 0, R.id.tv_manAchieveSearch_company));
        assertEquals("姓名：张伟", row(list, 0, R.id.tv_manAchieveSearch_name));
        // The achievement screen masks the id the same way, first 3 and last 7 characters kept
        // with 8 asterisks between.
        assertEquals("身份证号：210********1011234", row(list, 0, R.id.tv_manAchieveSearch_Idnum));
        assertEquals("类别：房屋建筑工程", row(list, 0, R.id.tv_manAchieveSearch_class));
        assertEquals("状态：已竣工", row(list, 0, R.id.tv_manAchieveSearch_state));
        pullUp((MyRefresh) a.findViewById(R.id.myrefresh_achieve), list);
        awaitRows(list, 23);
        // Page one holds 20 rows and the pull-up adds 3, giving 23, so index 22 is numbered 23.
        assertEquals("23", row(list, 22, R.id.tv_manAchieveSearch_RN));
        assertEquals("浑南新区安置住宅22号楼", row(list, 22, R.id.tv_manAchieveSearch_company));
    }

    @Test
    public void misconductSearchListsRecordsAndATapOpensTheTappedRecord() throws Exception {
        Activity a = open(R.id.ll_item06_misconduct);
        assertEquals(MisconductSearchActivity.class, a.getClass());
        ListView list = (ListView) a.findViewById(R.id.list_misconduct);
        search(a, "不存在的单位");
        awaitToast("没有记录");
        // After a search with no match the list must hold no rows at all.
        awaitRows(list, 0);

        search(a, "建工");
        awaitRows(list, 20);
        assertEquals("单位名称：辽宁建工第3工程有限公司", row(list, 0, R.id.tv_misconduct_name));
        assertEquals("处罚原因：未按规定进行安全技术交底", row(list, 0, R.id.tv_misconduct_reason));
        assertEquals("处理日期：2026-05-12", row(list, 0, R.id.tv_misconduct_time));
        // the answer reported 22 in all, so pulling up now asks for page 2
        pullUp((MyRefresh) a.findViewById(R.id.myrefresh_misconduct), list);
        awaitRows(list, 22);
        // a row of page 2 opens its own record
        click(list, 21);
        Intent intent = shadowOf(a).peekNextStartedActivity();
        // The extra must be the id of the tapped page-two record, so a tap on row 21 is checked to
        // pass that row's own record. 0 is what comes back if the extra is missing.
        assertEquals(531, intent.getIntExtra("BADID", 0));
        Activity detail = next(a);
        assertEquals(MisconductDetailActivity.class, detail.getClass());
        // The detail fills its fields after it opens, so the test waits on the last field, 有效期,
        // before reading the others.
        waitUntil(() -> text(detail, R.id.tv_misconductDetail_validation).equals("有效期：2027-06-21"));
        assertEquals("不良行为详情", text(detail, R.id.tv_title));
        assertEquals("单位名称：辽宁建工第21工程有限公司", text(detail, R.id.tv_misconductDetail_company));
        assertEquals("处罚原因：施工现场扬尘治理不到位", text(detail, R.id.tv_misconductDetail_reason));
        assertEquals("处理决定：责令限期整改，罚款人民币1万元", text(detail, R.id.tv_misconductDetail_decision));
        assertEquals("处理机关：沈阳市城乡建设局", text(detail, R.id.tv_misconductDetail_office));
        assertEquals("处理日期：2026-06-21", text(detail, R.id.tv_misconductDetail_date));
        assertEquals("有效期：2027-06-21", text(detail, R.id.tv_misconductDetail_validation));

        // a new search after a pull-up starts again at page 1 and lists only its own rows
        search(a, "大连");
        // As on the project screen, waiting for the 22 old rows to drop first keeps the single-row
        // check from reading the previous list.
        waitUntil(() -> list.getCount() < 22);
        awaitRows(list, 1);
        assertEquals("单位名称：大连信诚工程监理有限公司", row(list, 0, R.id.tv_misconduct_name));
    }
}
