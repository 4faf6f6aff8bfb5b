/*
 * Resumes AccountController.fetchSearchResults after a suspension: the delivered result is stored,
 * then fetchSearchResults runs again with this object as its continuation.
 */
package com.mobile.shannon.pax.controllers;

public final class AccountControllerContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final AccountController accountController;
    Object savedObj0;

    public AccountControllerContinuationC(AccountController accountController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.accountController = accountController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the step number in the low 31 bits and sets the top bit, e.g. 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.accountController.fetchSearchResults(null, 0, 0, null, this);
    }
}
