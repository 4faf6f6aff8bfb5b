/*
 * Carries a paused DocSyncManager.updateDoc call in one object slot, a label and the result;
 * invokeSuspend stores the result, flags the label and re-enters updateDoc with 0L, two nulls and
 * itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateDocContinuation extends ContinuationImpl {
	Object arg0;
	int label;
	Object result;
	final DocSyncManager owner;
	public UpdateDocContinuation(DocSyncManager owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.updateDoc(0L, null, null, this);
	}
}
