/*
 * Carries a paused ChapterReader.requestChapter call in one object slot, a label and the result;
 * on resume it stores the result, flags the label and re-enters requestChapter with a null and
 * itself.
 */
package com.mobile.shannon.pax.controllers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestChapterContinuation extends ContinuationImpl {
	Object arg0;
	int label;
	Object result;
	final ChapterReader owner;
	public RequestChapterContinuation(ChapterReader owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE; // marks the call as resumed
		return this.owner.requestChapter(null, this);
	}
}
