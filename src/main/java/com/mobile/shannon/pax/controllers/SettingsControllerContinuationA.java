/*
 * Resumes a suspended WordRepository.submitWords call: invokeSuspend stores the result and calls
 * submitWords again with this object as continuation.
 */
package com.mobile.shannon.pax.controllers;

public final class SettingsControllerContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final WordRepository wordRepository;
    Object savedObj0;

    public SettingsControllerContinuationA(WordRepository wordRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.wordRepository = wordRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Top bit marks the resume and keeps the step, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.wordRepository.submitWords(null, null, this);
    }
}
