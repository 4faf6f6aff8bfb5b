/*
 * Routes a click on a thought row to DiscoverThoughtAdapter for one ReadMark, with the
 * constructor's kind picking the action. Kind 0 opens the user page, kind 1 hands the mark to
 * handleMarkClick, and any other value loads the read mark's detail. Each listener stays bound to
 * one adapter and one mark.
 */
package com.mobile.shannon.pax.discover.thought;

import android.view.View;

import com.mobile.shannon.pax.entity.read.ReadMark;

public final class ThoughtActionClickListener implements View.OnClickListener {
    public final int kind;
    public final DiscoverThoughtAdapter adapter;
    public final ReadMark mark;

    public ThoughtActionClickListener(DiscoverThoughtAdapter discoverThoughtAdapter, ReadMark readMark, int i) {
        this.kind = i;
        this.adapter = discoverThoughtAdapter;
        this.mark = readMark;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiscoverThoughtAdapter.openUserPage(this.adapter, this.mark);
                return;
            case 1:
                DiscoverThoughtAdapter.handleMarkClick(this.adapter, this.mark);
                return;
            default:
                DiscoverThoughtAdapter.loadReadMarkDetail(this.adapter, this.mark);
                return;
        }
    }
}
