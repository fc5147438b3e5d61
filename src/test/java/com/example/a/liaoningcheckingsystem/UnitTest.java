/*
 * Covers the unit screens: name search from the query page or CompanySearchActivity, category
 * lists, and the UnitDetailActivity rows that open basic data, qualifications, evaluations, good
 * records, achievements and staff screens. Most screens take the unit id as the int extra unitId.
 * The helpers start a detail screen for an id, open a child screen from a view id and read fresh
 * adapter views of a row. Tests check paging by pull-up, that returning from a detail screen adds
 * no rows, and the message each screen gives for unit 999, which has no data.
 */
package com.example.a.liaoningcheckingsystem;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.example.a.liaoningcheckingsystem.fragment.ProjectQueryFragment;
import com.example.a.liaoningcheckingsystem.ui.CompanySearchActivity;
import com.example.a.liaoningcheckingsystem.ui.CompanySearchDetailActivity;
import com.example.a.liaoningcheckingsystem.ui.UnitAchieveActivity;
import com.example.a.liaoningcheckingsystem.ui.UnitAchieveDetailActivity;
import com.example.a.liaoningcheckingsystem.ui.UnitBasicActivity;
import com.example.a.liaoningcheckingsystem.ui.UnitDetailActivity;
import com.example.a.liaoningcheckingsystem.ui.UnitEvaluateActivity;
import com.example.a.liaoningcheckingsystem.ui.UnitManActivity;
import com.example.a.liaoningcheckingsystem.ui.UnitSearchActivity;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class UnitTest extends AppTestBase {

    /**
     * Starts UnitDetailActivity straight from an intent carrying unitId, without going through the
     * search screens.
     */
    private static Activity unit(int id) {
        return start(UnitDetailActivity.class, new Intent().putExtra("unitId", id));
    }

    /**
     * Clears earlier toasts first, so the awaited text must come from the screen opened here and
     * not from one left over from an earlier screen.
     */
    private static Activity openExpectingToast(Activity from, int id, String toast) throws Exception {
        ShadowToast.reset();
        Activity screen = open(from, id);
        awaitToast(toast);
        return screen;
    }

    /**
     * Builds a fresh view of the row from the adapter with no view to reuse, so rows beyond the
     * visible ones can be read.
     */
    private static View row(Activity screen, int listId, int row) {
        ListView list = (ListView) screen.findViewById(listId);
        return list.getAdapter().getView(row, null, list);
    }

    private static ListView list(Activity screen, int id) {
        return (ListView) screen.findViewById(id);
    }

    /**
     * Takes the next activity started from list and checks it is the unit detail screen carrying
     * the expected unitId. 0 stands for an absent extra.
     */
    private static void assertOpensUnit(Activity list, int unitId) throws Exception {
        Activity unit = next(list);
        assertEquals(UnitDetailActivity.class, unit.getClass());
        assertEquals(unitId, unit.getIntent().getIntExtra("unitId", 0));
    }

    @Test
    public void nameSearchFromTheQueryPageListsTheUnitAndOpensItsBasicData() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        ListView query = (ListView) page(main, ProjectQueryFragment.class).findViewById(R.id.ll_fg_query);
        // The query page is itself a list. Its row at position 1 holds the company entry, so that
        // row's view is built and its entry clicked.
        query.getAdapter().getView(1, null, query).findViewById(R.id.ll_item01_company).performClick();
        Activity search = next(main);
        assertEquals(CompanySearchActivity.class, search.getClass());
        type(search, R.id.et_search_content, "沈阳华盛");
        Activity results = open(search, R.id.btn_search);
        awaitRows(list(results, R.id.list_companyDetail), 1);
        View row = row(results, R.id.list_companyDetail, 0);
        assertEquals("沈阳华盛建筑工程有限公司", text(row, R.id.tv_comdetail_name));
        assertEquals("所属区域：辽宁省沈阳市", text(row, R.id.tv_comdetail_province));
        assertEquals("法人：赵振华", text(row, R.id.tv_comdetail_legal));
        assertEquals("公开日期：2025-06-18", text(row, R.id.tv_comdetail_time));
        assertEquals("单位类型：施工", text(row, R.id.tv_comdetail_class));

        click(list(results, R.id.list_companyDetail), 0);
        Activity unit = next(results);
        // The tapped result passes its unit id, 101 here, to UnitDetailActivity.
        assertEquals(101, unit.getIntent().getIntExtra("unitId", 0));
        final Activity basic = open(unit, R.id.ll_unitDetail_basic);
        assertEquals(UnitBasicActivity.class, basic.getClass());
        // Fields show their bare label until data arrives, so the wait ends once the company label
        // has a value after it.
        waitUntil(() -> !"单位名称：".equals(text(basic, R.id.tv_unitBasic_company)));
        assertEquals("单位名称：沈阳华盛建筑工程有限公司", text(basic, R.id.tv_unitBasic_company));
        assertEquals("所在地：辽宁省沈阳市浑南区", text(basic, R.id.tv_unitBasic_address));
        assertEquals("注册资金：12000", text(basic, R.id.tv_unitBasic_money));
        assertEquals("成立日期：2003-04-15", text(basic, R.id.tv_unitBasic_date));
        assertEquals("统一社会代码：91210112MA0XH1234K", text(basic, R.id.tv_unitBasic_code));
        assertEquals("发证机关：沈阳市市场监督管理局", text(basic, R.id.tv_unitBasic_office));
        assertEquals("注册地址：沈阳市浑南区世纪路18号", text(basic, R.id.tv_unitBasic_register));
        assertEquals("经营范围：房屋建筑工程施工总承包；市政公用工程施工；建筑装饰装修工程", text(basic, R.id.tv_unitBasic_range));
    }

    @Test
    public void nameSearchRefusesAnEmptyNameAndReportsNoMatch() throws Exception {
        Activity search = start(CompanySearchActivity.class, new Intent());
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("输入单位不能为空", toast());
        assertNull(shadowOf(search).getNextStartedActivity());
        idleFor(100);

        type(search, R.id.et_search_content, "无此单位");
        Activity results = open(search, R.id.btn_search);
        awaitToast("没有记录");
        // The results screen still opens for a name that matches nothing, and its list stays empty
        // after the 没有记录 toast.
        assertEquals(0, list(results, R.id.list_companyDetail).getCount());
    }

    @Test
    public void nameSearchLoadsMoreAndARowOfPageTwoOpensThatUnit() throws Exception {
        Activity search = start(CompanySearchActivity.class, new Intent());
        type(search, R.id.et_search_content, "建工");
        Activity results = open(search, R.id.btn_search);
        ListView list = list(results, R.id.list_companyDetail);
        awaitRows(list, 20);
        pullUp((MyRefresh) results.findViewById(R.id.myrefresh_companyDetail), list);
        // Page one holds 20 rows and the pull-up adds 2, giving 22. Index 21, the last row of page
        // two, must open unit 222.
        awaitRows(list, 22);
        assertEquals("辽宁建工第22工程有限公司", text(row(results, R.id.list_companyDetail, 21), R.id.tv_comdetail_name));
        click(list, 21);
        assertOpensUnit(results, 222);
    }

    @Test
    public void categoryRowListsItsUnitsWithLoadMoreAndARowOpensTheUnit() throws Exception {
        Activity search = start(CompanySearchActivity.class, new Intent());
        Activity units = open(search, R.id.rl_companysearch_Construction);
        assertEquals(UnitSearchActivity.class, units.getClass());
        // The category row passes its category as the string extra flag, checked here as the exact
        // twelve-character value.
        assertEquals("000010000000", units.getIntent().getStringExtra("flag"));
        ListView list = list(units, R.id.list_unit_search);
        awaitRows(list, 20);
        assertEquals("沈阳华盛建筑工程有限公司", text(row(units, R.id.list_unit_search, 0), R.id.tv_comdetail_name));
        assertEquals("单位类型：施工", text(row(units, R.id.list_unit_search, 0), R.id.tv_comdetail_class));
        pullUp((MyRefresh) units.findViewById(R.id.myrefresh_unitSearch), list);
        // Here page two adds 3 rows, 20 + 3 = 23, and index 22, its last, opens unit 222.
        awaitRows(list, 23);
        assertEquals("辽宁建工第22工程有限公司", text(row(units, R.id.list_unit_search, 22), R.id.tv_comdetail_name));
        click(list, 22);
        assertOpensUnit(units, 222);
    }

    @Test
    public void qualificationEvaluationAndGoodRecordRowsListTheUnitsRecords() throws Exception {
        Activity unit = unit(101);
        Activity aptm = open(unit, R.id.ll_unitDetail_intelligence);
        awaitRows(list(aptm, R.id.list_unitintelligence), 2);
        View row = row(aptm, R.id.list_unitintelligence, 0);
        assertEquals("资质类别：施工总承包", text(row, R.id.tv_unitIntell_class));
        assertEquals("专业：建筑工程", text(row, R.id.tv_unitIntell_profession));
        assertEquals("等级：一级", text(row, R.id.tv_unitIntell_grade));
        assertEquals("证书号：D221012345", text(row, R.id.tv_unitIntell_number));
        assertEquals("有效期：2028-12-31", text(row, R.id.tv_unitIntell_validity));
        assertEquals("专业：市政公用工程", text(row(aptm, R.id.list_unitintelligence, 1), R.id.tv_unitIntell_profession));

        tap(unit.findViewById(R.id.ll_unitDetail_evaluate));
        ActivityController<UnitEvaluateActivity> judging =
                Robolectric.buildActivity(UnitEvaluateActivity.class, shadowOf(unit).getNextStartedActivity()).setup();
        Activity judge = judging.get();
        awaitRows(list(judge, R.id.list_unitEvaluate), 2);
        // going to the background and back keeps the rows as they were
        judging.pause().stop().restart().start().resume();
        settle();
        awaitRows(list(judge, R.id.list_unitEvaluate), 2);
        row = row(judge, R.id.list_unitEvaluate, 0);
        assertEquals("类别：施工企业信用评价", text(row, R.id.tv_unitevaluate_class));
        assertEquals("结果：AAA", text(row, R.id.tv_unitevaluate_result));
        assertEquals("有效期至：2026-12-31", text(row, R.id.tv_unitevaluate_validation));

        Activity good = open(unit, R.id.ll_unitDetail_good);
        awaitRows(list(good, R.id.list_unitgood), 2);
        row = row(good, R.id.list_unitgood, 1);
        // The number column is index + 1 as bare text, so row 1 shows 2.
        assertEquals("2", text(row, R.id.tv_Unitgood_RN));
        assertEquals("沈阳市文明施工样板工地", text(row, R.id.tv_Unitgood_name));
        assertEquals("2023-09-08", text(row, R.id.tv_unitgood_date));
        assertEquals("颁发机构：沈阳市城乡建设局", text(row, R.id.tv_unitgood_ORGAN));
    }

    @Test
    public void staffRowShowsMaskedAdministratorsTechniciansAndCounts() throws Exception {
        Activity man = open(unit(101), R.id.ll_unitDetail_manInfo);
        assertEquals(UnitManActivity.class, man.getClass());

        final Activity admin = open(man, R.id.ll_unitman_administration);
        // The fields show bare labels until the answer arrives, so the wait ends when the
        // legal-person name has a value.
        waitUntil(() -> !"法人姓名：".equals(text(admin, R.id.tv_admin_name)));
        assertEquals("法人姓名：赵振华", text(admin, R.id.tv_admin_name));
        // Both ids on this screen are masked alike: first 3 and last 7 characters kept, with 8
        // asterisks between.
        assertEquals("法人身份证号：210********5121516", text(admin, R.id.tv_admin_idnum));
        assertEquals("法人职称：高级工程师", text(admin, R.id.tv_admin_post));
        assertEquals("法人工作年限：30", text(admin, R.id.tv_admin_workTime));
        assertEquals("负责人姓名：张伟", text(admin, R.id.tv_admin_responseName));
        assertEquals("负责人身份证号：210********1011234", text(admin, R.id.tv_admin_responseIdnum));
        assertEquals("负责人职称：高级工程师", text(admin, R.id.tv_admin_responsePost));
        assertEquals("负责人工作年限：20", text(admin, R.id.tv_admin_responseWorkTime));

        Activity tech = open(man, R.id.ll_unitman_technology);
        awaitRows(list(tech, R.id.list_unitTech), 2);
        View row = row(tech, R.id.list_unitTech, 1);
        assertEquals("2", text(row, R.id.tv_unitTech_RN));
        assertEquals("刘洋", text(row, R.id.tv_unitTech_name));
        assertEquals("工程师", text(row, R.id.tv_unitTech_post));
        assertEquals("身份证号：210********3152213", text(row, R.id.tv_unitTech_identity));
        assertEquals("从事本行业起始年限：2010", text(row, R.id.tv_unitTech_year));

        final Activity onjob = open(man, R.id.ll_unitman_onjob);
        // The wait is on the total, 总数：326. The other counts are read once it shows, since they
        // fill in from the same answer.
        waitUntil(() -> text(onjob, R.id.tv_unitOnJob_sum).equals("总数：326"));
        assertEquals("年度：2025", text(onjob, R.id.tv_unitOnJob_year));
        assertEquals("高级职称数：28", text(onjob, R.id.tv_unitOnJob_highCount));
        assertEquals("中级职称数：65", text(onjob, R.id.tv_unitOnJob_middleCount));
        assertEquals("初级职称数：112", text(onjob, R.id.tv_unitOnJob_priCount));
        assertEquals("博士数：2", text(onjob, R.id.tv_unitOnJob_docCount));
        assertEquals("硕士数：18", text(onjob, R.id.tv_unitOnJob_masterCount));
        assertEquals("本科数：136", text(onjob, R.id.tv_unitOnJob_regularCount));
        assertEquals("专科数：104", text(onjob, R.id.tv_unitOnJob_juniorCount));
    }

    @Test
    public void staffDetailListsTenAPageAndLoadsMore() throws Exception {
        Activity man = start(UnitManActivity.class, new Intent().putExtra("unitId", 101));
        // UnitManActivity is started directly with unitId 101, and its detail row opens a list
        // paged ten rows at a time.
        Activity staff = open(man, R.id.ll_unitman_mandetail);
        ListView list = list(staff, R.id.list_definite);
        awaitRows(list, 10);
        View row = row(staff, R.id.list_definite, 0);
        assertEquals("1", text(row, R.id.tv_unitDefinite_RN));
        assertEquals("张伟", text(row, R.id.tv_unitDefinite_name));
        assertEquals("身份证号：210********1011234", text(row, R.id.tv_unitDefinite_Idnum));
        assertEquals("高级工程师", text(row, R.id.tv_unitDefinite_post));
        assertEquals("建造师", text(row, R.id.tv_unitDefinite_position));
        assertEquals("有效期：2028-05-01", text(row, R.id.tv_unitDefinite_time));

        // a pull-up without network is reported, and the next one asks for that page again
        pullUpOffline((MyRefresh) staff.findViewById(R.id.myrefresh_definite), list);
        pullUp((MyRefresh) staff.findViewById(R.id.myrefresh_definite), list);
        // Ten rows per page and 13 in all leave 3 for page two, so index 12 is numbered 13.
        awaitRows(list, 13);
        row = row(staff, R.id.list_definite, 12);
        assertEquals("13", text(row, R.id.tv_unitDefinite_RN));
        assertEquals("王振宇", text(row, R.id.tv_unitDefinite_name));
        assertEquals("身份证号：210********311561X", text(row, R.id.tv_unitDefinite_Idnum));
    }

    @Test
    public void achievementOfPageTwoOpensItsDetailAndReturningAddsNoRows() throws Exception {
        Activity unit = unit(101);
        unit.findViewById(R.id.ll_unitDetail_achievement).performClick();
        ActivityController<UnitAchieveActivity> achieve =
                Robolectric.buildActivity(UnitAchieveActivity.class, shadowOf(unit).getNextStartedActivity()).setup();
        Activity screen = achieve.get();
        ListView list = list(screen, R.id.list_unitAchieve);
        awaitRows(list, 20);
        assertEquals("沈阳市第一人民医院门诊楼", text(row(screen, R.id.list_unitAchieve, 0), R.id.tv_unitachieve_name));
        assertEquals("项目状态：已竣工", text(row(screen, R.id.list_unitAchieve, 0), R.id.tv_unitachieve_status));
        pullUp((MyRefresh) screen.findViewById(R.id.myrefresh_unitAchieve), list);
        // Page two adds 4 rows, 20 + 4 = 24, so the tap on index 21 below hits a row of page two.
        awaitRows(list, 24);

        click(list, 21);
        // The list is paused and stopped as it would be behind the detail, so the later restart
        // runs the return path.
        achieve.pause().stop();
        final Activity detail = next(screen);
        assertEquals(UnitAchieveDetailActivity.class, detail.getClass());
        waitUntil(() -> !"项目名称：".equals(text(detail, R.id.tv_achieveDetail_project)));
        assertEquals("项目名称：浑南新区安置住宅20号楼", text(detail, R.id.tv_achieveDetail_project));
        assertEquals("项目状态：已竣工", text(detail, R.id.tv_achieveDetail_projectState));
        assertEquals("项目负责人：张伟", text(detail, R.id.tv_achieveDetail_projMan));
        assertEquals("技术负责人：王秀英", text(detail, R.id.tv_achieveDetail_tecMan));
        assertEquals("所在地：沈阳市浑南区", text(detail, R.id.tv_achieveDetail_address));
        // The contract amount is shown as a decimal number, with its trailing .0.
        assertEquals("合同金额：1880.0", text(detail, R.id.tv_achieveDetail_money));
        assertEquals("开始日期：2020-03-20", text(detail, R.id.tv_achieveDetail_beginTime));
        assertEquals("结束日期：2021-11-20", text(detail, R.id.tv_achieveDetail_endTime));

        detail.finish();
        achieve.restart().start().resume();
        settle();
        // Coming back must keep exactly 24 rows, with no reloaded page appended.
        awaitRows(list, 24);

        // an unfinished project has no end date, and none is shown
        final Activity building = start(UnitAchieveDetailActivity.class, new Intent().putExtra("unitAchieveId", 1002).putExtra("jindex", 2));
        waitUntil(() -> !"项目名称：".equals(text(building, R.id.tv_achieveDetail_project)));
        assertEquals("项目状态：在建", text(building, R.id.tv_achieveDetail_projectState));
        // A record with no end date leaves the label bare, with nothing after 结束日期：.
        assertEquals("结束日期：", text(building, R.id.tv_achieveDetail_endTime));
    }

    @Test
    public void unknownUnitGivesEachScreensNoRecordMessage() throws Exception {
        // Unit 999 has no data, so each screen opened from it reports its own empty state.
        Activity unit = unit(999);
        Activity basic = open(unit, R.id.ll_unitDetail_basic);
        openExpectingToast(unit, R.id.ll_unitDetail_intelligence, "没有记录");
        openExpectingToast(unit, R.id.ll_unitDetail_achievement, "没有记录");
        openExpectingToast(unit, R.id.ll_unitDetail_evaluate, "没有记录");
        openExpectingToast(unit, R.id.ll_unitDetail_good, "没有记录");
        Activity man = open(unit, R.id.ll_unitDetail_manInfo);
        openExpectingToast(man, R.id.ll_unitman_administration, "没有记录");
        // The staff detail list words its empty message 没有数据 and the on-job figures use 没有信息,
        // unlike the 没有记录 of the other screens.
        openExpectingToast(man, R.id.ll_unitman_mandetail, "没有数据");
        Activity onjob = openExpectingToast(man, R.id.ll_unitman_onjob, "没有信息");
        // With no figures, the year is left blank while the total still shows 0.
        assertEquals("年度：", text(onjob, R.id.tv_unitOnJob_year));
        assertEquals("总数：0", text(onjob, R.id.tv_unitOnJob_sum));
        Activity tech = open(man, R.id.ll_unitman_technology);
        // No message is checked for the technicians screen; after settling, its list must simply
        // be empty.
        settle();
        assertEquals(0, list(tech, R.id.list_unitTech).getCount());
        // Basic data for the unknown unit keeps its bare labels. This is checked last, after the
        // other screens have had their answers.
        assertEquals("单位名称：", text(basic, R.id.tv_unitBasic_company));
        assertEquals("注册资金：", text(basic, R.id.tv_unitBasic_money));

        // The toast list is cleared so the no-record toast for record 9999 cannot be matched by an
        // older toast.
        ShadowToast.reset();
        start(UnitAchieveDetailActivity.class, new Intent().putExtra("unitAchieveId", 9999).putExtra("jindex", 1));
        awaitToast("没有记录");
    }
}
