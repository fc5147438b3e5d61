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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.a.liaoningcheckingsystem.base.CustomAdapter;
import com.example.a.liaoningcheckingsystem.base.CustomViewHolder;
import com.example.a.liaoningcheckingsystem.base.LazyLoadingFragment;
import com.example.a.liaoningcheckingsystem.base.MyGridView;
import com.example.a.liaoningcheckingsystem.event.EventClass;
import com.example.a.liaoningcheckingsystem.event.EventMessage;
import com.example.a.liaoningcheckingsystem.event.EventPost;
import com.example.a.liaoningcheckingsystem.event.EventType;
import com.example.a.liaoningcheckingsystem.ui.ShowWebImageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ContentHandler;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class EventAndAdapterTest extends AppTestBase {

    /** A caller's class that wants event messages; records the thread of each delivery. */
    public static class Receiver extends EventClass {
        final List<Boolean> onMain = new ArrayList<>();

        @Override
        protected void onNotifyThisClass(EventMessage message) {
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
        }
    }

    public static class SubReceiver extends Receiver {
    }

    public static class Other extends EventClass {
        int got;

        @Override
        protected void onNotifyThisClass(EventMessage message) {
            got++;
        }
    }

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
        main.getSupportFragmentManager().beginTransaction().add(fragment, "listening").commitNow();
        Receiver one = new Receiver(), two = new Receiver(), gone = new Receiver();
        gone.onDestroy();
        SubReceiver sub = new SubReceiver();
        Other other = new Other();

        Thread poster = new Thread(() -> EventPost.post(EventType.NOTIFY_INIT, Receiver.class, ListeningFragment.class));
        poster.start();
        poster.join();
        idleFor(10);
        assertEquals(Arrays.asList(true), one.onMain);
        assertEquals(Arrays.asList(true), two.onMain);
        assertEquals(Arrays.asList(true), fragment.onMain);
        assertEquals(0, gone.onMain.size() + sub.onMain.size() + other.got);

        EventPost.postMainThread(new EventMessage(EventType.NOTIFY_INIT, Other.class), 500);
        idleFor(450);
        assertEquals(0, other.got);
        idleFor(100);
        assertEquals(1, other.got);

        EventPost.post(null, Receiver.class);
        EventPost.post(EventType.NOTIFY_INIT);
        EventPost.post(EventType.NOTIFY_INIT, (Class[]) null);
        EventPost.postMainThread(null, 0);
        idleFor(10);
        assertEquals(1, one.onMain.size());
        for (EventClass c : new EventClass[]{one, two, sub, other}) {
            c.onDestroy();
        }
    }

    /** A caller's adapter over the app's news row: its holder's fields are named after the row's ids. */
    static class TitleAdapter extends CustomAdapter<String, TitleAdapter.Holder> {
        int created, bound;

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
            holder.tv_news_time.setText("#" + position);
        }
    }

    /** Lays the list out as on screen and returns the titles of the rows it shows. */
    private static List<String> shown(AbsListView list) {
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
        adapter.resetDataList(Arrays.asList("a", "b"));
        assertEquals(Arrays.asList("a", "b"), shown(list));
        View row = list.getChildAt(1);
        TitleAdapter.Holder holder = (TitleAdapter.Holder) row.getTag();
        assertSame(row.findViewById(R.id.tv_news_title), holder.tv_news_title);
        assertSame(row.findViewById(R.id.iv_news_header), holder.iv_news_header);
        assertNull(holder.title);
        assertEquals("#1", text(row, R.id.tv_news_time));

        adapter.insertDataList(Arrays.asList("z"));
        assertEquals(Arrays.asList("z", "a", "b"), shown(list));
        adapter.appendDataList(Arrays.asList("c"));
        assertEquals(Arrays.asList("z", "a", "b", "c"), shown(list));
        adapter.refreshItem(1, "A");
        assertEquals(Arrays.asList("z", "A", "b", "c"), shown(list));
        adapter.clearDataList();
        assertEquals(0, shown(list).size());

        MyGridView grid = new MyGridView(RuntimeEnvironment.getApplication(), null);
        TitleAdapter inGrid = new TitleAdapter();
        inGrid.resetDataList(Arrays.asList("g"));
        grid.setAdapter(inGrid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(1, inGrid.created);
        assertEquals(0, inGrid.bound);
        assertEquals(Arrays.asList("g"), shown(grid));
    }

    @Test
    public void webImageScreenOpensAndLoadsAnImageFromAUrl() throws Exception {
        ShowWebImageActivity screen = start(ShowWebImageActivity.class, new Intent());
        LinearLayout root = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(LinearLayout.VERTICAL, root.getOrientation());
        assertEquals(0, root.getChildCount());

        // As on Android, URL.getContent() of an image gives its stream (the JVM's own image handlers would not).
        try {
            URLConnection.setContentHandlerFactory(type -> new ContentHandler() {
                @Override
                public Object getContent(URLConnection connection) throws IOException {
                    return connection.getInputStream();
                }
            });
        } catch (Error alreadySet) {
        }
        Drawable image = ShowWebImageActivity.loadImageFromUrl("http://203.0.113.10/img/solid?w=8&h=6&color=ff0000");
        assertTrue(image instanceof BitmapDrawable);
        assertEquals(8, image.getIntrinsicWidth());
        assertEquals(6, image.getIntrinsicHeight());
    }
}
