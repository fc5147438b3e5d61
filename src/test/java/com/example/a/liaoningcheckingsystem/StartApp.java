/*
 * Finds the launcher activity through the package manager instead of naming a class. It builds
 * that activity through its full setup lifecycle and idles for 2000 before reading its window.
 * print then walks the decor view depth first, so texts come out in layout order, one per line.
 */
package com.example.a.liaoningcheckingsystem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: runs the manifest's launcher activity with the backend stand-in
 * and prints the texts its first screen shows. Surefire runs it only when named (-Dtest=StartApp).
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        idleFor(2000);
        System.out.println("== " + cls.getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not shown, or has no visible area, is skipped together with its whole
        // subtree, so hidden pages and tabs print nothing.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Only TextViews with non-empty text print. Buttons are TextView subclasses, so their
        // labels print too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
