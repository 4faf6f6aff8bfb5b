/*
 * Keeps a paused DocSyncManager.syncDocsByType call in one object slot, a label and the result;
 * invokeSuspend stores the result, flags the label and re-enters syncDocsByType with 0, null and
 * itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncDocsByTypeContinuation extends ContinuationImpl {
	Object arg0;
	int label;
	Object result;
	final DocSyncManager owner;
	public SyncDocsByTypeContinuation(DocSyncManager owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.syncDocsByType(0, null, this);
	}
}
