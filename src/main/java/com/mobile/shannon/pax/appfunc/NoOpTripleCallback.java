/*
 * Kotlin three-argument callback that takes two Longs and a Boolean, does nothing and returns
 * Unit.
 */
package com.mobile.shannon.pax.appfunc;

public final class NoOpTripleCallback implements kotlin.jvm.functions.Function3<Long, Long, Boolean, kotlin.Unit> {
    @Override
    public final kotlin.Unit invoke(Long obj, Long obj2, Boolean obj3) {
        ((Long) obj).longValue();
        ((Long) obj2).longValue();
        ((Boolean) obj3).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
