/*
 * Looks up the title, label and time text views inside the given view and gives each the typeface
 * ReadFontUtils returns for a null argument; each id must be present or the assignment throws.
 */
package com.mobile.shannon.pax.media.videoplay

import android.view.View
import android.widget.TextView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.read.appearance.ReadFontUtils

fun applyTextViewTypeface(view: View) {
    view.findViewById<TextView>(R.id.mTitleTv).typeface = ReadFontUtils.getTypeface(null)
    view.findViewById<TextView>(R.id.mLabelTv).typeface = ReadFontUtils.getTypeface(null)
    view.findViewById<TextView>(R.id.mTimeTv).typeface = ReadFontUtils.getTypeface(null)
}
