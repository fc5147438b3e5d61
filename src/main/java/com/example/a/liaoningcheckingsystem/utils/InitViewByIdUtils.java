/*
 * Binds view fields by name: each field name is looked up as an id resource of the app's package,
 * and the view with that id under root is assigned by reflection.
 */
package com.example.a.liaoningcheckingsystem.utils;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class InitViewByIdUtils {

    /**
     * Sets each View field of the holder to the view of root whose id has the field's name.
     */
    public static void init(Object holder, View root) throws Exception {
        String packageName = root.getContext().getPackageName();
        // Walks the holder's class and each superclass up to Object, so inherited private fields
        // are bound too.
        for (Class<?> c = holder.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!View.class.isAssignableFrom(field.getType()) || Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                int id = root.getResources().getIdentifier(field.getName(), "id", packageName);
                // A name with no id resource leaves the field as it was; an id that root does not
                // contain sets the field to null.
                if (id != 0) {
                    field.setAccessible(true);
                    field.set(holder, root.findViewById(id));
                }
            }
        }
    }
}
