/*
 * Suspension frame for WordRepository.queryWord, with four object slots and a boolean slot for
 * saved locals, plus its step index and last resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryWordContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    boolean localFlag0;
    Object result;
    final WordRepository owner;

    public QueryWordContinuation(WordRepository wordRepository, ContinuationImpl continuation) {
        super(continuation);
        owner = wordRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR-ing in the sign bit marks a resume and keeps the step number intact.
        label |= Integer.MIN_VALUE;
        return owner.queryWord(null, false, null, this);
    }

}
