/*
 * An on-screen English keyboard that reports key presses to the host through callback properties
 * instead of editing text itself. The init block inflates the layout and wires every key. Letter
 * and digit keys send their label, punctuation and space keys send fixed strings, and backspace
 * has separate click and long-click callbacks. The shifted flag links toggleShift and
 * dispatchKeyInput: toggleShift flips it and recases the labels, and dispatchKeyInput applies the
 * same case to what it sends. The 123 key shows or hides the number row on its own and does not
 * touch the shift state.
 */
package com.mobile.shannon.pax.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import utils.getResColor
import com.mobile.shannon.pax.R
import viewutil.gone
import viewutil.visible

/**
 * Pax en keyboard view.
 */
class PaxEnKeyboardView : LinearLayoutCompat {

    /**
     * Starts false, so keys send lowercase until shift is first pressed.
     */
    private var shifted = false
    /**
     * Gets one string per press; while it is null, character keys are silently ignored.
     */
    var mInputCallback: ((String) -> Unit)? = null
    var mBackspaceCallback: (() -> Unit)? = null
    var mBackspaceLongClickCallback: (() -> Unit)? = null
    /**
     * Each id must exist in layout_en_keyboard, because init attaches a listener to each one
     * without a null check; digits pass through the case changes unchanged.
     */
    val mBtnIds: List<Int> = listOf(
            R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d, R.id.btn_e, R.id.btn_f,
            R.id.btn_g, R.id.btn_h, R.id.btn_i, R.id.btn_j, R.id.btn_k, R.id.btn_l,
            R.id.btn_m, R.id.btn_n, R.id.btn_o, R.id.btn_p, R.id.btn_q, R.id.btn_r,
            R.id.btn_s, R.id.btn_t, R.id.btn_u, R.id.btn_v, R.id.btn_w, R.id.btn_x,
            R.id.btn_y, R.id.btn_z,
            R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5,
            R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Property initializers and init blocks run in declaration order, so mBtnIds must stay above
     * this block or the loop would see it uninitialized.
     */
    init {
        // Inflated with no parent, so explicit layout params are supplied when it is added at the
        // end of this block.
        val contentView = inflate(context, R.layout.layout_en_keyboard, null)

        contentView.run {
            for (id in mBtnIds) {
                findViewById<Button>(id).setOnClickListener {
                    dispatchKeyInput(it as Button)
                }
            }
            findViewById<View>(R.id.btn_shift).setOnClickListener {
                toggleShift(contentView)
            }
            val backspace = findViewById<View>(R.id.btn_backspace)
            backspace.setOnClickListener {
                mBackspaceCallback?.invoke()
            }
            backspace.setOnLongClickListener {
                mBackspaceLongClickCallback?.invoke()
                // Returning true consumes the long press, so the plain click callback does not
                // also fire on release.
                true
            }
            findViewById<View>(R.id.btn_123).setOnClickListener {
                updateNumberRow(contentView)
            }
            findViewById<View>(R.id.btn_dash).setOnClickListener {
                // '-'
                mInputCallback?.invoke("-")
            }
            findViewById<View>(R.id.btn_dot).setOnClickListener {
                // '.'
                mInputCallback?.invoke(".")
            }
            findViewById<View>(R.id.btn_single_quotation).setOnClickListener {
                // '''
                mInputCallback?.invoke("'")
            }
            findViewById<View>(R.id.btn_space).setOnClickListener {
                // ' '
                mInputCallback?.invoke(" ")
            }
        }
        addView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun updateNumberRow(view: View) {
        // The current visibility of the row decides the direction, so each press alternates
        // between hide and show and tints the 123 key to match.
        if (view.findViewById<View>(R.id.mRowNum).visibility == View.VISIBLE) {
            view.findViewById<View>(R.id.mRowNum).gone(true)
            view.findViewById<Button>(R.id.btn_123).setTextColor(context.getResColor(R.attr.mainTextColor))
        } else {
            view.findViewById<View>(R.id.mRowNum).visible(true)
            view.findViewById<Button>(R.id.btn_123).setTextColor(Color.parseColor("#eb3471"))
        }
    }

    private fun toggleShift(view: View) {
        shifted = !shifted
        // The shift key is tinted while shift is on and gets the theme text colour when it is off.
        view.findViewById<ImageButton>(R.id.btn_shift).setColorFilter(if (shifted) Color.parseColor("#eb3471") else context.getResColor(R.attr.mainTextColor))
        mBtnIds.forEach {
            val tvKey = rootView.findViewById<Button>(it)
            // Rewriting each label keeps the visible keys in the same case as the text that
            // dispatchKeyInput will send.
            tvKey.text = if (shifted) tvKey.text.toString().uppercase() else tvKey.text.toString().lowercase()
        }
    }

    private fun dispatchKeyInput(button: Button) {
        // The case is taken from shifted, not from the label, so a key labelled "a" sends "A"
        // while shift is on.
        mInputCallback?.invoke(button.text.toString().run { if (shifted) this.uppercase() else this.lowercase() })
    }

    /**
     * Each function forwards to the given keyboard instance, so Java code can reach these private
     * members.
     */
    companion object {
        // The key handlers under the names the Java click listeners use.
        @JvmStatic
        fun dispatchKeyInput(keyboard: PaxEnKeyboardView, button: Button) = keyboard.dispatchKeyInput(button)

        @JvmStatic
        fun toggleShift(view: View, keyboard: PaxEnKeyboardView) = keyboard.toggleShift(view)

        /** The 123 key: shows or hides the number row. */
        @JvmStatic
        fun onKeyClicked(view: View, keyboard: PaxEnKeyboardView) = keyboard.updateNumberRow(view)
    }

}
