/*
 * Holds the two fixed color tables that ColorUtils picks from. One holds Android color resource
 * ids, which need a Context to resolve. The other holds literal hex strings, which
 * Color.parseColor reads directly.
 */
package com.mobile.shannon.pax.util;

import com.mobile.shannon.pax.R;

public abstract class ColorPalette {
    /**
     * Fifty resource ids, boxed as Integer. Callers take indexes modulo the length, so index 50
     * wraps to color_1 and 73 gives color_24. The elements are shared by every caller, so a write
     * anywhere changes the colors used everywhere.
     */
    public static final Integer[] COLOR_RES_IDS = {Integer.valueOf((int) R.color.color_1), Integer.valueOf((int) R.color.color_2), Integer.valueOf((int) R.color.color_3), Integer.valueOf((int) R.color.color_4), Integer.valueOf((int) R.color.color_5), Integer.valueOf((int) R.color.color_6), Integer.valueOf((int) R.color.color_7), Integer.valueOf((int) R.color.color_8), Integer.valueOf((int) R.color.color_9), Integer.valueOf((int) R.color.color_10), Integer.valueOf((int) R.color.color_11), Integer.valueOf((int) R.color.color_12), Integer.valueOf((int) R.color.color_13), Integer.valueOf((int) R.color.color_14), Integer.valueOf((int) R.color.color_15), Integer.valueOf((int) R.color.color_16), Integer.valueOf((int) R.color.color_17), Integer.valueOf((int) R.color.color_18), Integer.valueOf((int) R.color.color_19), Integer.valueOf((int) R.color.color_20), Integer.valueOf((int) R.color.color_21), Integer.valueOf((int) R.color.color_22), Integer.valueOf((int) R.color.color_23), Integer.valueOf((int) R.color.color_24), Integer.valueOf((int) R.color.color_25), Integer.valueOf((int) R.color.color_26), Integer.valueOf((int) R.color.color_27), Integer.valueOf((int) R.color.color_28), Integer.valueOf((int) R.color.color_29), Integer.valueOf((int) R.color.color_30), Integer.valueOf((int) R.color.color_31), Integer.valueOf((int) R.color.color_32), Integer.valueOf((int) R.color.color_33), Integer.valueOf((int) R.color.color_34), Integer.valueOf((int) R.color.color_35), Integer.valueOf((int) R.color.color_36), Integer.valueOf((int) R.color.color_37), Integer.valueOf((int) R.color.color_38), Integer.valueOf((int) R.color.color_39), Integer.valueOf((int) R.color.color_40), Integer.valueOf((int) R.color.color_41), Integer.valueOf((int) R.color.color_42), Integer.valueOf((int) R.color.color_43), Integer.valueOf((int) R.color.color_44), Integer.valueOf((int) R.color.color_45), Integer.valueOf((int) R.color.color_46), Integer.valueOf((int) R.color.color_47), Integer.valueOf((int) R.color.color_48), Integer.valueOf((int) R.color.color_49), Integer.valueOf((int) R.color.color_50)};
    /**
     * Seven hex strings in #RRGGBB form. getPaletteColor wraps its index over this length, so 9
     * maps to the third entry.
     */
    public static final String[] HEX_COLORS = {"#da6e65", "#24665a", "#ab7053", "#84a8e4", "#792857", "#201940", "#33494e"};
}
