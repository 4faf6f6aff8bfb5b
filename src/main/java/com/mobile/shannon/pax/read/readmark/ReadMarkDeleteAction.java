/*
 * Runs one of two follow-ups for deleting a read mark shown in an OpenThoughtListAdapter, chosen
 * by mode. Mode 0 hands the mark and adapter to the adapter's static deleteMark. Any other mode
 * does the local cleanup: toast, removal from the list, redraw, the optional count callback and an
 * event broadcast. Both paths return Unit, so the object fits where a Kotlin no-argument function
 * is expected.
 */
package com.mobile.shannon.pax.read.readmark;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.MultiCaseCallback;
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent;
import com.mobile.shannon.pax.entity.read.ReadMark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

public final class ReadMarkDeleteAction implements Function0 {
    // Selects which action this callback runs
    public final int mode;
    public final OpenThoughtListAdapter adapter;
    public final ReadMark mark;

    public ReadMarkDeleteAction(OpenThoughtListAdapter openThoughtListAdapter, ReadMark readMark, int i) {
        this.mode = i;
        this.adapter = openThoughtListAdapter;
        this.mark = readMark;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ReadMark readMark = this.mark;
        OpenThoughtListAdapter openThoughtListAdapter = this.adapter;
        switch (this.mode) {
            case 0:
                OpenThoughtListAdapter.deleteMark(readMark, openThoughtListAdapter);
                return unit;
            default:
                PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.delete_success));
                // Removal from the backing list is followed by notifyDataSetChanged so the list
                // view redraws; removing without notifying would leave the view out of step with
                // its data.
                openThoughtListAdapter.getData().remove(readMark);
                openThoughtListAdapter.notifyDataSetChanged();
                // The count callback is optional and receives the removed mark.
                MultiCaseCallback multiCaseCallback = openThoughtListAdapter.getCountCallback();
                if (multiCaseCallback != null) {
                    multiCaseCallback.invoke(readMark);
                }
                EventBus eventBus = EventBus.getDefault();
                int readMarkId = readMark.readMarkId();
                String type = readMark.getType();
                // A null type becomes an empty string, so the event never carries null for it.
                if (type == null) {
                    type = "";
                }
                // Tells subscribers on the default EventBus that this mark was deleted, keyed by
                // its type and id; the remaining slots are left null.
                eventBus.post(new ReadMarkListUpdateEvent("delete", type, Integer.valueOf(readMarkId), null, null, null, null, null, null, 504, null));
                return unit;
        }
    }
}
