/*
 * Smooth-scrolls a RecyclerView so the target row ends up centered. It sets the time per pixel
 * from how far the target is from the center: onTargetFound stores a distance category, and
 * calculateSpeedPerPixel turns that category into a multiplier.
 */
package com.mobile.shannon.pax.media.audioplay

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import kotlin.math.abs

/**
 *1.设定基准：当目标与中心的距离在【0 - 屏幕高度1/4】 内，不使用加速
 *
 * 2.当目标与中心距离在【屏幕高度1/4 - 屏幕高度1/2】内，使用2倍的加速
 *
 * 3.当目标与中心距离在【屏幕高度1/2 - 屏幕高度】内，使用4倍的加速
 *
 * 4.当目标与中心距离高于一屏高度，使用默认滚动速度
 */
class CenteringSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    private var snapCategory = 0
    private val screenHeight = ScreenUtils.getAppScreenHeight()
    private val halfScreenHeight = screenHeight / 2
    private val quarterScreenHeight = screenHeight / 4

    /**
     * Offset that moves the view's midpoint onto the box's midpoint, ignoring snapPreference. For
     * example, with a box of 0..2000 and a view of 1500..1600: 1000 - 1550 = -550.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int)
        = boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        val speed = super.calculateSpeedPerPixel(displayMetrics)
        // The result is milliseconds per pixel, so a larger multiplier means a slower scroll.
        // Category 3 takes 20 times the base time.
        return when (snapCategory) {
            1 -> 5 * speed
            2 -> 10 * speed
            3 -> 20 * speed
            else -> speed
        }
    }

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
        val disY = calculateDyToMakeVisible(targetView, verticalSnapPreference)
        val needScrollableDis = abs(disY)
        snapCategory =
            when {
                // With a 2000 px screen, 1..500 gives 3, 501..1000 gives 2, 1001..2000 gives 1,
                // and over 2000 gives 0. A zero distance falls to else and gives 1.
                needScrollableDis in (1 .. quarterScreenHeight) -> 3
                needScrollableDis in (quarterScreenHeight + 1 .. halfScreenHeight) -> 2
                needScrollableDis in (halfScreenHeight + 1 .. screenHeight) -> 1
                needScrollableDis > screenHeight -> 0
                else -> 1
            }

        super.onTargetFound(targetView, state, action)
    }
}
