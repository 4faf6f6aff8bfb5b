/*
 * Routes a click on a thought row to one of two static handlers on UserThoughtsAdapter. It passes
 * along the mark, the adapter and the row holder that were captured when the listener was built.
 */
package com.mobile.shannon.pax.user.userpage;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.shannon.pax.entity.read.ReadMark;

public final class ThoughtClickListener implements View.OnClickListener {

	/**
	 * Selects the handler: 0 picks the item handler, and any other value picks the action handler.
	 */
	public final int getCategoryChineseName;

	public final ReadMark getApiServer;

	public final UserThoughtsAdapter accessThreadStats;

	public final BaseViewHolder containAllMessages;

    public ThoughtClickListener(ReadMark readMark, UserThoughtsAdapter userThoughtsAdapter, BaseViewHolder baseViewHolder, int i) {
        this.getCategoryChineseName = i;
        this.getApiServer = readMark;
        this.accessThreadStats = userThoughtsAdapter;
        this.containAllMessages = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // There is no range check, so 1, 2 or -5 all take the default branch.
        switch (this.getCategoryChineseName) {
            case 0:
                UserThoughtsAdapter.onThoughtItemClick(this.getApiServer, this.accessThreadStats, this.containAllMessages);
                return;
            default:
                UserThoughtsAdapter.onThoughtActionClick(this.getApiServer, this.accessThreadStats, this.containAllMessages);
                return;
        }
    }
}
