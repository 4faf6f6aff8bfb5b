/*
 * Coroutine continuation for WordRepository.postComments, keeping one saved object and the label
 * across a suspension; invokeSuspend saves the awaited result and re-enters postComments with
 * itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostCommentsContinuation extends ContinuationImpl {
    Object savedArg0;
    Object result;
    int label;
    final WordRepository wordRepository;

    public PostCommentsContinuation(WordRepository wordRepository, ContinuationImpl completion) {
        super(completion);
        this.wordRepository = wordRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Both nulls carry no caller data.
        return this.wordRepository.postComments(null, null, this);
    }
}
