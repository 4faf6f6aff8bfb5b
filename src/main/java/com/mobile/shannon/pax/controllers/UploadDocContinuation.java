/*
 * Saves a suspended DocSyncManager.uploadDoc call in two object slots, a label and the result;
 * resuming records the result, flags the label and calls uploadDoc with three nulls and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadDocContinuation extends ContinuationImpl {
	Object arg0;
	Object arg1;
	int label;
	Object result;
	final DocSyncManager owner;
	public UploadDocContinuation(DocSyncManager owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.uploadDoc(null, null, null, this);
	}
}
