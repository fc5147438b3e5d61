/*
 * Adds load-more to SwipeRefreshLayout for its first ListView child, which is found at the first
 * layout. When the list's last row is visible and neither a refresh nor a load is running, it
 * shows a footer and calls onLoad. The caller must call setLoading(false) when the page arrives,
 * or no further load will be requested.
 */
package com.example.a.liaoningcheckingsystem.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新，滑到列表底部时加载更多
 */
public class MyRefresh extends SwipeRefreshLayout implements AbsListView.OnScrollListener {
    private ListView listView;
    private TextView footer;
    private OnLoadListener onLoadListener;
    private boolean loading;
    /**
     * Last state reported by the list; onScroll uses it to tell user scrolling apart from
     * callbacks caused by layout.
     */
    private int scrollState = SCROLL_STATE_IDLE;

    public MyRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setText("加载中…");
        footer.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        footer.setPadding(0, pad, 0, pad);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The search stops once a ListView is found, so the scroll listener is set only once; a
        // list added later is not picked up.
        for (int i = 0; listView == null && i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ListView) {
                listView = (ListView) getChildAt(i);
                listView.setOnScrollListener(this);
            }
        }
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setLoading(boolean loading) {
        // The footer is added or removed only when the state actually changes, so it is never
        // added twice. Before the list is found, only the flag changes.
        if (listView != null && loading != this.loading) {
            if (loading) {
                listView.addFooterView(footer, null, false);
            } else {
                listView.removeFooterView(footer);
            }
        }
        this.loading = loading;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
        // Checking again when scrolling stops covers a list that reached its end without a later
        // onScroll.
        if (scrollState == SCROLL_STATE_IDLE) {
            checkLoad(view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 只在用户滑动时触发，布局引起的回调不加载
        if (scrollState != SCROLL_STATE_IDLE) {
            checkLoad(view);
        }
    }

    private void checkLoad(AbsListView view) {
        int count = view.getCount();
        // count > 0 keeps an empty list from loading: getLastVisiblePosition is then -1, and count
        // - 1 is -1 too.
        if (!loading && !isRefreshing() && onLoadListener != null && count > 0
                && view.getLastVisiblePosition() == count - 1) {
            // Set before onLoad, so the footer is in place and any scroll callback raised
            // meanwhile sees loading and stops.
            setLoading(true);
            onLoadListener.onLoad();
        }
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
