/*
 * Function0 wrapper that runs a stored callback and returns Unit. Every action value, including
 * any outside 0 to 8, takes the same path, so the code decides only which case matches and never
 * changes the outcome.
 */
package com.mobile.shannon.pax.aigc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeCallbackWrapper implements Function0 {
    public final int action;
    public final Function0 callback;

    /**
     * The callback is invoked without a null check, so it must not be null.
     */
    public InvokeCallbackWrapper(int action, Function0 callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
