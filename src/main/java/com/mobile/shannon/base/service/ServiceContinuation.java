package com.mobile.shannon.base.service;

import l5.c_2;

/**
 * Holds the suspended state of ApiCallHelper.executeSafely between resumptions.
 */
public final class ServiceContinuation extends c_2 {
    int label;
    Object result;
    final ApiCallHelper this$0;

    public ServiceContinuation(ApiCallHelper apiCallHelper, c_2 continuation) {
        super(continuation);
        this.this$0 = apiCallHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, not a fresh call, when executeSafely
        // re-enters.
        this.label |= Integer.MIN_VALUE;

        Object value = ApiCallHelper.executeSafely(this.this$0, null, this);
        return value;
    }
}
