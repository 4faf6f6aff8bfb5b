/*
 * Scrolls a RecyclerView to a target item so that the item's start lands at a fixed offset from
 * the list's start, and scrolls more slowly the closer the target is. onTargetFound measures the
 * remaining distance and stores a speedLevel, which calculateSpeedPerPixel turns into a multiplier
 * on the default per-pixel time.
 */
package com.mobile.shannon.pax.media.audioplay

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import kotlin.math.abs

class CenteredSmoothScroller(context: Context, @JvmField val offset: Int) :
    LinearSmoothScroller(context) {

    @JvmField
    val screenHeight = ScreenUtils.getAppScreenHeight()

    @JvmField
    val screenHalfHeight = screenHeight / 2

    @JvmField
    val screenQuarterHeight = screenHeight / 4

    @JvmField
    var speedLevel = 0

    override fun calculateDtToFit(
        viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int
    ): Int {
        // Ignores snapPreference and both end edges: moving the view by this delta puts viewStart
        // at boxStart + offset.
        return boxStart - viewStart + offset
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        return when (speedLevel) {
            1 -> {
                // The superclass value is milliseconds per pixel, so a larger factor gives a
                // slower scroll.
                super.calculateSpeedPerPixel(displayMetrics) * 5F
            }
            2 -> {
                super.calculateSpeedPerPixel(displayMetrics) * 10F
            }
            3 -> {
                super.calculateSpeedPerPixel(displayMetrics) * 20F
            }
            else -> {
                super.calculateSpeedPerPixel(displayMetrics)
            }
        }
    }

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
        // calculateDyToMakeVisible calls the calculateDtToFit above, so the distance includes
        // offset. With a 2000 px screen, a 300 px distance gives level 3, which is 20x slower.
        val scrollDis = abs(calculateDyToMakeVisible(targetView, verticalSnapPreference))
        // Shorter distances get a slower per-pixel speed
        speedLevel = when (scrollDis) {
            in 1..screenQuarterHeight -> {
                3
            }
            in (screenQuarterHeight + 1)..screenHalfHeight -> {
                2
            }
            in (screenHalfHeight + 1)..screenHeight -> {
                1
            }
            in (screenHeight + 1)..Int.MAX_VALUE -> {
                0
            }
            else -> {
                // Reached only when the distance is 0.
                1
            }
        }
        super.onTargetFound(targetView, state, action)
    }
}
