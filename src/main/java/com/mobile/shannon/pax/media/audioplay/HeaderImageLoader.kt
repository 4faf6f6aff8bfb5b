/*
 * Sets the typeface from ReadFontUtils.getTypeface(null) on a header's title, author, time and
 * description text views.
 */
package com.mobile.shannon.pax.media.audioplay

import android.view.View
import android.widget.TextView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.read.appearance.ReadFontUtils

suspend fun HeaderImageLoader(headerView: View) {
    // Each view looks up the typeface again instead of sharing one result.
    headerView.findViewById<TextView>(R.id.mTitleTv).typeface = ReadFontUtils.getTypeface(null)
    headerView.findViewById<TextView>(R.id.mAuthorTv).typeface = ReadFontUtils.getTypeface(null)
    headerView.findViewById<TextView>(R.id.mTimeTv).typeface = ReadFontUtils.getTypeface(null)
    headerView.findViewById<TextView>(R.id.mDescriptionTv).typeface = ReadFontUtils.getTypeface(null)
}
