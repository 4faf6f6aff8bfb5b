/*
 * Deferred login completion: it holds an activity and a login response, and when invoked hands
 * both to LoginUtils.handleLoginSuccess. Index 0 and every other index take that same path.
 */
package com.mobile.shannon.pax.login;

import com.mobile.shannon.pax.entity.user.LoginResponse;

public final class PasswordInputLoginTask implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged actions invoke() runs.
    public final int index;

    public final PasswordInputActivity activity;

    /**
     * Captured at construction, so invoke uses the response as it was when the task was built.
     */
    public final LoginResponse response;

    public PasswordInputLoginTask(PasswordInputActivity activity, LoginResponse response, int i) {
        this.index = i;
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LoginResponse loginResponse = this.response;
        PasswordInputActivity passwordInputActivity = this.activity;
        switch (this.index) {
            case 0:
                LoginUtils.handleLoginSuccess(passwordInputActivity, loginResponse);
                return unit;
            default:
                LoginUtils.handleLoginSuccess(passwordInputActivity, loginResponse);
                return unit;
        }
    }
}
