/*
 * Zero-argument actions for the email-unbind screen, chosen by index. Index 0 inflates the layout
 * and builds its view binding. Index 1 opens the verify dialog with an EmailUnbindResultHandler at
 * index 1, so a verified result launches the second unbind coroutine. Any other index shows the
 * unbind-success toast and closes the activity. Callers must cast the result: a binding for 0,
 * Unit otherwise.
 */
package com.mobile.shannon.pax.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityUnbindEmailBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

public final class EmailUnbindTask implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged actions invoke() runs.
    public final int index;

    public final EmailUnbindActivity activity;

    public EmailUnbindTask(EmailUnbindActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        EmailUnbindActivity emailUnbindActivity = this.activity;
        switch (this.index) {
            case 0:
                // Inflates with no parent and attachToRoot false, so the root comes back
                // unattached. The cast when the binding is built requires that root to be a
                // LinearLayout.
                View inflate = emailUnbindActivity.getLayoutInflater().inflate(R.layout.activity_unbind_email, null, false);
                // i always holds the ID currently being looked up. If the chain stops early, the
                // exception below names the first view that was not found.
                int i = R.id.mBackBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mBackBtn);
                if (imageView != null) {
                    i = R.id.mCurrentEmailTv;
                    QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mCurrentEmailTv);
                    if (quickSandFontTextView != null) {
                        i = R.id.mTitleTv;
                        // mTitleTv must be present, but it is not passed to the binding.
                        if ((QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mTitleTv) != null) {
                            i = R.id.mUnbindBtn;
                            QuickSandFontTextView quickSandFontTextView3 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mUnbindBtn);
                            if (quickSandFontTextView3 != null) {
                                return new ActivityUnbindEmailBinding((LinearLayout) inflate, imageView, quickSandFontTextView, quickSandFontTextView3);
                            }
                        }
                    }
                }
                int i2 = i;
                // For example, if mCurrentEmailTv is missing, i still holds that ID and the
                // message ends with its resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                EmailUnbindResultHandler callback = new EmailUnbindResultHandler(emailUnbindActivity, 1);
                LoginUtils.showVerifyDialog(emailUnbindActivity, callback);
                return unit;
            case 2:
                // The toast is shown before finish, so the message is issued while the screen
                // closes.
                PrefUtils.showToast(emailUnbindActivity.getString(R.string.unbind_success));
                emailUnbindActivity.finish();
                return unit;
            default:
                PrefUtils.showToast(emailUnbindActivity.getString(R.string.unbind_success));
                emailUnbindActivity.finish();
                return unit;
        }
    }
}
