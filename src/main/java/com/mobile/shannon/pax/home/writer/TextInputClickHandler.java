/*
 * Handles the text-input screen's buttons, with the mode fixed at construction choosing the
 * action: mode 0 closes the activity, and any other mode checks the text field and then either
 * shows a prompt or starts a coroutine that saves the text.
 */
package com.mobile.shannon.pax.home.writer;

import android.view.View;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;

import kotlinx.coroutines.BuildersKt;

import app.dispatch.StringUtils;

public final class TextInputClickHandler implements View.OnClickListener {
    public final int mode;
    public final TextInputActivity activity;

    public TextInputClickHandler(TextInputActivity textInputActivity, int i) {
        this.mode = i;
        this.activity = textInputActivity;
    }

    @Override
    public final void onClick(View view) {
        TextInputActivity activity = this.activity;
        // Every mode other than 0 takes the save path, so a new button with its own action needs
        // its own case here.
        switch (mode) {
            case 0:
                int i = TextInputActivity.INITIAL_MODE;
                activity.finish();
                return;
            default:
                int i1 = TextInputActivity.INITIAL_MODE;
                // Blank text stops here with a toast, so the save coroutine is only launched when
                // the field has content.
                if (StringUtils.isBlank(activity.getBinding().d.getText().toString())) {
                    PrefUtils.showToast(activity.getString(R.string.please_input_text));
                    return;
                } else {
                    // The coroutine is launched with the activity as its scope, an empty extra
                    // context and the default start, so it is scheduled at once and belongs to the
                    // activity's scope.
                    BuildersKt.launch(activity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveTextDocCoroutine(activity, null));
                    return;
                }
        }
    }
}
