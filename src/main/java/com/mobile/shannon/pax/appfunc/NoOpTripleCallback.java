package com.mobile.shannon.pax.appfunc;

/**
 * Progress callback that accepts the values and does nothing. The casts still throw if the
 * argument types differ.
 */
public final class NoOpTripleCallback implements kotlin.jvm.functions.Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Long) obj).longValue();
        ((Long) obj2).longValue();
        ((Boolean) obj3).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
