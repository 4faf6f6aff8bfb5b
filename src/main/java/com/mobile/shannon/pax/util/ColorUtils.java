/*
 * Turns indexes, tag names and exam codes into ARGB color ints. Palette lookups wrap the index
 * over a fixed table, with -1 meaning a random pick. Tag colors are handed out from the resource
 * table in first-seen order and kept in a static map, so a tag keeps its color for the life of the
 * process. Known exam codes get fixed colors, and other codes fall back to the tag scheme.
 */
package com.mobile.shannon.pax.util;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.mobile.shannon.pax.PaxApplication;

import java.util.HashMap;
import java.util.Random;


public final class ColorUtils {

    public static final ColorUtils INSTANCE = new ColorUtils();

	/**
	 * Needs no Context, because the hex table is parsed directly. A fresh Random is created on
	 * each -1 call, so repeated calls can give different colors.
	 */
	public static int getPaletteColor(int index) {
        Integer[] colorResIds = ColorPalette.COLOR_RES_IDS;
        if (index == -1) {
            String[] hexColors = ColorPalette.HEX_COLORS;
            String hexColor = hexColors[new Random().nextInt(hexColors.length)];
            return Color.parseColor(hexColor);
        }
        String[] hexColors = ColorPalette.HEX_COLORS;
        String hexColor = hexColors[index % hexColors.length];
        return Color.parseColor(hexColor);
    }

	/**
	 * If bit 2 of the third argument is set, the pick is random whatever i is; getTagColor passes
	 * 3, so its i is ignored. Otherwise i wraps over the 50 ids, for example 7 gives color_8.
	 * Resolving the color goes through the application instance.
	 */
	public static int getRandomColor(ColorUtils colorUtils, int i, int i2) {
        if ((i2 & 2) != 0) {
            i = -1;
        }
        colorUtils.getClass();
        Integer[] colorResIds = ColorPalette.COLOR_RES_IDS;
        int index = i;
        if (index == -1) {
            index = new Random().nextInt(colorResIds.length);
        }
        PaxApplication.Companion companion = PaxApplication.Companion;
        return ContextCompat.getColor(PaxApplication.instance, colorResIds[index % colorResIds.length].intValue());
    }

	public static boolean isLightColor(int color) {
        // Luma is computed as 0.299R + 0.587G + 0.114B, scaled to 0..1, and the color counts as
        // light when luma exceeds 0.5. White gives 1 (light), black gives 0 (dark), and grey 128
        // gives about 0.502, which is just light.
        return 1 - ((((((double) Color.blue(color)) * 0.114d) + ((((double) Color.green(color)) * 0.587d) + (((double) Color.red(color)) * 0.299d))) / 255)) < 0.5d;
    }

    /**
     * Maps tag text to a resource id. It is shared by all callers and never cleared.
     */
    public static final HashMap<String, Integer> tagColorCache = new HashMap<>();
    /**
     * The next slot to hand out; the 51st distinct tag wraps back to color_1.
     */
    public static int usedColorCount = 0;

    public final int getTagColor(String str) {
        if (str == null || kotlin.text.StringsKt.isBlank(str)) {
            // Null or blank tags get a new random color on each call and are never cached.
            return getRandomColor(this, 0, 3);
        }
        Integer num = tagColorCache.get(str);
        if (num == null) {
            Integer[] colorResIds = ColorPalette.COLOR_RES_IDS;
            num = colorResIds[usedColorCount % colorResIds.length];
            tagColorCache.put(str, num);
            usedColorCount++;
        }
        PaxApplication.Companion companion = PaxApplication.Companion;
        return ContextCompat.getColor(PaxApplication.instance, num);
    }

	public final int getExamColor(String str) {
        if (str == null || kotlin.text.StringsKt.isBlank(str)) {
            // A null or blank code returns 0, which as an ARGB value is fully transparent.
            return 0;
        }
        if (str != null) {
            switch (str) {
                case "MY_WORD":
                    return Color.parseColor("#b864e29c");
                case "GE":
                    return Color.parseColor("#b8ee74b6");
                case "BEC":
                    return Color.parseColor("#b825695d");
                case "GRE":
                    return Color.parseColor("#b8FF9800");
                case "SAT":
                    return Color.parseColor("#b8e17268");
                case "CET4":
                    return Color.parseColor("#b8E73333");
                case "CET6":
                    return Color.parseColor("#b83D5AFE");
                case "GMAT":
                    return Color.parseColor("#b8FFEB3B");
                case "NEMT":
                    return Color.parseColor("#b826C6DA");
                case "TEM4":
                    return Color.parseColor("#b826A69A");
                case "TEM8":
                    return Color.parseColor("#b88da68c");
                case "BASIC":
                    return Color.parseColor("#b8ff0000");
                case "IELTS":
                    return Color.parseColor("#b8673AB7");
                case "TOEFL":
                    return Color.parseColor("#b888adea");
                case "TOEIC":
                    return Color.parseColor("#b8855e42");
                default:
                    break;
            }
        }
        // Unknown codes go through the tag cache, so each new one also takes a palette slot.
        return getTagColor(str);
    }
}
