/*
 * Handles clicks for TranscriptsActivity, with the index given at construction choosing the
 * action: 0 closes the page, 1 opens the search bar, 2 cancels the search and reloads, and any
 * other index switches the show type. It works on the activity's binding and on its mLoadMore,
 * mSearchKeyword and mShowType fields.
 */
package com.mobile.shannon.pax.discover.transcript;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

import viewutil.ViewUtils;

public final class TranscriptsClickListener implements View.OnClickListener {
    public final TranscriptsActivity activity;
    public final int index;

    public TranscriptsClickListener(TranscriptsActivity transcriptsActivity, int i) {
        this.index = i;
        this.activity = transcriptsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        TranscriptsActivity transcriptsActivity = this.activity;
        switch (i) {
            case 0:
                int gridType = TranscriptsActivity.gridType;
                transcriptsActivity.finish();
                return;
            case 1:
                int currentGridType = TranscriptsActivity.gridType;
                // Swaps the title bar for the search bar and clears any earlier text. The field is
                // focused before the keyboard is shown, so the soft input has a focused target.
                ViewUtils.hide(transcriptsActivity.getBinding().mTitleContainer);
                ViewUtils.show(transcriptsActivity.getBinding().mSearchContainer);
                transcriptsActivity.getBinding().mSearchEt.setText("");
                transcriptsActivity.getBinding().mSearchEt.requestFocus();
                KeyboardUtils.showSoftInput(transcriptsActivity.getBinding().mSearchEt);
                return;
            case 2:
                // The load-more flag and the keyword are reset before refreshData runs, so the
                // refresh sees an empty keyword. The title bar is then restored and the keyboard
                // hidden.
                transcriptsActivity.mLoadMore = false;
                transcriptsActivity.mSearchKeyword = "";
                transcriptsActivity.getBinding().mSearchEt.setText("");
                transcriptsActivity.refreshData();
                ViewUtils.show(transcriptsActivity.getBinding().mTitleContainer);
                ViewUtils.hide(transcriptsActivity.getBinding().mSearchContainer);
                KeyboardUtils.hideSoftInput(transcriptsActivity.getBinding().mSearchEt);
                return;
            default:
                // toggles between the two show types
                if (transcriptsActivity.mShowType == 0) {
                    transcriptsActivity.setShowType(1);
                    return;
                } else {
                    transcriptsActivity.setShowType(0);
                    return;
                }
        }
    }
}
