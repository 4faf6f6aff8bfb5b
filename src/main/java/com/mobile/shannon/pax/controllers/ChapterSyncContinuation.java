/*
 * Resume frame for AigcController.syncChapter; two saved slots, the label and the result are kept
 * between suspension points.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterSyncContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    Object savedArg1;
    int label;
    final AigcController owner;

    public ChapterSyncContinuation(AigcController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells syncChapter to continue this frame instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncChapter(null, this);
    }
}
