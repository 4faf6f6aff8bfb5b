/*
 * Holds one theme color, computed once at class load from two hex strings.
 */
package com.mobile.shannon.pax.user.my;

public abstract class MyThoughtColors {
    public static final int themeColor = utils.ResourceUtils.themeColor("#f6f6f6", "#484848");
}
