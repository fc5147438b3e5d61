/*
 * Covers the settings screen opened from the user centre of a logged-in MainActivity. It checks
 * the cache row's size and clean action, the about, help and update rows, and that the
 * change-password screen opens with the user's id. It also checks logout and the exit dialog. The
 * password test changes a third account's password through the app, proves the old one is refused
 * and the new one works, then changes it back, so the account ends as it began. Progress HUD text
 * is read from the latest dialog by hud.
 */
package com.example.a.liaoningcheckingsystem;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a.liaoningcheckingsystem.app.MyApplication;
import com.example.a.liaoningcheckingsystem.fragment.MeFragment;
import com.example.a.liaoningcheckingsystem.ui.AboutSoftActivity;
import com.example.a.liaoningcheckingsystem.ui.ChangePasswordActivity;
import com.example.a.liaoningcheckingsystem.ui.HelpActivity;
import com.example.a.liaoningcheckingsystem.ui.LoginActivity;
import com.example.a.liaoningcheckingsystem.ui.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTestBase {

    /**
     * The account whose password changePasswordChecksAndChanges changes and restores. The other
     * tests log in with PERSON_ID, so their login is not affected.
     */
    private static final String THIRD_ID = "210103198505052345";

    /** Opens 设置 from the user centre of the logged-in MainActivity. */
    private static SettingActivity settings(MainActivity main) throws Exception {
        // The settings row sits inside the MeFragment page, so that page must be attached to main
        // before the click.
        page(main, MeFragment.class).findViewById(R.id.ll_me_setting).performClick();
        return (SettingActivity) next(main);
    }

    /** Taps the view; the idle lets ButterKnife's debouncing take the next tap. */
    private static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    @Test
    public void settingsRowsShowCacheAndOpenTheirScreens() throws Exception {
        MainActivity main = login(PERSON_ID, PERSON_PWD);
        File cached = new File(main.getCacheDir(), "img.tmp");
        FileOutputStream out = new FileOutputStream(cached);
        // 2048 bytes show as 2048 / 1024 = 2.00 KB, written with two decimals as 2.00KB. The
        // expected text holds only while this file is all the cache contains.
        out.write(new byte[2048]);
        out.close();
        SettingActivity settings = settings(main);
        assertEquals("设置", text(settings, R.id.tv_title));
        assertEquals("2.00KB", text(settings, R.id.tv_setting_acountCache));
        tap(settings, R.id.rl_setting_cleanCache);
        assertEquals("清理完成", toast());
        // Cleaning leaves the size text empty rather than showing zero, and deletes the file
        // itself.
        assertEquals("", text(settings, R.id.tv_setting_acountCache));
        assertFalse(cached.exists());

        Activity about = open(settings, R.id.tv_setting_aboutSoft);
        assertTrue(about instanceof AboutSoftActivity);
        assertEquals("关于软件", text(about, R.id.tv_title));
        Activity help = open(settings, R.id.tv_setting_help);
        assertTrue(help instanceof HelpActivity);
        assertEquals("帮助", text(help, R.id.tv_title));
        tap(settings, R.id.tv_setting_update);
        assertEquals("已是最新版本", toast());

        tap(settings, R.id.tv_setting_changepassword);
        // getNextStartedActivity returns the intent without building the screen, so only its
        // target class and uid extra are checked. The PERSON_ID account is expected to carry uid
        // 1, and -1 would mean the extra was missing.
        Intent change = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), change.getComponent().getClassName());
        assertEquals(1, change.getIntExtra("uid", -1));

        assertTrue(open(settings, R.id.tv_setting_logout) instanceof LoginActivity);
        // Logout must both open LoginActivity and reset the static MyApplication.LOGINCODE to 0.
        assertEquals(0, MyApplication.LOGINCODE);
    }

    @Test
    public void exitAsksAndFinishesEveryActivity() throws Exception {
        MainActivity main = login(PERSON_ID, PERSON_PWD);
        SettingActivity settings = settings(main);
        tap(settings, R.id.tv_setting_exitsoft);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否要退出程序?", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // Nothing finishes while the dialog is only showing. Both main and settings must be
        // finishing after the positive button.
        assertFalse(main.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
    }

    private static void change(ChangePasswordActivity screen, String old, String pwd, String confirm) {
        type(screen, R.id.et_changepsd_oldpsd, old);
        type(screen, R.id.et_changepsd_newpsd, pwd);
        type(screen, R.id.et_changepsd_okpsd, confirm);
        tap(screen, R.id.btn_changepsd_finish);
    }

    /** The text of the progress HUD shown last. */
    private static String hud() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Takes the first child of the dialog's content view and returns its text only when that
        // child is a TextView. With no dialog, or a child of another kind, the result is null.
        View shown = dialog == null ? null : ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return shown instanceof TextView ? ((TextView) shown).getText().toString() : null;
    }

    /** Changes the third person's password through the app, from and back to pass888. */
    @Test
    public void changePasswordChecksAndChanges() throws Exception {
        final ChangePasswordActivity screen = (ChangePasswordActivity) open(settings(login(THIRD_ID, "pass888")),
                R.id.tv_setting_changepassword);
        assertEquals("修改密码", text(screen, R.id.tv_title));
        // Checks run in this order: a missing confirmation, then a confirmation that differs. Both
        // are caught at once by a toast. Only the wrong old password needs its toast awaited.
        change(screen, "pass888", "new999", "");
        assertEquals("请输入完整信息", toast());
        change(screen, "pass888", "new999", "new998");
        assertEquals("新密码与确认密码不符", toast());
        change(screen, "wrong", "new999", "new999");
        awaitToast("输入的密码与原密码不符合！");
        change(screen, "pass888", "new999", "new999");
        // Success needs both the 修改成功 HUD text and the screen finishing, so the wait holds until
        // both are true together.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "修改成功".equals(hud()) && screen.isFinishing();
            }
        });

        // A fresh LoginActivity shows the old password is now refused before the new one is used
        // to log in.
        LoginActivity old = start(LoginActivity.class, new Intent());
        type(old, R.id.et_login_idnum, THIRD_ID);
        type(old, R.id.et_login_pwd, "pass888");
        old.findViewById(R.id.btn_login).performClick();
        awaitToast("身份证号或密码错误");
        MainActivity main = login(THIRD_ID, "new999");
        assertEquals("王强", text(page(main, MeFragment.class), R.id.tv_me_name));

        final ChangePasswordActivity back = (ChangePasswordActivity) open(settings(main), R.id.tv_setting_changepassword);
        // Setting the password back to pass888 leaves the account as the test found it, so a rerun
        // starts from the same login.
        change(back, "new999", "pass888", "pass888");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return back.isFinishing();
            }
        });
    }
}
