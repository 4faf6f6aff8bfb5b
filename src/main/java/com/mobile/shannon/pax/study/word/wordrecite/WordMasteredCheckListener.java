/*
 * Passes each checked-state change of a compound button to
 * WordMasteredManageAdapter.onMasteredCheckedChanged, together with the adapter and word fixed
 * when this listener was created.
 */
package com.mobile.shannon.pax.study.word.wordrecite;

import android.widget.CompoundButton;

public final class WordMasteredCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WordMasteredManageAdapter adapter;
    public final String word;

    public WordMasteredCheckListener(WordMasteredManageAdapter adapter, String word) {
        this.adapter = adapter;
        this.word = word;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        WordMasteredManageAdapter.onMasteredCheckedChanged(this.adapter, this.word, isChecked);
    }
}
