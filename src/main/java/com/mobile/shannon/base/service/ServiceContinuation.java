/*
 * Continuation used while ApiCallHelper.executeSafely is suspended: on resume it stores the
 * result, sets the sign bit of label and calls executeSafely again, passing itself.
 */
package com.mobile.shannon.base.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    int label;
    Object result;
    final ApiCallHelper this$0;

    public ServiceContinuation(ApiCallHelper apiCallHelper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiCallHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object value = ApiCallHelper.executeSafely(this.this$0, null, this);
        return value;
    }
}
