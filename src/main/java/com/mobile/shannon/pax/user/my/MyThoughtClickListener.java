/*
 * Handles three clicks on the thought screen, picked by a fixed code: closing the activity,
 * opening the search bar, and leaving search. Leaving search undoes what opening it did and also
 * reloads the list.
 */
package com.mobile.shannon.pax.user.my;

import android.view.View;

public final class MyThoughtClickListener implements View.OnClickListener {
    // Selects which click action this listener runs.
    public final int id;
    public final MyThoughtActivity activity;

    public MyThoughtClickListener(MyThoughtActivity myThoughtActivity, int i) {
        this.id = i;
        this.activity = myThoughtActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                int defaultPosition = MyThoughtActivity.DEFAULT_POSITION;
                this.activity.finish();
                return;
            }
            case 1: {
                int defaultPosition = MyThoughtActivity.DEFAULT_POSITION;
                // 8 is View.GONE and 0 is View.VISIBLE, so the title bar is swapped for the search
                // bar. The field is emptied before it takes focus and the soft keyboard opens.
                this.activity.getBinding().mMyTitleContainer.setVisibility(8);
                this.activity.getBinding().mMySearchContainer.setVisibility(0);
                this.activity.getBinding().mMySearchEt.setText("");
                this.activity.getBinding().mMySearchEt.requestFocus();
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(this.activity);
                return;
            }
            default:
                // The keyword is already empty when reloadThoughts runs. After the reload the
                // title bar comes back and the search bar is hidden, the reverse of case 1.
                this.activity.keyword = "";
                this.activity.getBinding().mMySearchEt.setText("");
                this.activity.reloadThoughts();
                this.activity.getBinding().mMyTitleContainer.setVisibility(0);
                this.activity.getBinding().mMySearchContainer.setVisibility(8);
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.activity);
                return;
        }
    }
}
