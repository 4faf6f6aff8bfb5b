/*
 * Holds a suspended StudyDataController.requestStudyRanking call in one object slot, a label and
 * the result; on resume it records the result, flags the label and calls requestStudyRanking with
 * 0, three nulls and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestStudyRankingContinuation extends ContinuationImpl {
	Object arg0;
	int label;
	Object result;
	final StudyDataController owner;
	public RequestStudyRankingContinuation(StudyDataController owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.requestStudyRanking(0, null, null, null, this);
	}
}
