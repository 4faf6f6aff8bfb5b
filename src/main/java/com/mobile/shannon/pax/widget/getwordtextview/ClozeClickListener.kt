package com.mobile.shannon.pax.widget.getwordtextview

import android.view.View

/**
 * A click on a cloze gap: the selection range and the index of the nearest gap.
 */
fun interface ClozeClickListener {
    fun onClozeClick(view: View?, start: Int, end: Int, position: Int)
}
