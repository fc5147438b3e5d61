package com.example.a.liaoningcheckingsystem;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.a.liaoningcheckingsystem.app.MyApplication;
import com.example.a.liaoningcheckingsystem.ui.LoginActivity;
import com.example.a.liaoningcheckingsystem.utils.NetworkUtils;
import com.example.a.liaoningcheckingsystem.view.DayManager;
import com.example.a.liaoningcheckingsystem.view.MyRefresh;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import stub.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend stand-in, reached as the HTTP proxy.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public static final String PERSON_ID = "210102198001011234";
    public static final String PERSON_PWD = "123456";
    public static final String LEGAL_ID = "3001";
    public static final String LEGAL_PWD = "fr123";

    @Before
    public void startBackend() throws Exception {
        startStandIn();
        // ButterKnife ignores every click until a runnable it posted has run; a test that ended
        // before that must not cost the next one its first tap.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        MyApplication.LOGINCODE = 0;
        MyApplication.LOGINTYPE = 0;
        MyApplication.MainSetCurrentPage = 0;
        DayManager.normalDays.clear();
        DayManager.restDays.clear();
        DayManager.outDays.clear();
        DayManager.abnormalDays.clear();
    }

    public static void startStandIn() {
        int port = BackendStub.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Takes the app off the network, as a phone without signal: its requests fail until startStandIn() runs again. */
    public static void offline() throws Exception {
        // a request still on its way would give its connection back to the pool after the eviction
        settle();
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        Field client = NetworkUtils.class.getDeclaredField("client");
        client.setAccessible(true);
        ((OkHttpClient) client.get(NetworkUtils.getInstance())).connectionPool().evictAll();
    }

    /** Runs the main looper until the condition holds, as the network answers come on their own threads. */
    public static void waitUntil(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 750; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not reached");
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the activity that the given one asked for last. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits until the activity has asked to start another, and starts that one. */
    public static Activity awaitNext(final Activity from) throws Exception {
        final Intent[] seen = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                seen[0] = shadowOf(from).peekNextStartedActivity();
                return seen[0] != null;
            }
        });
        return next(from);
    }

    /** Logs in through the login screen and returns the MainActivity it opens. */
    public static MainActivity login(String id, String pwd) throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.et_login_idnum, id);
        type(login, R.id.et_login_pwd, pwd);
        login.findViewById(R.id.btn_login).performClick();
        return (MainActivity) awaitNext(login);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of the page of this class that the activity shows. */
    public static View page(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a toast with this text shows. */
    public static void awaitToast(final String expected) {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return expected.equals(toast());
            }
        });
    }

    /** Waits until the list holds count rows. */
    public static void awaitRows(final ListView list, final int count) {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= count;
            }
        });
        idleFor(100);
        assertEquals(count, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    /** Scrolls the list to its end as the user does, so that MyRefresh asks for the next page. */
    public static void pullUp(MyRefresh refresh, ListView list) {
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        ((AbsListView.OnScrollListener) refresh).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        idleFor(1600);
    }

    /** Pulls the list up without network: the app must report the failed load. The network is back afterwards. */
    public static void pullUpOffline(MyRefresh refresh, ListView list) throws Exception {
        offline();
        ShadowToast.reset();
        pullUp(refresh, list);
        awaitToast("数据加载失败");
        startStandIn();
    }

    /** Taps the view and runs the main looper, so that ButterKnife's shared click debounce lets the next tap through. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view of this id and starts the screen it asks for. */
    public static Activity open(Activity from, int id) throws Exception {
        tap(from.findViewById(id));
        return next(from);
    }

    /** Lets any answer still on its way arrive. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            idleFor(50);
            Thread.sleep(20);
        }
    }

    public static void click(ListView list, int row) {
        int position = row + list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }
}
