/*
 * Wraps single Android framework calls in static one-liners, so callers reach text layout,
 * permission, keystore, alarm and playback APIs through one class.
 */
package com.mobile.shannon.pax.read.bookread.booklisten;

import android.app.AlarmManager;
import android.content.Context;
import android.media.PlaybackParams;
import android.security.keystore.KeyGenParameterSpec;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

public abstract class PlatformApiCalls {
    /**
     * Uses first-strong detection, falling back to left-to-right when no strong character is
     * found.
     */
    public static StaticLayout.Builder B(StaticLayout.Builder builder) {
        return builder.setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the media-location
     * permission.
     */
    public static int a(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static KeyGenParameterSpec.Builder e() {
        // The purposes value 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT, under the alias
        // "KEYSTORE_AES".
        return new KeyGenParameterSpec.Builder("KEYSTORE_AES", 3);
    }

    public static StaticLayout.Builder h(StaticLayout.Builder builder) {
        return builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
    }

    public static StaticLayout.Builder m(String text, int end, TextPaint textPaint, int width) {
        // Lays out text from index 0 up to end at the given width; end must not exceed
        // text.length().
        return StaticLayout.Builder.obtain(text, 0, end, textPaint, width);
    }

    public static Object o(Context context) {
        // Returns the AlarmManager as an Object, which the caller must cast.
        return context.getSystemService(AlarmManager.class);
    }

    public static void r(PlaybackParams playbackParams, float speed) {
        playbackParams.setSpeed(speed);
    }

    public static void s(StaticLayout.Builder builder, int width) {
        builder.setEllipsizedWidth(width);
    }
}
