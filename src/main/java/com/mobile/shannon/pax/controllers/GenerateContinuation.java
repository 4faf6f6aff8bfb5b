/*
 * Coroutine continuation for AigcController.generate, keeping two saved object slots and the label
 * across a suspension; invokeSuspend records the awaited result and re-enters generate with this
 * object.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenerateContinuation extends ContinuationImpl {
    Object savedArg0;
    Object savedArg1;
    Object result;
    int label;
    final AigcController aiGenerateController;

    public GenerateContinuation(AigcController aiGenerateController, ContinuationImpl completion) {
        super(completion);
        this.aiGenerateController = aiGenerateController;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The three nulls carry no caller data.
        return this.aiGenerateController.generate(null, null, null, this);
    }
}
