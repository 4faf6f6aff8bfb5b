/*
 * Click listener for a word-book entry in a horizontal list that hands the entry's WordListInfo to
 * the callback the adapter currently holds. The callback is read at click time, so one registered
 * after the listener was built is still used.
 */
package com.mobile.shannon.pax.study.home;

import android.view.View;

import com.mobile.shannon.pax.entity.word.WordListInfo;

public final class WordBookClickListener implements View.OnClickListener {
    // Picks the branch in onClick; both branches currently forward to the adapter's callback.
    public final int mode;

    public final WordBookHorizontalAdapter adapter;

    public final WordListInfo info;

    public WordBookClickListener(WordBookHorizontalAdapter wordBookHorizontalAdapter, WordListInfo wordListInfo, int mode) {
        this.mode = mode;
        this.adapter = wordBookHorizontalAdapter;
        this.info = wordListInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                WordFragmentCallback callback = this.adapter.getListener();
                // With no callback registered, the click is ignored.
                if (callback != null) {
                    callback.invoke(this.info);
                }
                return;
            }
            default: {
                WordFragmentCallback callback = this.adapter.getListener();
                if (callback != null) {
                    callback.invoke(this.info);
                }
                return;
            }
        }
    }
}
