/*
 * Builds a fixed list of six color pairs once, when the class loads. Each pair holds two colors
 * parsed from hex strings, and each string is picked by whether the dark theme is active at that
 * moment.
 */
package com.mobile.shannon.pax.discover.qa;

import android.graphics.Color;

import com.mobile.shannon.pax.controllers.PaxDeviceHelper;

import kotlin.Pair;
import kotlin.Lazy;

import java.util.ArrayList;

public abstract class DiscoverColorSchemes {
    /**
     * Each Pair holds two ARGB ints from Color.parseColor. The list is filled in a static
     * initializer, so switching theme after this class loads does not change it; the values
     * reflect the theme that was active at first use.
     */
    public static final ArrayList<Pair<Integer, Integer>> colorSchemes;

    static {
        Lazy lazyValue = PaxDeviceHelper.deviceInfoLazy;
        // PaxDeviceHelper.isDarkTheme() is called separately for every color, so each of the
        // twelve values chooses its dark or light string on its own during this single
        // initialization.
        colorSchemes = kotlin.collections.CollectionsKt.arrayListOf(new Pair[]{new Pair(Integer.valueOf(Color.parseColor(PaxDeviceHelper.isDarkTheme() ? "#231312" : "#FCEBE9")), Integer.valueOf(Color.parseColor(PaxDeviceHelper.isDarkTheme() ? "#EA6C61" : "#D63D30"))), new Pair(Integer.valueOf(Color.parseColor(PaxDeviceHelper.isDarkTheme() ? "#1D190D" : "#FBF1D9")), Integer.valueOf(Color.parseColor(PaxDeviceHelper.isDarkTheme() ? "#D18A00" : "#D18A00"))), new Pair(Integer.valueOf(Color.parseColor(PaxDeviceHelper.isDarkTheme() ? "#161B1A" : "#E2F0ED")), Integer.valueOf(Color.parseColor(PaxDeviceHelper.isDarkTheme() ? "#32A490" : "#005849"))), new Pair(Integer.valueOf(Color.parseColor(PaxDeviceHelper.isDarkTheme() ? "#1B182D" : "#EAE9F2")), Integer.valueOf(Color.parseColor(PaxDeviceHelper.isDarkTheme() ? "#8175C5" : "#403385"))), new Pair(Integer.valueOf(Color.parseColor(PaxDeviceHelper.isDarkTheme() ? "#1A2118" : "#E5F4E1")), Integer.valueOf(Color.parseColor(PaxDeviceHelper.isDarkTheme() ? "#63A972" : "#005813"))), new Pair(Integer.valueOf(Color.parseColor(PaxDeviceHelper.isDarkTheme() ? "#221319" : "#FAE0EB")), Integer.valueOf(Color.parseColor(PaxDeviceHelper.isDarkTheme() ? "#C1587B" : "#D02F64")))});
    }
}
