package com.mobile.shannon.pax.aigc;

import core.UnitValue;
import functions.NullaryFunction;

/**
 * Completion callback that clears one adapter busy flag and then runs the optional follow-up.
 */
public final class AIGenerateResetCallback implements NullaryFunction {
    public final int action;
    public final AIGenerateAdapter adapter;
    public final NullaryFunction callback;

    public AIGenerateResetCallback(AIGenerateAdapter adapter, NullaryFunction callback, int action) {
        this.action = action;
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Action 0 clears isLoading, any other action clears isGenerating; the flag is cleared
        // before the callback so the callback sees the adapter idle.
        switch (this.action) {
            case 0:
                this.adapter.isLoading = false;
                NullaryFunction loadCallback = this.callback;
                // The follow-up callback may be null; the flag is still cleared.
                if (loadCallback != null) {
                    loadCallback.invoke();
                }
                return UnitValue.INSTANCE;
            default:
                this.adapter.isGenerating = false;
                NullaryFunction generateCallback = this.callback;
                if (generateCallback != null) {
                    generateCallback.invoke();
                }
                return UnitValue.INSTANCE;
        }
    }
}
