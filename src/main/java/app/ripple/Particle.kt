/*
 * Holds per-particle drawing state: origin and position points, color, shape, start time, progress
 * and alpha. It also keeps a paint preset to the color, a radius scaled by the system display
 * density, and a random speed.
 */
package app.ripple

import android.content.res.Resources
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.annotation.Px
import kotlin.random.Random
import t6.d_2
import t6.e
import t6.f

class Particle(
    val origin: f,
    @ColorInt val color: Int,
    size: e,
    val shape: d_2,
    var startTime: Long,
    val animated: Boolean,
    private val position: f,
    speedFactor: Float
) {
    var progress = 0f
    /**
     * Density comes from the system resources, not an app context.
     */
    @Px private val density = Resources.getSystem().displayMetrics.density
    private val strokeWidth = 5f
    /**
     * For example, size.a of 4 on a density-2 screen gives 8 px.
     */
    @Px private val baseRadius = size.a * density
    private val paint = Paint().also { it.color = color }
    /**
     * Starts equal to baseRadius.
     */
    @Px private var currentRadius = baseRadius
    val fadeDistance = 60f
    var alpha: Int = 255

    // Random value between the minimum speed and four times it, scaled by the speed factor
    private val speed =
        (Random.nextFloat() * (3 * (density * 0.29f)) + density * 0.29f) * speedFactor
    val center = f(0f, 0f)
}
