package com.mobile.shannon.pax.controllers;

/**
 * Holds the state for resuming fetchSearchResults; savedObj0 keeps one value across suspension.
 */
public final class AccountControllerContinuationC extends l5.c_2 {
    int label;
    Object result;
    final AccountController accountController;
    Object savedObj0;

    public AccountControllerContinuationC(AccountController accountController, l5.c_2 completion) {
        super(completion);
        this.accountController = accountController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the resumed value, then sets the sign bit on label before re-entering
        // fetchSearchResults with this object as the frame.
        this.label |= Integer.MIN_VALUE;
        return this.accountController.fetchSearchResults(null, 0, 0, null, this);
    }
}
