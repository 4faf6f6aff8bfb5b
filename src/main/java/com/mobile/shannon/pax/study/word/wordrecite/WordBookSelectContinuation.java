/*
 * Holds the suspended state of loadReciteGroupIndex so that it can resume. The int and object
 * fields save its locals, and label tracks how far it got.
 */
package com.mobile.shannon.pax.study.word.wordrecite;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WordBookSelectContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    Object L$0;
    int label;
    Object result;
    final WordReciteDialogs this$0;

    public WordBookSelectContinuation(WordReciteDialogs wordReciteDialogs, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = wordReciteDialogs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark this resumption, then re-enters loadReciteGroupIndex
        // with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadReciteGroupIndex(0, this);
    }
}
