package com.mobile.shannon.pax.aigc;

import core.UnitValue;
import functions.NullaryFunction;

/**
 * Wraps a callback so it returns Unit; every action value runs the same callback once.
 */
public final class InvokeCallbackWrapper implements NullaryFunction {
    public final int action;
    public final NullaryFunction callback;

    public InvokeCallbackWrapper(int action, NullaryFunction callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // All branches behave the same, so action has no effect on the result.
        switch (this.action) {
            case 0:
                this.callback.invoke();
                return UnitValue.INSTANCE;
            case 1:
                this.callback.invoke();
                return UnitValue.INSTANCE;
            case 2:
                this.callback.invoke();
                return UnitValue.INSTANCE;
            case 3:
                this.callback.invoke();
                return UnitValue.INSTANCE;
            case 4:
                this.callback.invoke();
                return UnitValue.INSTANCE;
            case 5:
                this.callback.invoke();
                return UnitValue.INSTANCE;
            case 6:
                this.callback.invoke();
                return UnitValue.INSTANCE;
            case 7:
                this.callback.invoke();
                return UnitValue.INSTANCE;
            case 8:
                this.callback.invoke();
                return UnitValue.INSTANCE;
            default:
                this.callback.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
