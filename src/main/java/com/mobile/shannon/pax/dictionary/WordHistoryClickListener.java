/*
 * Handles clicks on rows of the word history list. Mode 0 passes the row's adapter position to the
 * adapter's swipeListener, and any other mode passes it to the adapter's itemListener. Both
 * callbacks are read from the adapter at click time, so they can be set after this listener is
 * created. If the chosen callback is null, the click does nothing.
 */
package com.mobile.shannon.pax.dictionary;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.shannon.pax.CallbackDispatcher;
import com.mobile.shannon.pax.aigc.ActivityCallback;

public final class WordHistoryClickListener implements View.OnClickListener {
    public final int mode;
    public final WordConsultHistoryListAdapter adapter;
    public final BaseViewHolder holder;

    public WordHistoryClickListener(WordConsultHistoryListAdapter adapter, BaseViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View it) {
        switch (mode) {
            case 0: {
                ActivityCallback swipeListener = this.adapter.swipeListener;
                if (swipeListener != null) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row is
                    // being removed or rebound, and the callback receives that value unchanged.
                    swipeListener.invoke(this.holder.getAdapterPosition());
                }
                return;
            }
            default: {
                CallbackDispatcher itemListener = this.adapter.itemListener;
                if (itemListener != null) {
                    itemListener.invoke(this.holder.getAdapterPosition());
                }
                return;
            }
        }
    }
}
