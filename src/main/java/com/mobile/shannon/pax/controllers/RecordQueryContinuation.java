package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Continuation for WordRepository.recordQuery. L$0 keeps one local value across suspension.
 */
public final class RecordQueryContinuation extends c_2 {

    Object L$0;

    int label;

    Object result;

    final WordRepository this$0;

    public RecordQueryContinuation(WordRepository wordRepository, c_2 continuation) {
        super(continuation);
        this.this$0 = wordRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // This calls the static form with the owner passed explicitly. The null argument is a
        // placeholder.
        return WordRepository.recordQuery(this.this$0, null, this);
    }
}
