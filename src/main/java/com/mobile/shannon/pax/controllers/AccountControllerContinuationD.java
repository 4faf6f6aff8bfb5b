/*
 * Resumes a suspended AccountController.fetchGroup call: invokeSuspend records the result, then
 * calls fetchGroup again passing this object as its continuation.
 */
package com.mobile.shannon.pax.controllers;

public final class AccountControllerContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final AccountController accountController;
    Object savedObj0;

    public AccountControllerContinuationD(AccountController accountController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.accountController = accountController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit set here marks a resume and leaves the step intact, e.g. label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.accountController.fetchGroup(null, null, this);
    }
}
