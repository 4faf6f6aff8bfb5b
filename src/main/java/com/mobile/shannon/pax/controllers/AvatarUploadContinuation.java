/*
 * Saved state for a suspended StudyDataController.fetchStudyBoardTags call; resuming hands control
 * straight back to that method with this object.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AvatarUploadContinuation extends ContinuationImpl {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ StudyDataController this$0;

    public AvatarUploadContinuation(StudyDataController $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stored before the call below so the re-entered method can read the resumed value from
        // here.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchStudyBoardTags(null, null, null, this);
    }
}
