/*
 * Handles the email input screen's back button (type 0) and submit button (any other type).
 */
package com.mobile.shannon.pax.login;

import android.view.View;


import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.util.LanguageUtils;
import com.mobile.shannon.pax.util.dialog.DialogHelper;
import kotlinx.coroutines.BuildersKt;
import app.dispatch.StringUtils;

public final class EmailInputClickListener implements View.OnClickListener {
    public final int type;
    public final EmailInputActivity activity;

    public EmailInputClickListener(EmailInputActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EmailInputActivity emailInputActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = EmailInputActivity.DEFAULT_CODE;
                emailInputActivity.finish();
                return;
            default:
                int i2 = EmailInputActivity.DEFAULT_CODE;
                String email = String.valueOf(emailInputActivity.getBinding().emailEt.getText());
                // Only checks that "@" and "." each appear somewhere, in any order: "a.b@c" passes
                // and "abc@d" does not.
                if (StringUtils.contains(email, "@", false) && StringUtils.contains(email, ".", false)) {
                    // The loading dialog is shown before the coroutine starts and is not dismissed
                    // in this listener.
                    DialogHelper.showLoading(emailInputActivity);
                    BuildersKt.launch(emailInputActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmailSubmitCoroutine(email, emailInputActivity, null));
                    return;
                }
                // The rejection message's language comes from LanguageUtils.isChinese, not from a
                // string resource.
                PrefUtils.showToast(LanguageUtils.isChinese() ? "请输入正确的邮箱" : "Please enter the correct email");
        }
    }
}
