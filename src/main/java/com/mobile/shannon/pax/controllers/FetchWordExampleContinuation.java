/*
 * Suspension frame for WordRepository.fetchWordExample, with its step index, one saved local and
 * the most recent resumed value.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchWordExampleContinuation extends ContinuationImpl {
    int label;
    Object local0;
    Object result;
    final WordRepository owner;

    public FetchWordExampleContinuation(WordRepository wordRepository, ContinuationImpl continuation) {
        super(continuation);
        owner = wordRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks a resume without disturbing the step in the lower bits.
        label |= Integer.MIN_VALUE;
        return owner.fetchWordExample(null, null, this);
    }

}
