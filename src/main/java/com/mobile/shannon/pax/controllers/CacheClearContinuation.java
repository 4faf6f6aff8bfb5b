/*
 * Suspended state of StudyDataController.fetchOpenWordBooks, which takes only a continuation. Its
 * two slots keep values alive while the method waits.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheClearContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ StudyDataController this$0;

    public CacheClearContinuation(StudyDataController $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flagging the label lets the re-entered call reuse this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchOpenWordBooks(this);
    }
}
