/*
 * Checks event posting and the list adapters. A post from a background thread reaches, on the main
 * looper, each live instance of exactly the named classes: destroyed instances, subclasses and
 * classes not named get nothing. Delayed, null and empty posts are covered too. A CustomAdapter
 * subclass over the news row shows how holder fields are filled by view id, and how each
 * data-change method updates a ListView and a MyGridView. Fourteen adapter and bean pairs are
 * checked, each to see that a reused row drops values the new item lacks. A last test opens the
 * web-image screen and loads a small image from a URL.
 */
package com.example.a.liaoningcheckingsystem;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.a.liaoningcheckingsystem.adapter.AchieveSearchAdapter;
import com.example.a.liaoningcheckingsystem.adapter.CompanyDetailAdapter;
import com.example.a.liaoningcheckingsystem.adapter.EvaluateSearchAdapter;
import com.example.a.liaoningcheckingsystem.adapter.LegalProjectAdapter;
import com.example.a.liaoningcheckingsystem.adapter.ManAllSearchAdapter;
import com.example.a.liaoningcheckingsystem.adapter.ManClassSearchAdapter;
import com.example.a.liaoningcheckingsystem.adapter.MisconductSearchAdapter;
import com.example.a.liaoningcheckingsystem.adapter.ProjectSearchAdapter;
import com.example.a.liaoningcheckingsystem.adapter.UnitAchieveAdapter;
import com.example.a.liaoningcheckingsystem.adapter.UnitDefiniteAdapter;
import com.example.a.liaoningcheckingsystem.adapter.UnitEvaluateAdapter;
import com.example.a.liaoningcheckingsystem.adapter.UnitGoodAdapter;
import com.example.a.liaoningcheckingsystem.adapter.UnitIntelligenceAdapter;
import com.example.a.liaoningcheckingsystem.adapter.UnitTechAdapter;
import com.example.a.liaoningcheckingsystem.base.CustomAdapter;
import com.example.a.liaoningcheckingsystem.base.CustomViewHolder;
import com.example.a.liaoningcheckingsystem.base.LazyLoadingFragment;
import com.example.a.liaoningcheckingsystem.base.MyGridView;
import com.example.a.liaoningcheckingsystem.bean.CompanySearchDetailBean;
import com.example.a.liaoningcheckingsystem.bean.EvaluateSearchBean;
import com.example.a.liaoningcheckingsystem.bean.LegalProjectBean;
import com.example.a.liaoningcheckingsystem.bean.ManAllSearchBean;
import com.example.a.liaoningcheckingsystem.bean.ManClassSearchBean;
import com.example.a.liaoningcheckingsystem.bean.ManPerformanceBean;
import com.example.a.liaoningcheckingsystem.bean.MisconductSearchBean;
import com.example.a.liaoningcheckingsystem.bean.ProjectSearchBean;
import com.example.a.liaoningcheckingsystem.bean.UnitAchieveBean;
import com.example.a.liaoningcheckingsystem.bean.UnitDefiniteBean;
import com.example.a.liaoningcheckingsystem.bean.UnitEvaluateBean;
import com.example.a.liaoningcheckingsystem.bean.UnitGoodBean;
import com.example.a.liaoningcheckingsystem.bean.UnitIntelligenceBean;
import com.example.a.liaoningcheckingsystem.bean.UnitTechBean;
import com.example.a.liaoningcheckingsystem.event.EventClass;
import com.example.a.liaoningcheckingsystem.event.EventMessage;
import com.example.a.liaoningcheckingsystem.event.EventPost;
import com.example.a.liaoningcheckingsystem.event.EventType;
import com.example.a.liaoningcheckingsystem.ui.ShowWebImageActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ContentHandler;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The shared base class supplies start, idleFor, text and the other helpers used below.
 */
public class EventAndAdapterTest extends AppTestBase {

    /** A caller's class that wants event messages; records the thread of each delivery. */
    public static class Receiver extends EventClass {
        /**
         * Each delivery adds one entry, true when it ran on the main looper, so the list gives
         * both the count and the thread.
         */
        final List<Boolean> onMain = new ArrayList<>();

        @Override
        protected void onNotifyThisClass(EventMessage message) {
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
        }
    }

    /**
     * This is only named through its parent class. It shows whether delivery matches the exact
     * class or extends to subclasses.
     */
    public static class SubReceiver extends Receiver {
    }

    /**
     * This class is not named in the first post. It counts deliveries for the delayed post.
     */
    public static class Other extends EventClass {
        int got;

        @Override
        protected void onNotifyThisClass(EventMessage message) {
            got++;
        }
    }

    /**
     * A fragment taking part in events. Its lifecycle hooks do nothing, and any inflatable layout
     * will do for it.
     */
    public static class ListeningFragment extends LazyLoadingFragment {
        final List<Boolean> onMain = new ArrayList<>();

        @Override
        protected void onNotifyThisClass(EventMessage message) {
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
        }

        @Override
        protected int getLayRes() {
            return R.layout.activity_show_web_image;
        }

        @Override
        protected void init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        }

        @Override
        protected void onVisibleToUser() {
        }

        @Override
        protected void onInvisibleToUser() {
        }

        @Override
        protected boolean onFirstVisibleToUser() {
            return false;
        }
    }

    @Test
    public void postReachesEveryLiveInstanceOfExactlyTheNamedClassesOnTheMainThread() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        ListeningFragment fragment = new ListeningFragment();
        // commitNow attaches the fragment at once, so it is live before the post.
        main.getSupportFragmentManager().beginTransaction().add(fragment, "listening").commitNow();
        Receiver one = new Receiver(), two = new Receiver(), gone = new Receiver();
        // This receiver is destroyed before the post, so it must receive nothing.
        gone.onDestroy();
        SubReceiver sub = new SubReceiver();
        Other other = new Other();

        // The post is made off the main thread. join makes sure post has returned before the main
        // looper is idled.
        Thread poster = new Thread(() -> EventPost.post(EventType.NOTIFY_INIT, Receiver.class, ListeningFragment.class));
        poster.start();
        poster.join();
        idleFor(10);
        assertEquals(Arrays.asList(true), one.onMain);
        assertEquals(Arrays.asList(true), two.onMain);
        assertEquals(Arrays.asList(true), fragment.onMain);
        // This sum is zero only if the destroyed instance, the subclass instance and the unnamed
        // class all got nothing.
        assertEquals(0, gone.onMain.size() + sub.onMain.size() + other.got);

        // The delivery is delayed by 500 ms. It has not arrived after 450 ms, and it has after 550
        // ms.
        EventPost.postMainThread(new EventMessage(EventType.NOTIFY_INIT, Other.class), 500);
        idleFor(450);
        assertEquals(0, other.got);
        idleFor(100);
        assertEquals(1, other.got);

        // A null type, no classes, a null class array and a null message each deliver nothing, so
        // one's count stays at 1.
        EventPost.post(null, Receiver.class);
        EventPost.post(EventType.NOTIFY_INIT);
        EventPost.post(EventType.NOTIFY_INIT, (Class[]) null);
        EventPost.postMainThread(null, 0);
        idleFor(10);
        assertEquals(1, one.onMain.size());
        // The remaining instances are destroyed so that, like gone, they receive nothing from
        // later posts.
        for (EventClass c : new EventClass[]{one, two, sub, other}) {
            c.onDestroy();
        }
    }

    /** A caller's adapter over the app's news row: its holder's fields are named after the row's ids. */
    static class TitleAdapter extends CustomAdapter<String, TitleAdapter.Holder> {
        /**
         * These count holder creations and bindings separately, so a test can see a row made
         * without being bound.
         */
        int created, bound;

        /**
         * Three fields share names with views in the news row and are expected to be filled. title
         * is expected to stay null.
         */
        static class Holder extends CustomViewHolder {
            TextView tv_news_title;
            TextView tv_news_time;
            ImageView iv_news_header;
            TextView title;

            Holder(View itemView) {
                super(itemView);
            }
        }

        @Override
        protected Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            created++;
            return new Holder(inflater.inflate(R.layout.list_news_item, parent, false));
        }

        @Override
        protected void onBindViewHolder(Holder holder, String bean, int position) {
            bound++;
            holder.tv_news_title.setText(bean);
            // The position passed to bind is written here, so a test can read which index a row
            // was bound for.
            holder.tv_news_time.setText("#" + position);
        }
    }

    /** Lays the list out as on screen and returns the titles of the rows it shows. */
    private static List<String> shown(AbsListView list) {
        // Measuring and laying out at a fixed 480 × 800 makes the list create and bind its visible
        // rows. The titles are then read from those child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.tv_news_title));
        }
        return titles;
    }

    @Test
    public void customAdapterSetsHolderViewsByIdAndShowsItsDataChanges() {
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        TitleAdapter adapter = new TitleAdapter();
        list.setAdapter(adapter);
        // resetDataList replaces the items and must refresh an already attached list, with no
        // explicit notify.
        adapter.resetDataList(Arrays.asList("a", "b"));
        assertEquals(Arrays.asList("a", "b"), shown(list));
        View row = list.getChildAt(1);
        // The adapter keeps the holder as the row's tag.
        TitleAdapter.Holder holder = (TitleAdapter.Holder) row.getTag();
        assertSame(row.findViewById(R.id.tv_news_title), holder.tv_news_title);
        assertSame(row.findViewById(R.id.iv_news_header), holder.iv_news_header);
        // title matches no view id in the row, so it stays null.
        assertNull(holder.title);
        // The second row was bound with position 1.
        assertEquals("#1", text(row, R.id.tv_news_time));

        // insertDataList puts items at the front and appendDataList puts them at the end.
        // refreshItem then replaces the item at index 1.
        adapter.insertDataList(Arrays.asList("z"));
        assertEquals(Arrays.asList("z", "a", "b"), shown(list));
        adapter.appendDataList(Arrays.asList("c"));
        assertEquals(Arrays.asList("z", "a", "b", "c"), shown(list));
        adapter.refreshItem(1, "A");
        assertEquals(Arrays.asList("z", "A", "b", "c"), shown(list));
        adapter.resetDataList(Arrays.asList("only"));
        assertEquals("only", adapter.getLastItem());
        adapter.clearDataList();
        assertEquals(0, shown(list).size());

        // The grid is built with no attributes.
        MyGridView grid = new MyGridView(RuntimeEnvironment.getApplication(), null);
        TitleAdapter inGrid = new TitleAdapter();
        inGrid.resetDataList(Arrays.asList("g"));
        grid.setAdapter(inGrid);
        // The grid is measured with an unbounded height, so it must size itself to its content.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Measuring created one row but bound none. Binding happens only once shown lays the grid
        // out.
        assertEquals(1, inGrid.created);
        assertEquals(0, inGrid.bound);
        assertEquals(Arrays.asList("g"), shown(grid));
    }

    /** All texts that the view shows, one after another. */
    private static String texts(View view) {
        // Each TextView adds its text and a bar. Other leaf views add nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        // ViewGroups are walked depth first, so texts come out in child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void aRecycledRowShowsNothingOfItsEarlierItemWhereTheNewItemHasNoValue() throws Exception {
        Class<?>[][] adapters = {
                {AchieveSearchAdapter.class, ManPerformanceBean.DataBean.class},
                {EvaluateSearchAdapter.class, EvaluateSearchBean.DataBean.class},
                {UnitIntelligenceAdapter.class, UnitIntelligenceBean.DataBean.class},
                {CompanyDetailAdapter.class, CompanySearchDetailBean.DataBean.RowsBean.class},
                {ManAllSearchAdapter.class, ManAllSearchBean.DataBean.class},
                {UnitTechAdapter.class, UnitTechBean.DataBean.class},
                {ManClassSearchAdapter.class, ManClassSearchBean.DataBean.class},
                {ProjectSearchAdapter.class, ProjectSearchBean.DataBean.class},
                {UnitDefiniteAdapter.class, UnitDefiniteBean.DataBean.class},
                {UnitEvaluateAdapter.class, UnitEvaluateBean.DataBean.class},
                {UnitGoodAdapter.class, UnitGoodBean.DataBean.class},
                {UnitAchieveAdapter.class, UnitAchieveBean.DataBean.class},
                {MisconductSearchAdapter.class, MisconductSearchBean.DataBean.RowsBean.class},
                {LegalProjectAdapter.class, LegalProjectBean.DataBean.RowsBean.class}};
        ListView parent = new ListView(RuntimeEnvironment.getApplication());
        for (Class<?>[] pair : adapters) {
            JsonObject earlier = new JsonObject();
            // Only String fields declared on the bean class itself get the marker text. Inherited
            // fields stay unset.
            for (Field field : pair[1].getDeclaredFields()) {
                if (field.getType() == String.class) {
                    earlier.addProperty(field.getName(), "旧值旧值旧值旧值旧值旧值");
                }
            }
            // The second item comes from an empty object, so its String fields are null. Reusing
            // the first item's row for it shows whether old texts are left behind.
            List<Object> items = Arrays.asList(new Gson().fromJson(earlier, pair[1]), new Gson().fromJson("{}", pair[1]));
            // The first public constructor is called with a context and the item list.
            BaseAdapter adapter = (BaseAdapter) pair[0].getConstructors()[0].newInstance(RuntimeEnvironment.getApplication(), items);
            View row = adapter.getView(0, null, parent);
            // A freshly made row must show the marker, which proves the adapter writes these
            // fields at all.
            assertTrue(pair[0].getSimpleName(), texts(row).contains("旧值"));
            // Passing the first row as the convert view makes the adapter reuse it. No marker text
            // may survive the rebind.
            assertFalse(pair[0].getSimpleName() + ": " + texts(row), texts(adapter.getView(1, row, parent)).contains("旧值"));
        }
    }

    @Test
    public void webImageScreenOpensAndLoadsAnImageFromAUrl() throws Exception {
        ShowWebImageActivity screen = start(ShowWebImageActivity.class, new Intent());
        // The screen's layout root is the first child of the content frame. It starts vertical and
        // empty.
        LinearLayout root = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(LinearLayout.VERTICAL, root.getOrientation());
        assertEquals(0, root.getChildCount());

        // As on Android, URL.getContent() of an image gives its stream (the JVM's own image handlers would not).
        try {
            // The JVM allows this factory to be set only once. A second attempt throws an Error,
            // which is caught so that later runs in the same JVM keep the factory already set. The
            // factory hands back the raw stream for every content type.
            URLConnection.setContentHandlerFactory(type -> new ContentHandler() {
                @Override
                public Object getContent(URLConnection connection) throws IOException {
                    return connection.getInputStream();
                }
            });
        } catch (Error alreadySet) {
        }
        // The URL asks for an 8 × 6 image, and the decoded drawable must keep exactly that size.
        Drawable image = ShowWebImageActivity.loadImageFromUrl("http://203.0.113.10/img/solid?w=8&h=6&color=ff0000");
        assertTrue(image instanceof BitmapDrawable);
        assertEquals(8, image.getIntrinsicWidth());
        assertEquals(6, image.getIntrinsicHeight());
    }
}
