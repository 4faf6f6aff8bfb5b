package com.mobile.shannon.pax.widget.captcha

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

/**
 * Look of the slider captcha: the block's shape, the paint of the hole it must fill and the
 * decoration drawn over the moving block.
 */
abstract class CaptchaStrategy {
    // Outline of a block of the given size, starting at (0, 0).
    abstract fun createBlockPath(size: Int): Path

    // Draws over the moving block, whose outline is `path`.
    abstract fun decorateBlock(canvas: Canvas, path: Path)

    // Paint of the hole at the target position.
    abstract fun getBlockShadowPaint(): Paint
}
