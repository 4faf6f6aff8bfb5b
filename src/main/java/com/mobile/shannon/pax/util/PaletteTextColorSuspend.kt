/*
 * Like paletteSuspend, but also passes the given text views to ItemAndPaletteListener. generate
 * returns at once and the listener gets the palette later.
 */
package com.mobile.shannon.pax.util

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.TextView
import androidx.palette.graphics.Palette
import com.mobile.shannon.pax.user.membership.ItemAndPaletteListener

suspend fun paletteTextColorSuspend(resource: Bitmap, backgroundView: ViewGroup, textViews: List<TextView>) {
    Palette.from(resource).generate(ItemAndPaletteListener(5, backgroundView, textViews))
}
