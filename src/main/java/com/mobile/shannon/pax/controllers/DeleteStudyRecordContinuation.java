/*
 * Saves a suspended StudyDataController.deleteStudyRecord call in two object slots, a label and
 * the result; invokeSuspend stores what arrived, flags the label and re-enters deleteStudyRecord
 * with a null and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteStudyRecordContinuation extends ContinuationImpl {
	Object arg0;
	Object arg1;
	int label;
	Object result;
	final StudyDataController owner;
	public DeleteStudyRecordContinuation(StudyDataController owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.deleteStudyRecord(null, this);
	}
}
