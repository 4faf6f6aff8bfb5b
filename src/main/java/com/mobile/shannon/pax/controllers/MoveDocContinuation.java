/*
 * Keeps a suspended DocSyncManager.moveDoc call in two object slots, a label and the result;
 * resuming flags the label and re-enters moveDoc with 0L, false, two nulls and itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MoveDocContinuation extends ContinuationImpl {
	Object arg0;
	Object arg1;
	int label;
	Object result;
	final DocSyncManager owner;
	public MoveDocContinuation(DocSyncManager owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.moveDoc(0L, false, null, null, this);
	}
}
