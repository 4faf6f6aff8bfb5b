/*
 * Resume state for AccountController.requestAigcContent: the delivered result is stored and the
 * method is called again with this continuation.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchResultContinuation extends ContinuationImpl {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ AccountController this$0;

    public SearchResultContinuation(AccountController $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestAigcContent(null, null, this);
    }
}
