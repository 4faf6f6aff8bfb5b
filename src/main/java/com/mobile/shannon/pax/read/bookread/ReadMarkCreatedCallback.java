/*
 * Handles the response to creating a thought-type read mark. It shows a success toast, posts a
 * ReadMarkListUpdateEvent carrying the new mark id and the text, and dismisses the dialog. Both
 * type branches run the same steps in the same order.
 */
package com.mobile.shannon.pax.read.bookread;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent;
import com.mobile.shannon.pax.entity.read.CreateReadMarkResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

public final class ReadMarkCreatedCallback implements Function1 {
    public final int type;
    /**
     * Text of the new mark, copied into the posted event.
     */
    public final String content;
    /**
     * Dialog to close on success; it may be null, in which case nothing is dismissed.
     */
    public final BottomSheetDialog dialog;

    public ReadMarkCreatedCallback(String str, BottomSheetDialog bottomSheetDialog, int type) {
        this.type = type;
        this.content = str;
        this.dialog = bottomSheetDialog;
    }

    // Announces the new thought mark and closes the dialog
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AppCompatDialog bottomSheetDialog = this.dialog;
        // Only 0 is matched explicitly; every other value runs the identical default branch.
        switch (type) {
            case 0: {
                // A null response throws at getMarkId, after the toast is shown but before the
                // event is posted and the dialog is closed.
                CreateReadMarkResponse createReadMarkResponse = (CreateReadMarkResponse) obj;
                PaxApplication application = PaxApplication.instance;
                PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.add_success));
                // Subscribers to ReadMarkListUpdateEvent learn of the new mark through the default
                // EventBus before the dialog is dismissed.
                EventBus.getDefault().post(new ReadMarkListUpdateEvent("create", "thought", Integer.valueOf(createReadMarkResponse.getMarkId()), this.content, null, null, null, null, null, 496, null));
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
                return unit;
            }
            default: {
                CreateReadMarkResponse createReadMarkResponse = (CreateReadMarkResponse) obj;
                PaxApplication application = PaxApplication.instance;
                PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.add_success));
                EventBus.getDefault().post(new ReadMarkListUpdateEvent("create", "thought", Integer.valueOf(createReadMarkResponse.getMarkId()), this.content, null, null, null, null, null, 496, null));
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
                return unit;
            }
        }
    }
}
