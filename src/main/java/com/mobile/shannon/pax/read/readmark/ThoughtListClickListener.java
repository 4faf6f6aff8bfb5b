/*
 * Routes a click on a row of OpenThoughtListAdapter to one of four static handlers, each given the
 * row's ReadMark and the adapter. Mode 0 goes to avatar, 1 to content and 2 to like; any other
 * mode goes to more.
 */
package com.mobile.shannon.pax.read.readmark;

import android.view.View;

import com.mobile.shannon.pax.entity.read.ReadMark;

public final class ThoughtListClickListener implements View.OnClickListener {
    // Selects which adapter action this click runs
    public final int mode;
    public final ReadMark mark;
    public final OpenThoughtListAdapter adapter;

    /**
     * The two-argument form fixes mode 2, the like handler, and takes the mark before the adapter.
     */
    public ThoughtListClickListener(ReadMark readMark, OpenThoughtListAdapter openThoughtListAdapter) {
        this.mode = 2;
        this.mark = readMark;
        this.adapter = openThoughtListAdapter;
    }

    public ThoughtListClickListener(OpenThoughtListAdapter openThoughtListAdapter, ReadMark readMark, int i) {
        this.mode = i;
        this.adapter = openThoughtListAdapter;
        this.mark = readMark;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OpenThoughtListAdapter.onAvatarClick(this.mark, this.adapter);
                break;
            case 1:
                OpenThoughtListAdapter.onContentClick(this.mark, this.adapter);
                break;
            case 2:
                OpenThoughtListAdapter.onLikeClick(this.mark, this.adapter);
                break;
            // Values outside 0 to 2, such as 3, reach the more handler.
            default:
                OpenThoughtListAdapter.onMoreClick(this.mark, this.adapter);
                break;
        }
    }
}
