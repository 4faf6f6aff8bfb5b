/*
 * Callback that takes one argument, a login response, and starts a coroutine in the email-unbind
 * activity's scope. The index chosen at construction picks which of two coroutine bodies is
 * launched. EmailUnbindTask builds one with index 1 and passes it to the verify dialog.
 */
package com.mobile.shannon.pax.login;

import com.mobile.shannon.pax.entity.user.LoginResponse;
import kotlinx.coroutines.BuildersKt;

public final class EmailUnbindResultHandler implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged actions invoke() runs.
    public final int index;

    /**
     * Used twice: as the coroutine scope given to launch, and as the constructor argument of the
     * coroutine body.
     */
    public final EmailUnbindActivity activity;

    public EmailUnbindResultHandler(EmailUnbindActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        EmailUnbindActivity emailUnbindActivity = this.activity;
        switch (this.index) {
            case 0:
                // The argument is cast to LoginResponse, so a value of any other non-null type
                // throws ClassCastException before anything is launched.
                LoginResponse loginResponse = (LoginResponse) obj;
                EmailUnbindFirstCoroutine firstCoroutine = new EmailUnbindFirstCoroutine(emailUnbindActivity, null);
                // An empty context with default start schedules the coroutine at once, in the
                // activity's scope.
                BuildersKt.launch(emailUnbindActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, firstCoroutine);
                return unit;
            // Every index other than 0 lands here and launches the second coroutine body.
            default:
                LoginResponse loginResponse2 = (LoginResponse) obj;
                EmailUnbindSecondCoroutine secondCoroutine = new EmailUnbindSecondCoroutine(emailUnbindActivity, null);
                BuildersKt.launch(emailUnbindActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, secondCoroutine);
                return unit;
        }
    }
}
