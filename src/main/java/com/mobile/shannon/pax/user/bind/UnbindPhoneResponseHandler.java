package com.mobile.shannon.pax.user.bind;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

/**
 * Starts one of two unbind coroutines on the fragment, chosen by $id, once the verify dialog
 * has checked the code; the LoginResponse it hands on is not read.
 */
public final class UnbindPhoneResponseHandler implements Function1<Object, Unit> {
    public final int $id;
    public final UnbindPhoneFragment fragment;

    public UnbindPhoneResponseHandler(UnbindPhoneFragment fragment, int id) {
        this.$id = id;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object response) {
        int i = this.$id;
        UnbindPhoneFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The trailing 3 is passed alongside the null argument and is kept as is for both
                // branches.
                BuildersKt.launch(fragment, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, UnbindPhoneCoroutineKt.unbindPhoneCoroutine(fragment));
                break;
            default:
                BuildersKt.launch(fragment, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, ConfirmUnbindPhoneCoroutineKt.confirmUnbindPhoneCoroutine(fragment));
                break;
        }
        // Always returns Unit.INSTANCE, whichever branch ran.
        return Unit.INSTANCE;
    }
}
