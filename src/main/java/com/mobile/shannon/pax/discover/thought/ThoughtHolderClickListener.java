/*
 * Forwards a click on a thought row to DiscoverThoughtAdapter, passing the row's ReadMark and view
 * holder along. Kind 0 toggles the like, and every other kind opens the thought's detail. The
 * constructor takes the mark first and the adapter second.
 */
package com.mobile.shannon.pax.discover.thought;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.shannon.pax.entity.read.ReadMark;

public final class ThoughtHolderClickListener implements View.OnClickListener {
    public final int kind;
    public final DiscoverThoughtAdapter adapter;
    public final BaseViewHolder holder;
    public final ReadMark mark;

    public ThoughtHolderClickListener(ReadMark readMark, DiscoverThoughtAdapter discoverThoughtAdapter, BaseViewHolder baseViewHolder, int i) {
        this.kind = i;
        this.mark = readMark;
        this.adapter = discoverThoughtAdapter;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiscoverThoughtAdapter.toggleLike(this.adapter, this.mark, this.holder);
                return;
            default:
                DiscoverThoughtAdapter.openThoughtDetail(this.adapter, this.mark, this.holder);
                return;
        }
    }
}
