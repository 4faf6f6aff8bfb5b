/*
 * Resumes WordRepository.fetchWordDetail after suspension: the delivered result is stored and
 * fetchWordDetail is re-entered with this object.
 */
package com.mobile.shannon.pax.controllers;

public final class SettingsControllerContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final WordRepository wordRepository;
    Object savedObj0;

    public SettingsControllerContinuationB(WordRepository wordRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.wordRepository = wordRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags re-entry; the low bits keep the step, so 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.wordRepository.fetchWordDetail(null, null, this);
    }
}
