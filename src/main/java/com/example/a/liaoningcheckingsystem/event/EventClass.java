/*
 * Registers each subclass instance with the default EventBus when constructed, and passes
 * main-thread EventMessages to onNotifyThisClass only when the message lists that instance's exact
 * runtime class; onDestroy unregisters it.
 */
package com.example.a.liaoningcheckingsystem.event;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

public abstract class EventClass {

    public EventClass() {
        EventBus.getDefault().register(this);
    }

    public final void onEventMainThread(EventMessage mEventMessage) {

        ArrayList<Class> classes = mEventMessage.getClasses();

        for (Class clazz : classes) {

            // The match is exact, so a message naming a superclass is not delivered; break keeps
            // the callback to one call even if the class is listed twice.
            if (clazz == getClass()) {
                onNotifyThisClass(mEventMessage);
                break;
            }
        }
    }

    /**
     * 收到消息的回调
     *
     * @param mEventMessage
     */
    protected void onNotifyThisClass(EventMessage mEventMessage) {

    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
}
