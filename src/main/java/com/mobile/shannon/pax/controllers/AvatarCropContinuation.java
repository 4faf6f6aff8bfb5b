package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Resume state for StudyDataController.reportWordStudy, with one saved slot.
 */
public final class AvatarCropContinuation extends c_2 {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ StudyDataController this$0;

    public AvatarCropContinuation(StudyDataController $receiver, c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit marks this a resume. reportWordStudy's zero and null arguments are not
        // fresh input.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reportWordStudy(null, 0, null, null, null, this);
    }
}
