/*
 * Resume state for WordRepository.queryWordsLocalByPatch: the delivered result is stored and the
 * method is called again with this continuation.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeedRefreshContinuation extends ContinuationImpl {
    /**
     * Holds a value that must outlive the suspension point.
     */
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ WordRepository this$0;

    public FeedRefreshContinuation(WordRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryWordsLocalByPatch(null, this);
    }
}
