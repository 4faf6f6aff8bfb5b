/*
 * Holds a suspended StudyDataController.syncStudyRecords call in four object slots, a label and
 * the result; on resume it records the result, flags the label and calls syncStudyRecords with
 * three nulls followed by itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStudyRecordsContinuation extends ContinuationImpl {
	Object arg0;
	Object arg1;
	Object arg2;
	Object arg3;
	int label;
	Object result;
	final StudyDataController owner;
	public SyncStudyRecordsContinuation(StudyDataController owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.syncStudyRecords(null, null, null, this);
	}
}
