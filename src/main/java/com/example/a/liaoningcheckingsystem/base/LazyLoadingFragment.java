/*
 * Fragment base that inflates its layout once and turns visibility hints into first-visible,
 * visible and invisible callbacks for subclasses. setUserVisibleHint and onActivityCreated both
 * route into onVisibleChanged, which does nothing until onActivityCreated has set isCanLoading. A
 * hint that arrives before the activity is created is therefore acted on during onActivityCreated.
 * The first visible dispatch goes to onFirstVisibleToUser, whose result decides whether
 * onVisibleToUser also runs; later visible dispatches call onVisibleToUser directly. The root view
 * is cached, so view binding and init run once per fragment instance.
 */
package com.example.a.liaoningcheckingsystem.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.a.liaoningcheckingsystem.event.EventFragment;
import com.example.a.liaoningcheckingsystem.utils.LogUtils;

public abstract class LazyLoadingFragment extends EventFragment {

    /**
     * Set to true in onCreate and again in onSaveInstanceState, so the next visible dispatch after
     * a state save goes through onFirstVisibleToUser again.
     */
    private boolean isFirstVisibleToUser;
    private boolean isVisibleToUser;
    private boolean isCanLoading;    //是否加载完成
    private View root_view;

    /**
     * Incremented on each onActivityCreated call and exposed through count().
     */
    private int count = 0;
    public Unbinder unbinder;
    /**
     * One minute in milliseconds.
     */
    protected long MINUTE = 60000L;
    /**
     * Volatile because changeJump clears it from a background thread.
     */
    protected volatile boolean jump = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCanLoading = false;
        isFirstVisibleToUser = true;
        isVisibleToUser = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isFirstVisibleToUser = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        onVisibleChanged(isVisibleToUser);
    }

    private void onVisibleChanged(boolean isVisibleToUser) {
        // Before onActivityCreated every hint is ignored here.
        if (isCanLoading) {
            LogUtils.logE(TAG, "isVisibleToUser = " + isVisibleToUser);
            // The decision uses the stored hint; the parameter is only logged, and both hold the
            // same value on each calling path.
            if (getUserVisibleHint()) {
                if (isFirstVisibleToUser) {
                    LogUtils.logE(TAG, "onFirstVisibleToUser");
                    // If onFirstVisibleToUser returns false, only it runs on this pass; the
                    // first-visible flag is cleared either way.
                    if (onFirstVisibleToUser()) {
                        LogUtils.logE(TAG, "onVisibleToUser");
                        onVisibleToUser();
                    }
                    isFirstVisibleToUser = false;
                } else {
                    LogUtils.logE(TAG, "onVisibleToUser");
                    onVisibleToUser();
                    isFirstVisibleToUser = false;
                }
            } else {
                LogUtils.logE(TAG, "onInvisibleToUser");
                onInvisibleToUser();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a later onCreateView the cached view is returned, and binding and init are skipped,
        // so the Unbinder from the first bind is kept.
        if (root_view == null) {
            root_view = inflater.inflate(getLayRes(), container, false);
            unbinder = ButterKnife.bind(this, root_view);
            init(inflater, container, savedInstanceState);
        }
        return root_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        LogUtils.logE(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // Dispatches here because a visible hint may already have arrived while isCanLoading was
        // still false.
        count++;
        isCanLoading = true;
        onVisibleChanged(getUserVisibleHint());
    }

    protected void changeJump(){
        // Clears jump on a new thread after about 500 ms; if the sleep is interrupted, the trace
        // is printed and jump is cleared at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                jump = false;
            }
        }).start();
    }

    protected final boolean isFirstVisibleToUser() {
        return isFirstVisibleToUser;
    }

    protected final boolean isCanLoading() {
        return isCanLoading;
    }

    protected final int count() {
        return count;
    }

    protected abstract int getLayRes();

    protected abstract void init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void onVisibleToUser();

    protected abstract void onInvisibleToUser();

    protected abstract boolean onFirstVisibleToUser();

    protected String getCommentNumListUrl(String url) {
        // Replaces everything from the last dot onward, e.g. "a/b/list.json" becomes
        // "a/b/list_info.json"; a URL with no dot gives -1 and substring throws
        // StringIndexOutOfBoundsException.
        int pos = url.lastIndexOf(".");
        String begin = url.substring(0, pos);
        return begin + "_info.json";
    }

}
