// Stand-in for the unavailable library com.bigkoo:svprogresshud, written from its callers in this app.
package com.bigkoo.svprogresshud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

public class SVProgressHUD {

    public SVProgressHUD() {
    }

    /**
     * Info and success messages both go to the same plain text dialog in this stub, whereas the
     * library draws a different status icon for each beside the text.
     */
    public static void showInfoWithStatus(Context context, String status) {
        show(context, status);
    }

    public static void showSuccessWithStatus(Context context, String status) {
        show(context, status);
    }

    private static void show(Context context, String status) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        TextView textView = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.argb(204, 0, 0, 0));
        textView.setText(status);
        dialog.setContentView(textView);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    // the activity's window is already gone
                }
            }
        }, 1000);
    }
}
