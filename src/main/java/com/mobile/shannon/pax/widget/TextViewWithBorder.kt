package com.mobile.shannon.pax.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Tag text in a rounded border whose colour is set with setBorderColor.
 */
class TextViewWithBorder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val border = GradientDrawable().apply {
        cornerRadius = 4 * resources.displayMetrics.density
    }

    init {
        background = border
        setBorderColor(currentTextColor)
    }

    fun setBorderColor(color: Int) {
        border.setStroke(resources.displayMetrics.density.toInt().coerceAtLeast(1), color)
    }
}
