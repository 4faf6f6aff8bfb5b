/*
 * An image view that clips its drawing to a rectangle with separately sized corners. The corner
 * sizes come from XML attributes and are read once at construction. On each draw the view builds a
 * clipping path from them before the image is painted. Clipping is skipped when the view is too
 * small for the corners.
 */
package com.mobile.shannon.pax.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.mobile.shannon.pax.R
import kotlin.math.max

class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private var leftTopRadius = 0
    private var rightTopRadius = 0
    private var leftBottomRadius = 0
    private var rightBottomRadius = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        // A shared `radius` fills in only the corners left at 0. With radius=16 and
        // leftTopRadius=8, the corners end up 8, 16, 16 and 16. A corner cannot be forced back to
        // 0 while the shared radius is set.
        val radius = ta.getDimensionPixelOffset(R.styleable.RoundImageView_radius, 0)
        leftTopRadius = ta.getDimensionPixelOffset(R.styleable.RoundImageView_leftTopRadius, 0)
        rightTopRadius = ta.getDimensionPixelOffset(R.styleable.RoundImageView_rightTopRadius, 0)
        leftBottomRadius = ta.getDimensionPixelOffset(R.styleable.RoundImageView_leftBottomRadius, 0)
        rightBottomRadius = ta.getDimensionPixelOffset(R.styleable.RoundImageView_rightBottomRadius, 0)
        if (radius != 0) {
            if (leftTopRadius == 0) {
                leftTopRadius = radius
            }
            if (rightTopRadius == 0) {
                rightTopRadius = radius
            }
            if (leftBottomRadius == 0) {
                leftBottomRadius = radius
            }
            if (rightBottomRadius == 0) {
                rightBottomRadius = radius
            }
        }
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // The larger corner on each side is summed across the width, and likewise down the height.
        // With corners lt=8, lb=16, rt=16 and rb=16, widthRadius is 16+16=32 and heightRadius is
        // 16+16=32.
        val widthRadius = max(leftTopRadius, leftBottomRadius) + max(rightTopRadius, rightBottomRadius)
        val heightRadius = max(leftTopRadius, rightTopRadius) + max(leftBottomRadius, rightBottomRadius)

        // Both sizes must strictly exceed the sums. A 32 px wide view in the example above is
        // drawn unclipped, with square corners.
        if (width > widthRadius && height > heightRadius) {
            val path = Path()
            path.moveTo(leftTopRadius.toFloat(), 0f)
            path.lineTo((width - rightTopRadius).toFloat(), 0f)
            // Each corner is a quadratic curve whose control point is the rectangle's corner,
            // which gives a rounded bend rather than an exact circular arc.
            path.quadTo(width.toFloat(), 0f, width.toFloat(), rightTopRadius.toFloat())
            path.lineTo(width.toFloat(), (height - rightBottomRadius).toFloat())
            path.quadTo(width.toFloat(), height.toFloat(), (width - rightBottomRadius).toFloat(), height.toFloat())
            path.lineTo(leftBottomRadius.toFloat(), height.toFloat())
            path.quadTo(0f, height.toFloat(), 0f, (height - leftBottomRadius).toFloat())
            path.lineTo(0f, leftTopRadius.toFloat())
            path.quadTo(0f, 0f, leftTopRadius.toFloat(), 0f)
            // The clip is set before super.onDraw so the image is painted only inside the path. A
            // new Path is built on every draw.
            canvas.clipPath(path)
        }

        super.onDraw(canvas)
    }
}
