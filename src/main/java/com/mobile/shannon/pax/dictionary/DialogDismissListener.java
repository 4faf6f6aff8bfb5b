/*
 * When a dialog is dismissed, runs the one callback it stores. It first casts the callback to a
 * concrete type chosen by mode: DeleteItemAction for mode 0 and BankedClozeViewFactory for any
 * other value.
 */
package com.mobile.shannon.pax.dictionary;

import android.content.DialogInterface;

import com.mobile.shannon.pax.study.examination.cloze.BankedClozeViewFactory;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final kotlin.jvm.functions.Function0 listener;
    public final int mode;

    public DialogDismissListener(int mode, kotlin.jvm.functions.Function0 listener) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (mode) {
            case 0:
                ((DeleteItemAction) listener).invoke();
                return;
            default:
                // With a non-zero mode, the listener must really be a BankedClozeViewFactory. Any
                // other Function0 makes this cast throw ClassCastException when the dialog is
                // dismissed.
                BankedClozeViewFactory bankedClozeViewFactory = (BankedClozeViewFactory) listener;
                bankedClozeViewFactory.invoke();
                return;
        }
    }
}
