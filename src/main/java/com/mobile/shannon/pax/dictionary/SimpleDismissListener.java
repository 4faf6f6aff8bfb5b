/*
 * Invokes the stored callback when a dialog is dismissed. Modes 0 and 1 call it directly, and any
 * other mode skips the call when the callback is null.
 */
package com.mobile.shannon.pax.dictionary;

import android.content.DialogInterface;

public final class SimpleDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final kotlin.jvm.functions.Function0 listener;

    public SimpleDismissListener(int mode, kotlin.jvm.functions.Function0 listener) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (mode) {
            case 0:
                // In this mode and in mode 1 there is no null check, so a null listener throws
                // NullPointerException on dismiss.
                listener.invoke();
                break;
            case 1:
                listener.invoke();
                break;
            default:
                if (listener != null) {
                    listener.invoke();
                }
        }
    }
}
