/*
 * Routes a click on a recite screen's action button to one of three static handlers on
 * WordReciteBaseAdapter. The mode fixed at construction picks the handler, and the captured
 * adapter is passed through so the handler acts on that instance.
 */
package com.mobile.shannon.pax.study.word.wordrecite.base;

import android.view.View;

public final class ReciteBaseActionClickListener implements View.OnClickListener {

    public final int mode;
    public final WordReciteBaseAdapter adapter;

    public ReciteBaseActionClickListener(final WordReciteBaseAdapter adapter, final int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        // Mode 0 goes to onCloseClick and mode 1 to onQuitClick; every other value, such as 2 or
        // -1, goes to onExitClick.
        switch (this.mode) {
            case 0: {
                WordReciteBaseAdapter.onCloseClick(adapter);
                return;
            }
            case 1: {
                WordReciteBaseAdapter.onQuitClick(adapter);
                return;
            }
            default: {
                WordReciteBaseAdapter.onExitClick(adapter);
                return;
            }
        }
    }
}
