package com.mobile.shannon.pax.controllers;

import l5.c_2;

/**
 * Resume state for WordRepository.addWordRemote, with one saved slot.
 */
public final class FeedLoadContinuation extends c_2 {
    Object L$0;
    /* synthetic */ Object result;
    int label;
    final /* synthetic */ WordRepository this$0;

    public FeedLoadContinuation(WordRepository $receiver, c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit marks re-entry into addWordRemote as a resume. The null arguments are
        // placeholders.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addWordRemote(null, null, null, this);
    }
}
