/*
 * Resumes a suspended AccountController.fetchAigcResult call by storing the delivered result and
 * re-entering fetchAigcResult with this object as continuation.
 */
package com.mobile.shannon.pax.controllers;

public final class AccountControllerContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final AccountController accountController;
    Object savedObj0;

    public AccountControllerContinuationB(AccountController accountController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.accountController = accountController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags re-entry and keeps the low bits as the step number, so label 2 reads
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.accountController.fetchAigcResult(null, null, this);
    }
}
