/*
 * Coroutine continuation for DocSyncManager.moveToTrash, keeping two saved object slots and the
 * label while suspended; invokeSuspend stores the awaited result and re-enters moveToTrash with
 * this object.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MoveToTrashContinuation extends ContinuationImpl {
    Object savedArg0;
    Object savedArg1;
    Object result;
    int label;
    final DocSyncManager docSyncManager;

    public MoveToTrashContinuation(DocSyncManager docSyncManager, ContinuationImpl completion) {
        super(completion);
        this.docSyncManager = docSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Both nulls carry no caller data.
        return this.docSyncManager.moveToTrash(null, null, this);
    }
}
