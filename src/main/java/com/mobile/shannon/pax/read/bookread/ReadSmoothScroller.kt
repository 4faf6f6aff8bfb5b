/*
 * Smooth scroller for the reading list that sets its speed by how far away the target is.
 * onTargetFound measures the distance and sets snapMode before calling super.
 * calculateSpeedPerPixel then reads snapMode, so the chosen speed applies once the target view is
 * found.
 */
package com.mobile.shannon.pax.read.bookread

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ReadSmoothScroller(context: Context, val extraOffset: Int) : LinearSmoothScroller(context) {

    /**
     * Thresholds come from the app's screen height. For height 2000, the half, quarter and eighth
     * are 1000, 500 and 250.
     */
    val screenSize: Int = com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight()
    val halfScreenSize: Int = screenSize / 2
    val quarterScreenSize: Int = screenSize / 4
    val eighthScreenSize: Int = screenSize / 8

    // Speed bucket picked from the distance to the target; nearer targets scroll more slowly.
    var snapMode = 0

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return when (snapMode) {
            0 -> {
                // Mode 0, the initial value, is used while searching for the target and beyond a
                // screen away. It gives the smallest time per pixel, so it is the fastest.
                super.calculateSpeedPerPixel(displayMetrics) * 0.3F
            }
            1 -> {
                super.calculateSpeedPerPixel(displayMetrics) * 5
            }
            2 -> {
                super.calculateSpeedPerPixel(displayMetrics) * 10
            }
            3 -> {
                super.calculateSpeedPerPixel(displayMetrics) * 20
            }
            4 -> {
                super.calculateSpeedPerPixel(displayMetrics) * 40
            }
            else -> {
                super.calculateSpeedPerPixel(displayMetrics)
            }
        }
    }

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        // This aligns the view's start with the box start plus extraOffset, whatever the snap
        // preference. For example, boxStart 0, viewStart 500 and extraOffset 40 give -460, leaving
        // the view 40 pixels below the top.
        return boxStart - viewStart + extraOffset
    }

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
        // With height 2000, a distance of 300 falls in 251..500 and picks mode 3.
        val distance = abs(calculateDyToMakeVisible(targetView, verticalSnapPreference))
        snapMode = when {
            distance in 0..eighthScreenSize -> 4
            distance in (eighthScreenSize + 1)..quarterScreenSize -> 3
            distance in (quarterScreenSize + 1)..halfScreenSize -> 2
            distance in (halfScreenSize + 1)..screenSize -> 1
            distance <= screenSize -> 1
            else -> 0
        }
        super.onTargetFound(targetView, state, action)
    }
}
