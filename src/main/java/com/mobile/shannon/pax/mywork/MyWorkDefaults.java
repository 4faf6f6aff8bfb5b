package com.mobile.shannon.pax.mywork;

/**
 * Holds a shared static option value.
 */
public abstract class MyWorkDefaults {
    public static final u0.b defaultOption = new u0.b(22);
}
