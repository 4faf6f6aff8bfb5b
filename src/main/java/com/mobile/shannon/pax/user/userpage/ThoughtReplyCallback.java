/*
 * A one-argument callback for replying to a thought, with two modes chosen by which constructor is
 * used. Mode 0 passes the typed reply text to the adapter's handler. Mode 1 bumps the mark's reply
 * count, rebinds that one row, and broadcasts a reply event with the current like state, like
 * count and reply count.
 */
package com.mobile.shannon.pax.user.userpage;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent;
import com.mobile.shannon.pax.entity.read.ReadMark;

public final class ThoughtReplyCallback implements kotlin.jvm.functions.Function1 {
	public final int getCategoryChineseName;

	public final ReadMark getApiServer;

	public final UserThoughtsAdapter accessThreadStats;

	public final BaseViewHolder containAllMessages;

    /**
     * The order of the first two arguments picks the mode: adapter first gives mode 0, and mark
     * first gives mode 1.
     */
    public ThoughtReplyCallback(UserThoughtsAdapter userThoughtsAdapter, ReadMark readMark, BaseViewHolder baseViewHolder) {
        this.getCategoryChineseName = 0;
        this.accessThreadStats = userThoughtsAdapter;
        this.getApiServer = readMark;
        this.containAllMessages = baseViewHolder;
    }

	public ThoughtReplyCallback(ReadMark readMark, UserThoughtsAdapter userThoughtsAdapter, BaseViewHolder baseViewHolder) {
        this.getCategoryChineseName = 1;
        this.getApiServer = readMark;
        this.accessThreadStats = userThoughtsAdapter;
        this.containAllMessages = baseViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.getCategoryChineseName) {
            case 0:
                // Here the argument must be a String, or the cast throws ClassCastException.
                UserThoughtsAdapter.onReplyTextEntered(this.accessThreadStats, this.getApiServer, this.containAllMessages, (String) obj);
                return kotlin.Unit.INSTANCE;
            default:
                ReadMark readMark = this.getApiServer;
                // The count is raised before the row is rebound and the event is built, so a count
                // of 3 shows as 4 in both places.
                readMark.setReplyCount(readMark.getReplyCount() + 1);
                int layoutPosition = this.containAllMessages.getLayoutPosition();
                UserThoughtsAdapter userThoughtsAdapter = this.accessThreadStats;
                // Uses the holder's layout position at call time, so only that row is rebound, not
                // the whole list.
                userThoughtsAdapter.notifyItemChanged(layoutPosition);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ReadMarkListUpdateEvent("reply", "thought", Integer.valueOf(readMark.getMarkId()), null, Boolean.valueOf(readMark.isLike()), Integer.valueOf(readMark.getLikeCount()), Integer.valueOf(readMark.getReplyCount()), null, null, 392, null));
                return kotlin.Unit.INSTANCE;
        }
    }
}
