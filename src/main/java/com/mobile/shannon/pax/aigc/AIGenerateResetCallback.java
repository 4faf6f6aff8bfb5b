/*
 * Completion callback that clears one of the adapter's two busy flags and then runs an optional
 * follow-up callback, returning Unit as a Kotlin Function0 must.
 */
package com.mobile.shannon.pax.aigc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AIGenerateResetCallback implements Function0 {
    public final int action;
    public final AIGenerateAdapter adapter;
    public final Function0 callback;

    public AIGenerateResetCallback(AIGenerateAdapter adapter, Function0 callback, int action) {
        this.action = action;
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Action 0 ends a load, and the flag is cleared before the follow-up runs, so the
                // follow-up already sees isLoading as false.
                this.adapter.isLoading = false;
                Function0 loadCallback = this.callback;
                if (loadCallback != null) {
                    loadCallback.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Every other action clears isGenerating instead; a null callback just skips the
                // follow-up.
                this.adapter.isGenerating = false;
                Function0 generateCallback = this.callback;
                if (generateCallback != null) {
                    generateCallback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
