package com.mobile.shannon.pax.user.bind;

import com.mobile.shannon.pax.entity.user.LoginResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

/**
 * Starts one of two unbind coroutines on the fragment, chosen by $id. The LoginResponse argument
 * is cast but not read.
 */
public final class UnbindPhoneResponseHandler implements Function1 {
    public final int $id;
    public final UnbindPhoneFragment fragment;

    public UnbindPhoneResponseHandler(UnbindPhoneFragment fragment, int id) {
        this.$id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$id;
        LoginResponse response = (LoginResponse) obj;
        UnbindPhoneFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The trailing 3 is passed alongside the null argument and is kept as is for both
                // branches.
                BuildersKt.launch(fragment, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnbindPhoneCoroutine(fragment, null));
                break;
            default:
                BuildersKt.launch(fragment, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnbindPhoneConfirmCoroutine(fragment, null));
                break;
        }
        // Always returns Unit.INSTANCE, whichever branch ran.
        return Unit.INSTANCE;
    }
}
