/*
 * Draws the floating ball as a fixed-size square holding a single icon. Every constructor calls
 * initPaints, so the lateinit paints and the bitmap are set before the first draw. Both the icon
 * and the measured size come from FloatWindowManager.ballSize, which keeps the bitmap flush with
 * the view's bounds.
 */
package com.mobile.shannon.pax.floatball

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.mobile.shannon.pax.R

class FloatBall : View {
    
    lateinit var backgroundPaint: Paint
    lateinit var textPaint: Paint
    lateinit var iconBitmap: Bitmap
    
    constructor(context: Context?) : super(context) {
        initPaints()
    }
    
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }
    
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaints()
    }
    
    fun initPaints() {
        backgroundPaint = Paint().apply {
            color = Color.GRAY
            isAntiAlias = true
        }
        
        textPaint = Paint().apply {
            textSize = 25f
            color = Color.WHITE
            isAntiAlias = true
            isFakeBoldText = true
        }
        
        // 加载图标
        val originalBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_float_writing)
        // Scaling to ballSize on both axes lets onDraw place the icon at 0,0 with no offset. A
        // non-square source image gets stretched.
        iconBitmap = Bitmap.createScaledBitmap(
            originalBitmap,
            FloatWindowManager.ballSize,
            FloatWindowManager.ballSize,
            true
        )
    }
    
    override fun onDraw(canvas: Canvas) {
        // 绘制图标
        canvas.drawBitmap(iconBitmap, 0f, 0f, null)
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's measure specs, so layout params cannot resize the ball.
        setMeasuredDimension(FloatWindowManager.ballSize, FloatWindowManager.ballSize)
    }
    
    fun setDragState(isDragging: Boolean) {
        // Only schedules onDraw again.
        invalidate()
    }
}
