/*
 * Coroutine continuation for ChapterReader.fetchFonts, holding one saved object and the label
 * between suspension and resumption; invokeSuspend records the awaited result and calls fetchFonts
 * again with itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchFontsContinuation extends ContinuationImpl {
    Object savedArg0;
    Object result;
    int label;
    final ChapterReader chapterReader;

    public FetchFontsContinuation(ChapterReader chapterReader, ContinuationImpl completion) {
        super(completion);
        this.chapterReader = chapterReader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Fixed arguments that carry no caller data.
        return this.chapterReader.fetchFonts(false, null, this);
    }
}
