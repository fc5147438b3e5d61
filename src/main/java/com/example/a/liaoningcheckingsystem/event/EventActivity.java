package com.example.a.liaoningcheckingsystem.event;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import de.greenrobot.event.EventBus;

/**
 * Activity counterpart of EventClass: from onCreate to onDestroy it receives the EventMessage
 * posts that name its exact class.
 */
public abstract class EventActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    public final void onEventMainThread(EventMessage mEventMessage) {
        if (mEventMessage.getClasses().contains(this.getClass())) {
            onNotifyThisClass(mEventMessage);
        }
    }

    protected void onNotifyThisClass(EventMessage mEventMessage) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
