/*
 * A no-argument callback for removing a thought. Mode 0 hands off to the adapter's
 * delete-confirmed step. Any other mode does the removal locally: it shows a toast, drops the mark
 * from the adapter list, redraws, and broadcasts a delete event carrying the mark's id.
 */
package com.mobile.shannon.pax.user.userpage;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent;
import com.mobile.shannon.pax.entity.read.ReadMark;


public final class ThoughtDeleteAction implements kotlin.jvm.functions.Function0 {
	public final int getCategoryChineseName;

	public final UserThoughtsAdapter getApiServer;

	public final ReadMark accessThreadStats;

    public ThoughtDeleteAction(UserThoughtsAdapter userThoughtsAdapter, ReadMark readMark, int i) {
        this.getCategoryChineseName = i;
        this.getApiServer = userThoughtsAdapter;
        this.accessThreadStats = readMark;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ReadMark readMark = this.accessThreadStats;
        UserThoughtsAdapter userThoughtsAdapter = this.getApiServer;
        // Both branches return Unit, because the callback contract needs a return value.
        switch (this.getCategoryChineseName) {
            case 0:
                UserThoughtsAdapter.onDeleteConfirmed(readMark, userThoughtsAdapter);
                return unit;
            default:
                PaxApplication.Companion companion = PaxApplication.Companion;
                PrefUtils.showToast(PaxApplication.instance.getString(R.string.delete_success));
                // The list is shortened before notifyDataSetChanged, so the redraw sees the new
                // size. If the mark is not in the list, remove does nothing, but the redraw and
                // the event still happen.
                userThoughtsAdapter.getData().remove(readMark);
                userThoughtsAdapter.notifyDataSetChanged();
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReadMarkListUpdateEvent("delete", "thought", Integer.valueOf(readMark.readMarkId()), null, null, null, null, null, null, 504, null));
                return unit;
        }
    }
}
