package com.mobile.shannon.pax.user.bind;

import com.mobile.shannon.pax.entity.user.LoginResponse;

import core.EmptyResult;

import functions.ValueMapper;

import kotlinx.coroutines.w_2;

/**
 * Starts one of two unbind coroutines on the fragment, chosen by $id. The LoginResponse argument
 * is cast but not read.
 */
public final class UnbindPhoneResponseHandler implements ValueMapper {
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
                w_2.m(fragment, null, new UnbindPhoneCoroutine(fragment, null), 3);
                break;
            default:
                w_2.m(fragment, null, new UnbindPhoneConfirmCoroutine(fragment, null), 3);
                break;
        }
        // Always returns EmptyResult.INSTANCE, whichever branch ran.
        return EmptyResult.INSTANCE;
    }
}
