/*
 * Holds the paused state of DocumentController.updateLearningTarget: label records the step
 * reached, result the resumed value, and L$0 and L$1 two locals kept across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateLearningTargetContinuation extends ContinuationImpl {

    Object L$0;

    Object L$1;

    int label;

    Object result;

    final DocumentController this$0;

    public UpdateLearningTargetContinuation(DocumentController documentController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = documentController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters updateLearningTarget with this object, which picks up at the step stored in
        // label and restores L$0 and L$1.
        return this.this$0.updateLearningTarget(null, null, null, this);
    }
}
