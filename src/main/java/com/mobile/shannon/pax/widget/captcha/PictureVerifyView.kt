package com.mobile.shannon.pax.widget.captcha

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.random.Random

/**
 * Picture with a hole at a random place and a block cut from it that the slider moves along the
 * x axis. mode: 0 idle, 1 drag started, 2 dragging, 3 checked.
 */
class PictureVerifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var mode = 0
    var startTime = 0L
    var blockSize = 0
    var blockPosition: Point? = Point()
    var strategy: CaptchaStrategy? = null

    // Told the result of checkResult: success and the time the drag took.
    var onChecked: ((Boolean, Long) -> Unit)? = null

    private var target: Point? = null
    private var blockBitmap: Bitmap? = null

    // Picks a new target and puts the block back at the left edge.
    fun reset() {
        mode = 0
        target = null
        blockBitmap = null
        blockPosition = Point()
        invalidate()
    }

    fun checkResult() {
        val position = blockPosition ?: return
        val goal = ensureTarget() ?: return
        mode = 3
        // A block within a tenth of its size of the hole counts as a match.
        onChecked?.invoke(abs(position.x - goal.x) <= maxOf(blockSize / 10, 3), System.currentTimeMillis() - startTime)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width <= 0 || height <= 0 || drawable == null) return
        val strategy = strategy ?: return
        val goal = ensureTarget() ?: return
        val position = blockPosition ?: Point().also { blockPosition = it }
        val path = strategy.createBlockPath(blockSize)
        val block = blockBitmap ?: cutBlock(goal, path).also { blockBitmap = it }
        canvas.save()
        canvas.translate(goal.x.toFloat(), goal.y.toFloat())
        canvas.drawPath(path, strategy.getBlockShadowPaint())
        canvas.restore()
        if (mode != 0) {
            canvas.save()
            canvas.translate(position.x.toFloat(), goal.y.toFloat())
            canvas.drawBitmap(block, 0f, 0f, null)
            strategy.decorateBlock(canvas, path)
            canvas.restore()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        blockSize = minOf(w, h) / 4
        target = null
        blockBitmap = null
    }

    // The hole's place, picked at random once the view has a size.
    private fun ensureTarget(): Point? {
        if (width <= 0 || height <= 0) return null
        blockSize = minOf(width, height) / 4
        return target ?: Point(
            Random.nextInt(blockSize, width - blockSize),
            Random.nextInt(0, height - blockSize + 1)
        ).also { target = it }
    }

    // The part of the picture under the hole, shaped by the block path.
    private fun cutBlock(goal: Point, path: android.graphics.Path): Bitmap {
        val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        super.onDraw(Canvas(picture))
        val block = Bitmap.createBitmap(blockSize, blockSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(block)
        canvas.clipPath(path)
        canvas.drawBitmap(picture, -goal.x.toFloat(), -goal.y.toFloat(), Paint(Paint.ANTI_ALIAS_FLAG))
        picture.recycle()
        return block
    }
}
