/*
 * Handles three click actions on the poetry-and-lyrics screen, chosen by the kind given at
 * construction: 0 closes the activity, 1 swaps the title bar for the search bar and opens the
 * keyboard, and any other value leaves search mode, reloads the list and restores the title bar.
 * It reads and writes the activity's binding and its searching and searchKeyword fields directly,
 * so the activity holds all the state.
 */
package com.mobile.shannon.pax.discover.poetrylyrics;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

public final class PoetryLyricsClickListener implements View.OnClickListener {
    
    public final int kind;
    public final PoetryLyricsActivity activity;
    
    public PoetryLyricsClickListener(PoetryLyricsActivity poetryLyricsActivity, int kind) {
        this.kind = kind;
        this.activity = poetryLyricsActivity;
    }
    
    @Override
    public final void onClick(View view) {
        PoetryLyricsActivity activity = this.activity;
        switch (this.kind) {
            case 0 :
                int i = PoetryLyricsActivity.INITIAL_PAGE_INDEX;
                activity.finish();
                return;
            case 1 :
                int i2 = PoetryLyricsActivity.INITIAL_PAGE_INDEX;
                // 8 and 0 are View.GONE and View.VISIBLE, so the title bar drops out of the layout
                // while the search bar takes its place.
                activity.getBinding().mTitleLayout.setVisibility(8);
                activity.getBinding().mSearchLayout.setVisibility(0);
                // Clearing the field before focusing it starts each search with an empty input
                // instead of the previous keyword.
                activity.getBinding().mSearchEt.setText("");
                activity.getBinding().mSearchEt.requestFocus();
                KeyboardUtils.showSoftInput(activity);
                return;
            default:
                // The search flag and keyword are cleared before reload() runs, so reload sees the
                // activity already out of search mode.
                activity.searching = false;
                activity.searchKeyword = "";
                activity.getBinding().mSearchEt.setText("");
                activity.reload();
                activity.getBinding().mTitleLayout.setVisibility(0);
                activity.getBinding().mSearchLayout.setVisibility(8);
                KeyboardUtils.hideSoftInput(activity);
                return;
        }
    }
}
