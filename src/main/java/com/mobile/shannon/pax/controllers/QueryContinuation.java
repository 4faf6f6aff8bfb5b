/*
 * Holds the suspension state for BookReadRepository.requestHistory; unlike its siblings, it
 * accepts any Continuation as its completion. invokeSuspend stores the delivered value in result
 * and calls requestHistory again with this object, so it resumes from label.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class QueryContinuation extends ContinuationImpl {
    final BookReadRepository repository;
    Object savedArg0;
    int label;
    Object result;

    public QueryContinuation(BookReadRepository bookReadRepository, Continuation completion) {
        super(completion);
        this.repository = bookReadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repository.requestHistory(0, null, this);
    }
}
