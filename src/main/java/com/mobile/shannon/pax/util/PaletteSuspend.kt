/*
 * Generates a Palette from the bitmap asynchronously and hands it to ItemAndPaletteListener with
 * the background view and no text views.
 */
package com.mobile.shannon.pax.util

import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.palette.graphics.Palette
import com.mobile.shannon.pax.user.membership.ItemAndPaletteListener

suspend fun paletteSuspend(resource: Bitmap, backgroundView: ViewGroup) {
    Palette.from(resource).generate(ItemAndPaletteListener(5, backgroundView, emptyList<android.widget.TextView>()))
}
