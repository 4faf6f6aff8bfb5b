/*
 * Saves a suspended DocSyncManager.syncDocById call in one object slot, a label and the result;
 * resuming records the result, flags the label and calls syncDocById with null, 0L, null and
 * itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncDocByIdContinuation extends ContinuationImpl {
	Object arg0;
	int label;
	Object result;
	final DocSyncManager owner;
	public SyncDocByIdContinuation(DocSyncManager owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.syncDocById(null, 0L, null, this);
	}
}
