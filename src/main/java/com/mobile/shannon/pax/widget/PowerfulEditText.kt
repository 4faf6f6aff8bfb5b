package com.mobile.shannon.pax.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText

/**
 * Edit text used by the input fields of the app (search boxes, passwords, codes).
 */
open class PowerfulEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** Run after a tap on the end drawable (the clear icon) has emptied the field. */
    var mClearClickCallback: (() -> Any?)? = null

    /** The typed text as a plain string. */
    fun content(): String = text?.toString() ?: ""

    /** An edit text always holds an Editable (empty while still being built). */
    override fun getText(): Editable = super.getText() ?: Editable.Factory.getInstance().newEditable("")

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val clearIcon = compoundDrawables[2]
        if (event.action == MotionEvent.ACTION_UP && clearIcon != null &&
            event.x >= width - paddingRight - clearIcon.bounds.width()
        ) {
            setText("")
            mClearClickCallback?.invoke()
            return true
        }
        return super.onTouchEvent(event)
    }
}
