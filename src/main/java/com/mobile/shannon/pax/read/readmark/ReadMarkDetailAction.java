/*
 * Wraps one of two read-mark steps as a no-argument callback, picked by which constructor built
 * it. The adapter-first constructor sets id 0, so invoke hands the detail and adapter to
 * ReadMarkDetailAdapter.deleteReadMark. The detail-first constructor sets id 1, so invoke shows a
 * delete-success toast, posts a ReadMarkListUpdateEvent for the mark and finishes the adapter's
 * Activity.
 */
package com.mobile.shannon.pax.read.readmark;

import android.app.Activity;
import android.content.Context;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent;
import com.mobile.shannon.pax.entity.read.ReadMarkDetail;

import kotlin.Unit;
import com.mobile.shannon.pax.PaxApplication;
import kotlin.jvm.functions.Function0;

public final class ReadMarkDetailAction implements Function0 {

    /**
     * Selects the branch in invoke: 0 runs the delete call and any other value runs the toast,
     * event and close steps.
     */
    public final int id;

    public final ReadMarkDetailAdapter adapter;

    public final ReadMarkDetail detail;

    /**
     * The two constructors differ only in argument order, which alone decides whether id is 1 or
     * 0.
     */
    public ReadMarkDetailAction(ReadMarkDetail detail, ReadMarkDetailAdapter adapter) {
        this.id = 1;
        this.detail = detail;
        this.adapter = adapter;
    }

    public ReadMarkDetailAction(ReadMarkDetailAdapter adapter, ReadMarkDetail detail) {
        this.id = 0;
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ReadMarkDetailAdapter readMarkDetailAdapter = this.adapter;
        ReadMarkDetail readMarkDetail = this.detail;
        switch (this.id) {
            case 0:
                ReadMarkDetailAdapter.deleteReadMark(readMarkDetail, readMarkDetailAdapter);
                return unit;
            default:
                PrefUtils.showToast(PaxApplication.instance.getString(R.string.delete_success));
                // The event carries the action "delete" plus the mark's type and id, with every
                // other field passed as null.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReadMarkListUpdateEvent("delete", readMarkDetail.getType(), Integer.valueOf(readMarkDetail.getId()), null, null, null, null, null, null, 504, null));
                // Only an Activity context is finished; any other Context, or none, leaves the
                // screen open while the toast and event still happen.
                Context context = ReadMarkDetailAdapter.contextOf(readMarkDetailAdapter);
                Activity activity = null;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    activity.finish();
                }
                return unit;
        }
    }
}
