/*
 * Coroutine continuation for BookReadRepository.queryBookPartContent, keeping one saved object and
 * the label across a suspension; invokeSuspend saves the awaited result and re-enters the method
 * with this object.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryBookPartContentContinuation extends ContinuationImpl {
    Object savedArg0;
    Object result;
    int label;
    final BookReadRepository bookReadRepository;

    public QueryBookPartContentContinuation(BookReadRepository bookReadRepository, ContinuationImpl completion) {
        super(completion);
        this.bookReadRepository = bookReadRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // null, 0 and null carry no caller data here.
        return this.bookReadRepository.queryBookPartContent(null, 0, null, this);
    }
}
