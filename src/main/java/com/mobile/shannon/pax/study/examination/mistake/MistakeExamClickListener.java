/*
 * A click listener for the mistake exam list, with its action chosen by the type given at
 * construction. Type 0 closes the screen. Type 1 swaps the title bar for a cleared search field
 * and opens the keyboard. Any other value clears the exam id and the search text, reloads the list
 * through initView, brings back the title bar and hides the keyboard.
 */
package com.mobile.shannon.pax.study.examination.mistake;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

public final class MistakeExamClickListener implements View.OnClickListener {
    public final int type;
    public final MistakeExamListActivity activity;

    public MistakeExamClickListener(MistakeExamListActivity mistakeExamListActivity, int type) {
        this.type = type;
        this.activity = mistakeExamListActivity;
    }

    @Override
    public final void onClick(View view) {
        MistakeExamListActivity mistakeExamListActivity = this.activity;
        switch (this.type) {
            case 0: {
                int defaultMode = MistakeExamListActivity.DEFAULT_MODE;
                mistakeExamListActivity.finish();
                return;
            }
            case 1: {
                // Switch from the title bar to the search bar
                int defaultMode = MistakeExamListActivity.DEFAULT_MODE;
                // 8 is View.GONE and 0 is View.VISIBLE, so the title bar is removed from the
                // layout and the search bar is shown.
                mistakeExamListActivity.getBinding().mTitleContainer.setVisibility(8);
                mistakeExamListActivity.getBinding().mSearchContainer.setVisibility(0);
                mistakeExamListActivity.getBinding().mSearchEt.setText("");
                // The field takes focus before showSoftInput is called, so the keyboard opens for
                // the search field.
                mistakeExamListActivity.getBinding().mSearchEt.requestFocus();
                KeyboardUtils.showSoftInput(mistakeExamListActivity);
                return;
            }
            default:
                // Leave search and reload the full list
                mistakeExamListActivity.examId = null;
                mistakeExamListActivity.getBinding().mSearchEt.setText("");
                mistakeExamListActivity.initView();
                mistakeExamListActivity.getBinding().mTitleContainer.setVisibility(0);
                mistakeExamListActivity.getBinding().mSearchContainer.setVisibility(8);
                KeyboardUtils.hideSoftInput(mistakeExamListActivity);
                return;
        }
    }
}
