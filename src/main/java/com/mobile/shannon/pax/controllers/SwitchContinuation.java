/*
 * Holds the suspension state for ResourceController.notifyFolderCoverChanged, keeping two boolean
 * slots instead of object slots. invokeSuspend stores the delivered value in result and re-enters
 * notifyFolderCoverChanged with this instance, so it resumes at label.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchContinuation extends ContinuationImpl {
    final ResourceController resourceController;
    boolean savedFlag0;
    boolean savedFlag1;
    int label;
    Object result;

    public SwitchContinuation(ResourceController resourceController, ContinuationImpl completion) {
        super(completion);
        this.resourceController = resourceController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the resumed call before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.resourceController.notifyFolderCoverChanged(null, this);
    }
}
