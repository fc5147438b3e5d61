/*
 * Carries one event: an optional EventType, an arbitrary object, a string-keyed data map and a
 * list of recipient classes that EventClass.onEventMainThread checks against the receiver's class.
 * Constructors set the type and recipients, and putClass appends to the list, so recipients can
 * also be added after construction.
 */
package com.example.a.liaoningcheckingsystem.event;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventMessage {

    private Object object;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public EventMessage() {
    }

    /**
     * Both type-taking constructors reject a null type with NullPointerException, so a message
     * built through them always has a type.
     */
    public EventMessage(EventType type) {
        if (type == null) {
            throw new NullPointerException("EventType == null");
        }
        this.type = type;
    }

    public EventMessage(EventType type, Class... classes) {
        if (type == null) {
            throw new NullPointerException("EventType == null");
        }
        this.type = type;
        putClass(classes);
    }

    public EventMessage(Object object) {
        this.object = object;
    }

    public EventMessage(Class... classes) {
        putClass(classes);
    }

    private EventType type;

    public void setType(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }

    private HashMap<String, Object> mHashMap = new HashMap<>();
    private final ArrayList<Class> classes = new ArrayList<>();

    /**
     * 存储哪个类（类型） 也就是发送给指定（类型）的 Activity （Fragment）
     *
     * @param cls
     */
    public void putClass(Class... cls) {

        // A null entry throws NullPointerException, but classes added earlier in the same call
        // stay in the list.
        for (Class clazz : cls) {

            if (clazz == null) {
                throw new NullPointerException("class == null");
            }

            this.classes.add(clazz);
        }
    }

    /**
     * Returns the field itself rather than a copy, so a caller's changes alter who receives the
     * message.
     */
    public ArrayList<Class> getClasses() {
        return classes;
    }

    /**
     * 记录是哪个class发出的 默认 EventActivity.class
     */
    private Class class_from;

    public void setClass_from(Class clazz) {
        this.class_from = clazz;
    }

    public Class getClass_from() {
        return this.class_from == null ? EventActivity.class : class_from;
    }


    /**
     * HashMap accepts null keys and values and replaces an earlier value for the same key, so
     * false comes back only if put throws.
     */
    public boolean putData(String key, Object value) {
        boolean res = false;

        try {
            mHashMap.put(key, value);
            res = true;
        } catch (Exception ex) {

        }
        return res;
    }

    public Object getData(String key) {
        return mHashMap.get(key);
    }
}
