/*
 * Runnable that reports progress to a text callback as a whole percentage, computed from the
 * current and total counts fixed at construction.
 */
package com.mobile.shannon.pax.pdf;

import android.util.Log;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener;

public final class ProgressUpdateTask implements Runnable {
    public final OnTextSubmitListener callback;
    public final long current;
    public final long total;

    public ProgressUpdateTask(OnTextSubmitListener callback, long current, long total) {
        this.callback = callback;
        this.current = current;
        this.total = total;
    }

    @Override
    public final void run() {
        OnTextSubmitListener onTextSubmitListener = this.callback;
        long current = this.current;
        long total = this.total;
        // Float division, then truncation: current 37 of total 200 gives 3700/200 = 18.5, which is
        // sent as 18. A total of 0 makes the float infinite or NaN, and the int cast turns that
        // into Integer.MAX_VALUE or 0.
        int percent = (int) (((float) (100 * current)) / ((float) total));
        try {
            onTextSubmitListener.onTextSubmitted(String.valueOf(percent));
        } catch (Throwable unused) {
            // Fall back to a toast when the progress callback fails
            PrefUtils.showToast(percent + "%");
            Log.e("pitaya", "progressUpdateCallback.onProgressUpdate error.");
        }
    }
}
