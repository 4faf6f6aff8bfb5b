/*
 * Keeps a paused StudyDataController.requestStudyPage call in one object slot, a label and the
 * result; invokeSuspend stores the result, flags the label and re-enters requestStudyPage with 0,
 * two nulls and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestStudyPageContinuation extends ContinuationImpl {
	Object arg0;
	int label;
	Object result;
	final StudyDataController owner;
	public RequestStudyPageContinuation(StudyDataController owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.requestStudyPage(0, null, null, this);
	}
}
