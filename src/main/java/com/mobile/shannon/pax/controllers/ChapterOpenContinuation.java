/*
 * Resume frame for AigcController.openChapter, holding one saved slot, the label and the last
 * result across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterOpenContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final AigcController owner;

    public ChapterOpenContinuation(AigcController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null, zero and null are placeholder arguments; the flagged label makes openChapter
        // resume this frame.
        return this.owner.openChapter(null, 0, null, this);
    }
}
