package com.mobile.shannon.pax.login;

import com.mobile.shannon.pax.entity.user.LoginResponse;

/**
 * One-argument callback that takes a LoginResponse. Either branch starts an unbind coroutine on
 * the activity's scope; index 0 starts the first coroutine and any other index starts the second.
 */
public final class EmailUnbindResultHandler implements s5.l {
    // Selects which of the merged actions invoke() runs.
    public final int index;

    public final EmailUnbindActivity activity;

    public EmailUnbindResultHandler(EmailUnbindActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        h5.m_2 unit = h5.m_2.a;
        EmailUnbindActivity emailUnbindActivity = this.activity;
        switch (this.index) {
            case 0:
                // The cast checks the argument type even though the response itself is not read.
                LoginResponse loginResponse = (LoginResponse) obj;
                EmailUnbindFirstCoroutine firstCoroutine = new EmailUnbindFirstCoroutine(emailUnbindActivity, null);
                // Flag 3 leaves both the context and start arguments at their defaults; the
                // activity supplies the coroutine scope.
                kotlinx.coroutines.w_2.m(emailUnbindActivity, null, firstCoroutine, 3);
                return unit;
            default:
                LoginResponse loginResponse2 = (LoginResponse) obj;
                EmailUnbindSecondCoroutine secondCoroutine = new EmailUnbindSecondCoroutine(emailUnbindActivity, null);
                kotlinx.coroutines.w_2.m(emailUnbindActivity, null, secondCoroutine, 3);
                return unit;
        }
    }
}
