package com.mobile.shannon.pax.util

import android.graphics.Bitmap
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Average colour of [bitmap], taken from a 16×16 scaled copy. */
internal fun averageColor(bitmap: Bitmap): Int {
    val small = Bitmap.createScaledBitmap(bitmap, 16, 16, true)
    var red = 0L
    var green = 0L
    var blue = 0L
    for (x in 0 until 16) {
        for (y in 0 until 16) {
            val pixel = small.getPixel(x, y)
            red += Color.red(pixel)
            green += Color.green(pixel)
            blue += Color.blue(pixel)
        }
    }
    return Color.rgb((red / 256).toInt(), (green / 256).toInt(), (blue / 256).toInt())
}

/**
 * Run once a cover is shown (ImageBitmapLoader): the container takes the cover's average colour
 * and the text views in [views] a text colour readable on it.
 */
class LookupSentenceContinuation(
    private val bitmap: Bitmap,
    private val container: ViewGroup,
    private val views: ArrayList<*>?,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val color = withContext(Dispatchers.Default) { averageColor(bitmap) }
        container.setBackgroundColor(color)
        val textColor = if (ColorUtils.calculateLuminance(color) > 0.5) Color.BLACK else Color.WHITE
        views?.forEach { (it as? TextView)?.setTextColor(textColor) }
    }
}

/** The same for a cover without text views (ImageOnlyBitmapLoader). */
class CommonShareLazyInit(private val bitmap: Bitmap, private val container: ViewGroup, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val color = withContext(Dispatchers.Default) { averageColor(bitmap) }
        container.setBackgroundColor(color)
    }
}
