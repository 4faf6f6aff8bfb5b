/*
 * Holds the paused state of MultipartBodyFactory.uploadFile: label records the step reached,
 * result the resumed value, and Z$0 one boolean local kept across suspension.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadFileContinuation extends ContinuationImpl {

    boolean Z$0;

    int label;

    Object result;

    final MultipartBodyFactory this$0;

    public UploadFileContinuation(MultipartBodyFactory multipartBodyFactory, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = multipartBodyFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Calls the static form of uploadFile with the factory as its first argument and this
        // object last, so the call resumes from label and restores Z$0.
        return MultipartBodyFactory.uploadFile(this.this$0, false, null, this);
    }
}
