/*
 * Two float difficulty constants: standard is 3.1 and hard is 4.5.
 */
package com.mobile.shannon.pax.entity.read;

public final class BookInfoKt {

    public static final float DIFFICULTY_STANDARD = 3.1F;

    public static final float DIFFICULTY_HARD = 4.5F;
}
