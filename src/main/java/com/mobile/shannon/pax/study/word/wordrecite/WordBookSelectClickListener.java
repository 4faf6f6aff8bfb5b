/*
 * Handles clicks on the word book selection screen, with one listener class serving several
 * buttons chosen by the mode given at construction. Mode 0 closes the screen, mode 1 opens the
 * custom word book editor, and every other mode opens a filter dialog seeded with the screen's
 * tags and current filter text.
 */
package com.mobile.shannon.pax.study.word.wordrecite;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.dispatch.SwitchLambda;
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper;
import com.mobile.shannon.pax.study.word.wordbook.AddCustomWordbookActivity;

public final class WordBookSelectClickListener implements View.OnClickListener {
    public final int mode;
    public final WordBookSelectActivity activity;

    @Override
    public final void onClick(View v7) {
        Activity activity = this.activity;
        // Only 0 and 1 are matched, so any other mode, such as 2, falls to the filter branch.
        switch (this.mode) {
            case 0: {
                int tagConst = WordBookSelectActivity.TAG_CONST;
                activity.finish();
                return;
            }
            case 1: {
                int tagConst = WordBookSelectActivity.TAG_CONST;
                if (activity != null) {
                    // The editor is started from this activity without finishing it, so this
                    // screen stays on the back stack beneath it.
                    activity.startActivity(new Intent(activity, AddCustomWordbookActivity.class));
                }
                return;
            }
            default: {
                int tagConst = WordBookSelectActivity.TAG_CONST;
                DiscoverTypeDialogHelper discoverTypeDialogHelper = DiscoverTypeDialogHelper.instance;
                WordBookSelectActivity wordBookSelectActivity = this.activity;
                java.util.List<String> labels = wordBookSelectActivity.getFilterTags();
                // String.valueOf keeps a null getText() result from throwing and gives the text
                // "null" instead.
                String searchKey = String.valueOf(wordBookSelectActivity.getBinding().mFilterTv.getText());
                SwitchLambda listener = new SwitchLambda(19, wordBookSelectActivity);
                DiscoverTypeDialogHelper.showSimpleTypeDialog(discoverTypeDialogHelper, wordBookSelectActivity, null, labels, searchKey, null, listener, 18);
                return;
            }
        }
    }

    public WordBookSelectClickListener(WordBookSelectActivity wordBookSelectActivity, int mode) {
        this.mode = mode;
        this.activity = wordBookSelectActivity;
    }
}
