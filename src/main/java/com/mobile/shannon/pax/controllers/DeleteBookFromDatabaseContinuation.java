/*
 * Coroutine continuation for BookReadRepository.deleteBookFromDatabase, keeping two object slots,
 * one int and the label across a suspension; invokeSuspend re-enters that method once the awaited
 * call completes.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteBookFromDatabaseContinuation extends ContinuationImpl {
    Object savedArg0;
    Object savedArg1;
    int savedInt;
    Object result;
    int label;
    final BookReadRepository bookReadRepository;

    public DeleteBookFromDatabaseContinuation(BookReadRepository bookReadRepository, ContinuationImpl completion) {
        super(completion);
        this.bookReadRepository = bookReadRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The null argument carries no caller data; the resumed call is handed this object
        // instead.
        return this.bookReadRepository.deleteBookFromDatabase(null, this);
    }
}
