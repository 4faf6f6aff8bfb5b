/*
 * Draws one indicator dot per page, coloring the dot at selectedPosition opaque white and the rest
 * with the white_32_percent color.
 */
package com.mobile.shannon.pax.dictionary.translation.videosentence

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R

class VideoSentenceIndicatorAdapter(layoutResId: Int, data: MutableList<Int?>) :
    BaseQuickAdapter<Int?, BaseViewHolder>(layoutResId, data) {

    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: Int?) {
        if (item == null) return

        with(helper.getView<View>(R.id.mIv)) {
            // Compares the holder's layout position, not the item value; the two agree because the
            // items are the keys 0 to n-1 in order.
            if (helper.layoutPosition == selectedPosition) {
                setBackgroundColor(0xffffffff.toInt())
            } else {
                setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_32_percent))
            }
        }
    }
}
