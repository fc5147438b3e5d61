/*
 * Gives fragments a place on the EventBus: they register in onCreate, unregister in onDestroy, and
 * hand on only the EventMessage posts whose class list contains the fragment's runtime class.
 * Subclasses react by overriding onNotifyThisClass. The openActivity helpers start another
 * activity from the fragment's host, with optional extras.
 */
package com.example.a.liaoningcheckingsystem.event;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import de.greenrobot.event.EventBus;

/**
 * Fragment counterpart of EventClass: from creation to onDestroy it receives the EventMessage
 * posts that name its exact class.
 */
public abstract class EventFragment extends Fragment {

    /**
     * Holds the simple name of the runtime subclass, not EventFragment.
     */
    protected final String TAG = this.getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration starts in onCreate, so posts sent before the fragment is created never
        // reach it.
        EventBus.getDefault().register(this);
    }

    /**
     * Being final, this method keeps the class filter in place; subclasses override
     * onNotifyThisClass instead.
     */
    public final void onEventMainThread(EventMessage mEventMessage) {
        if (mEventMessage.getClasses().contains(this.getClass())) {
            onNotifyThisClass(mEventMessage);
        }
    }

    protected void onNotifyThisClass(EventMessage mEventMessage) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each onCreate registration is paired with this unregister, so a destroyed fragment stops
        // receiving posts.
        EventBus.getDefault().unregister(this);
    }

    protected void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    protected void openActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(getActivity(), cls);
        // With null extras the intent carries only its target class.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
}
