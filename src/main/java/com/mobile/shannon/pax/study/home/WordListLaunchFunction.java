/*
 * One-argument Kotlin function that ignores its argument and launches a coroutine in the stored
 * scope to run a loading step for the word fragment. Mode 0 launches WordFragmentCacheCoroutine,
 * and any other mode launches loadWordCache. Each call starts a new coroutine and returns Unit at
 * once, without waiting for it to finish.
 */
package com.mobile.shannon.pax.study.home;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;

public final class WordListLaunchFunction implements Function1 {
    // Picks which coroutine block gets launched.
    public final int mode;

    public final WordFragment fragment;

    public final kotlinx.coroutines.CoroutineScope scope;

    public WordListLaunchFunction(kotlinx.coroutines.CoroutineScope coroutineScope, WordFragment wordFragment, int mode) {
        this.mode = mode;
        this.scope = coroutineScope;
        this.fragment = wordFragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                // The lambda is the coroutine body: the scope argument s is unused, and c is the
                // continuation the suspend function resumes through.
                kotlin.jvm.functions.Function2 block = (s, c) -> WordFragmentCacheCoroutineKt.WordFragmentCacheCoroutine(this.fragment, (kotlin.coroutines.Continuation) c);
                // An empty added context and default start mean the coroutine uses the scope's
                // context and is scheduled right away.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function2 block = (s, c) -> WordCacheCoroutineKt.loadWordCache(this.fragment, (kotlin.coroutines.Continuation) c);
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
        }
    }
}
