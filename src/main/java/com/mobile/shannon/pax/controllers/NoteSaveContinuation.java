/*
 * Resumes DocSyncManager.createDoc: the incoming result is stored, the label is flagged and the
 * method is called again with this continuation, so it carries on partway through.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteSaveContinuation extends ContinuationImpl {
    /**
     * Saved values kept alive across the suspension.
     */
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ DocSyncManager this$0;

    public NoteSaveContinuation(DocSyncManager $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createDoc(0L, null, null, null, null, null, this);
    }
}
