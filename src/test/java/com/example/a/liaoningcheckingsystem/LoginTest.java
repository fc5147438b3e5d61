/*
 * Covers login: a person logging in from the user centre; an empty field that sends nothing; a
 * wrong password and an offline attempt, both refused; a legal person's login; and the personal
 * info screen opened from the header. After each login it checks the MyApplication login statics,
 * what MeFragment shows for that login type, and whether the query page's legal card is visible.
 * legalCard reads that card's visibility from its list without laying the list out.
 */
package com.example.a.liaoningcheckingsystem;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.a.liaoningcheckingsystem.app.MyApplication;
import com.example.a.liaoningcheckingsystem.fragment.MeFragment;
import com.example.a.liaoningcheckingsystem.fragment.ProjectQueryFragment;
import com.example.a.liaoningcheckingsystem.ui.LoginActivity;
import com.example.a.liaoningcheckingsystem.ui.PersonalInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {

    /** The legal card of the query page: a header of its list. */
    private static int legalCard(MainActivity main) {
        ((LinearLayout) main.findViewById(R.id.ll_main_tabs)).getChildAt(0).performClick();
        idleFor(100);
        ListView list = (ListView) page(main, ProjectQueryFragment.class).findViewById(R.id.ll_fg_query);
        // The card is built by the list's adapter at position 2, so getView reads its visibility
        // without laying the list out.
        return list.getAdapter().getView(2, null, list).findViewById(R.id.ll_legal_layout).getVisibility();
    }

    @Test
    public void personLogsInFromTheUserCentre() throws Exception {
        MainActivity launcher = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        ((LinearLayout) launcher.findViewById(R.id.ll_main_tabs)).getChildAt(3).performClick();
        idleFor(100);
        View me = page(launcher, MeFragment.class);
        assertEquals(View.GONE, me.findViewById(R.id.rl_me_header).getVisibility());
        me.findViewById(R.id.rl_me_header_nologin).performClick();
        Activity login = next(launcher);
        assertTrue(login instanceof LoginActivity);
        type(login, R.id.et_login_idnum, PERSON_ID);
        type(login, R.id.et_login_pwd, PERSON_PWD);
        login.findViewById(R.id.btn_login).performClick();
        // awaitNext waits for the activity that the login starts, which is MainActivity again.
        MainActivity main = (MainActivity) awaitNext(login);

        // A person's login sets both values to 1. The legal login below gives 0 and 2.
        assertEquals(1, MyApplication.LOGINCODE);
        assertEquals(1, MyApplication.LOGINTYPE);
        // After the login, MainActivity opens back on the user-centre page.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
        me = page(main, MeFragment.class);
        assertEquals(View.VISIBLE, me.findViewById(R.id.rl_me_header).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.rl_me_header_nologin).getVisibility());
        assertEquals("张伟", text(me, R.id.tv_me_name));
        assertEquals("身份证号:" + PERSON_ID, text(me, R.id.tv_me_card));
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_me_checkinRecord).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_me_classesCheck).getVisibility());
        assertEquals(View.GONE, legalCard(main));
    }

    @Test
    public void emptyFieldSendsNothingAndWrongPasswordIsRefused() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.et_login_idnum, PERSON_ID);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入完整信息", toast());
        // Were it sent, the stand-in would refuse the empty password and a second toast would follow.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, ShadowToast.shownToastCount());
        // No dialog appears, which is further sign that no request was started.
        assertNull(ShadowDialog.getLatestDialog());

        type(login, R.id.et_login_pwd, "654321");
        login.findViewById(R.id.btn_login).performClick();
        awaitToast("身份证号或密码错误");
        // The wait allows for any delayed navigation, yet no activity is started and LOGINCODE
        // stays at 0.
        idleFor(1500);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, MyApplication.LOGINCODE);

        // A new login screen refills both fields with the last values typed, including the refused
        // password.
        LoginActivity again = start(LoginActivity.class, new Intent());
        assertEquals(PERSON_ID, text(again, R.id.et_login_idnum));
        assertEquals("654321", text(again, R.id.et_login_pwd));

        // without a network the user is told that the login failed
        offline();
        // Even the correct password fails while offline.
        type(again, R.id.et_login_pwd, PERSON_PWD);
        again.findViewById(R.id.btn_login).performClick();
        awaitToast("登录失败");
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void legalPersonLogsIn() throws Exception {
        MainActivity main = login(LEGAL_ID, LEGAL_PWD);
        assertEquals(0, MyApplication.LOGINCODE);
        assertEquals(2, MyApplication.LOGINTYPE);
        View me = page(main, MeFragment.class);
        assertEquals("法人姓名：赵振华", text(me, R.id.tv_me_name));
        assertEquals("公司名称:沈阳华盛建筑工程有限公司", text(me, R.id.tv_me_card));
        assertEquals(View.GONE, me.findViewById(R.id.ll_me_checkinRecord).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.ll_me_classesCheck).getVisibility());
        me.findViewById(R.id.rl_me_header).performClick();
        // For a legal person, a header click only shows a toast and opens no screen.
        assertEquals("无详细信息", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(View.VISIBLE, legalCard(main));
    }

    @Test
    public void headerOpensThePersonalInfo() throws Exception {
        MainActivity main = login(PERSON_ID, PERSON_PWD);
        page(main, MeFragment.class).findViewById(R.id.rl_me_header).performClick();
        Activity info = next(main);
        assertTrue(info instanceof PersonalInfoActivity);
        assertEquals("个人信息", text(info, R.id.tv_title));
        assertEquals("张伟", text(info, R.id.tv_info_name));
        assertEquals(PERSON_ID, text(info, R.id.tv_info_idnum));
        assertEquals("沈阳华盛建筑工程有限公司", text(info, R.id.tv_info_unitName));
        assertEquals("高级工程师", text(info, R.id.tv_info_title));
        assertEquals("辽建安B(2015)0100123", text(info, R.id.tv_info_certId));
    }
}
