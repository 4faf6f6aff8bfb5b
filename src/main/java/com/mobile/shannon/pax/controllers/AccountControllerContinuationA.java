/*
 * Resumes a suspended AccountController.fetchCategory call: invokeSuspend keeps the delivered
 * result, then calls fetchCategory again with this object as its continuation.
 */
package com.mobile.shannon.pax.controllers;

public final class AccountControllerContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final AccountController accountController;
    Object savedObj0;

    public AccountControllerContinuationA(AccountController accountController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.accountController = accountController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume and keeps the step number, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.accountController.fetchCategory(0, null, null, this);
    }
}
