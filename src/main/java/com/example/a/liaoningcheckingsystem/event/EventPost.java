/*
 * Sends EventMessages to the default EventBus from a Runnable scheduled through
 * MainHandler.postDelayed, with a delay of 0 in the one-argument form. post builds a message from
 * a type and recipient classes before scheduling it the same way.
 */
package com.example.a.liaoningcheckingsystem.event;

import com.example.a.liaoningcheckingsystem.handler.MainHandler;
import com.example.a.liaoningcheckingsystem.utils.LogUtils;

import de.greenrobot.event.EventBus;

public class EventPost {
    public static final String TAG = "EventBus";

    public static void postMainThread(EventMessage mEventMessage) {
        postMainThread(mEventMessage, 0L);
    }

    public static void postMainThread(final EventMessage mEventMessage, long time) {
        // A null message is only logged, and nothing is scheduled.
        if (mEventMessage == null) {
            LogUtils.logE(TAG, "EventMessage is Null");
        } else {
            MainHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(mEventMessage);
                }
            }, time);
        }
    }

    public static void post(EventType type, Class... classes) {
        // Without recipients nothing is posted, since no EventClass would match an empty class
        // list.
        if (classes == null || classes.length <= 0) {
            return;
        }

        // A null type makes the EventMessage constructor throw; that exception is printed and
        // nothing is posted.
        try {
            EventMessage eventMessage = new EventMessage(type, classes);
            postMainThread(eventMessage);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
