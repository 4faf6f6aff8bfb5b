/*
 * Resume frame for AigcController.loadChapter, keeping one saved slot, the label and the result
 * while the chapter load is suspended.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterLoadContinuation extends ContinuationImpl {
    Object result;
    Object savedArg0;
    int label;
    final AigcController owner;

    public ChapterLoadContinuation(AigcController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flagging the label routes the next loadChapter call back into this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadChapter(null, this);
    }
}
