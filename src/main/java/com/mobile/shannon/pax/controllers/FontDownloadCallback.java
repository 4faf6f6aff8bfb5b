/*
 * Download progress callback taking progress, total and a done flag, whose behaviour depends on
 * mode: mode 0 logs a font's progress and hands a whole percentage string to the listener, while
 * any other mode posts a ProgressUpdateTask to the UI thread of an Activity context.
 */
package com.mobile.shannon.pax.controllers;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.mobile.shannon.pax.entity.resource.FontItem;
import com.mobile.shannon.pax.pdf.ProgressUpdateTask;
import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener;

public final class FontDownloadCallback implements kotlin.jvm.functions.Function3<Long, Long, Boolean, kotlin.Unit> {
    public final Object context;
    public final OnTextSubmitListener dialog;
    /**
     * Picks the branch in invoke; context must be a FontItem when this is 0 and a Context
     * otherwise, or the cast throws ClassCastException.
     */
    public final int mode;

    public FontDownloadCallback(Object context, OnTextSubmitListener dialog, int mode) {
        this.mode = mode;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final kotlin.Unit invoke(Long progress, Long total, Boolean done) {
        int i = this.mode;
        Long l = (Long) progress;
        switch (i) {
            case 0:
                long longValue = l.longValue();
                long longValue2 = ((Long) total).longValue();
                ((Boolean) done).booleanValue();
                Log.e("pitaya", String.valueOf("DownloadFont: " + ((FontItem) this.context).getFont() + ": total=" + longValue2 + ", progress=" + longValue));
                // Float division gives a whole percent, e.g. 512 of 2048 gives "25"; a total of 0
                // yields "0" for progress 0, otherwise "2147483647".
                this.dialog.onTextSubmitted(String.valueOf((int) ((((float) longValue) * 100.0f) / ((float) longValue2))));
                return kotlin.Unit.INSTANCE;
            default:
                long longValue3 = l.longValue();
                long longValue4 = ((Long) total).longValue();
                ((Boolean) done).booleanValue();
                Context ctx = (Context) this.context;
                Activity activity = null;
                // Only an Activity can run work on its UI thread, so any other Context drops the
                // update.
                if (ctx instanceof Activity) {
                    activity = (Activity) ctx;
                }
                if (activity != null) {
                    activity.runOnUiThread(new ProgressUpdateTask(this.dialog, longValue3, longValue4));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
