/*
 * Paused state for AigcController.saveReaderSettings, which takes seven arguments before the
 * continuation. Resuming calls it again with this object, so it continues at the saved step.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderSettingsContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ AigcController this$0;

    public ReaderSettingsContinuation(AigcController $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveReaderSettings(null, null, null, null, null, null, null, this);
    }
}
