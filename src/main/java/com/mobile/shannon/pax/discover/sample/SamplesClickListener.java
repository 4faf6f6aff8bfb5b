/*
 * Handles clicks on the samples screen, with the constructor's kind choosing the action that
 * onClick runs. Each action reads or changes state on the shared SamplesActivity. It closes the
 * screen, swaps the title bar for the search bar or back again, flips the display mode between 0
 * and 1, or opens the category picker over the activity's categories.
 */
package com.mobile.shannon.pax.discover.sample;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper;

import app.dispatch.SwitchLambda;

public final class SamplesClickListener implements View.OnClickListener {
    public final int kind;
    public final SamplesActivity activity;

    public SamplesClickListener(SamplesActivity samplesActivity, int i) {
        this.kind = i;
        this.activity = samplesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SamplesActivity activity = this.activity;
        // Kind 0 closes the screen and kinds 1 to 3 are handled below. Every other value, negative
        // ones included, falls to the category picker.
        switch (this.kind) {
            case 0: {
                int defaultPage = SamplesActivity.DEFAULT_PAGE;
                activity.finish();
                return;
            }
            case 1: {
                // Switch the title bar to the search input and show the keyboard
                int defaultPage = SamplesActivity.DEFAULT_PAGE;
                activity.getBinding().mTitleBar.setVisibility(View.GONE);
                activity.getBinding().mSearchBar.setVisibility(View.VISIBLE);
                // The field is cleared before it gets focus, so a keyword left from an earlier
                // search is not shown again. Focus is set before the keyboard is requested.
                activity.getBinding().mSearchEt.setText("");
                activity.getBinding().mSearchEt.requestFocus();
                KeyboardUtils.showSoftInput(activity);
                return;
            }
            case 2:
                // Leave search mode and reload the unfiltered samples
                activity.isSearching = false;
                activity.searchKeyword = "";
                activity.getBinding().mSearchEt.setText("");
                activity.refreshSamples();
                activity.getBinding().mTitleBar.setVisibility(View.VISIBLE);
                activity.getBinding().mSearchBar.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(activity);
                return;
            case 3:
                // Toggle between the two display modes
                if (activity.displayMode == 0) {
                    activity.switchDisplayMode(1);
                } else {
                    activity.switchDisplayMode(0);
                }
                return;
            default: {
                int defaultPage = SamplesActivity.DEFAULT_PAGE;
                DiscoverTypeDialogHelper helper = DiscoverTypeDialogHelper.INSTANCE;
                DiscoverTypeDialogHelper.showCategoryPicker(helper, activity, null, activity.categories,
                        activity.selectedCategory, null, new SwitchLambda(6, activity), 18);
                return;
            }
        }
    }
}
