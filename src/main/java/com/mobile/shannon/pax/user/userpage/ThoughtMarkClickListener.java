/*
 * Routes a click on one ReadMark item to one of UserThoughtsAdapter's static handlers, picked by
 * index, always passing the same mark and adapter. The three-argument constructor takes any index:
 * 0–4 map to specific handlers, and every other value goes to the more-menu handler. The
 * two-argument constructor fixes index 4, the add-to-autograph handler.
 */
package com.mobile.shannon.pax.user.userpage;

import android.view.View;

import com.mobile.shannon.pax.entity.read.ReadMark;

public final class ThoughtMarkClickListener implements View.OnClickListener {

    // Selects which click handler of the adapter is called
    public final int index;

    public final ReadMark mark;

    public final UserThoughtsAdapter adapter;

    /**
     * The mark and adapter are captured when the listener is created, so a click acts on the mark
     * bound at that moment.
     */
    public ThoughtMarkClickListener(UserThoughtsAdapter userThoughtsAdapter, ReadMark readMark, int i) {
        this.index = i;
        this.adapter = userThoughtsAdapter;
        this.mark = readMark;
    }

    /**
     * Same as passing 4 to the other constructor.
     */
    public ThoughtMarkClickListener(ReadMark readMark, UserThoughtsAdapter userThoughtsAdapter) {
        this.index = 4;
        this.mark = readMark;
        this.adapter = userThoughtsAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                UserThoughtsAdapter.onMarkClick(this.mark, this.adapter);
                break;
            case 1:
                UserThoughtsAdapter.onMarkContentClick(this.mark, this.adapter);
                break;
            case 2:
                UserThoughtsAdapter.createAdapterScopeCoroutine(this.mark, this.adapter);
                break;
            case 3:
                UserThoughtsAdapter.access$onAddThoughtClick(this.mark, this.adapter);
                break;
            case 4:
                UserThoughtsAdapter.access$onAddToAutographClick(this.mark, this.adapter);
                break;
            // Covers 5 and every value outside 0–4, negatives included.
            default:
                UserThoughtsAdapter.onMarkMoreClick(this.mark, this.adapter);
                break;
        }
    }
}
