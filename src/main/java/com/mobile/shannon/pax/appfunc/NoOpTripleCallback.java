package com.mobile.shannon.pax.appfunc;

/**
 * Progress callback that accepts the values and does nothing. The casts still throw if the
 * argument types differ.
 */
public final class NoOpTripleCallback implements s5.q_2 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Long) obj).longValue();
        ((Long) obj2).longValue();
        ((Boolean) obj3).booleanValue();
        return h5.m_2.a;
    }
}
