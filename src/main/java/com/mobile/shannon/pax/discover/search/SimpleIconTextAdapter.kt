/*
 * Shows one string per row with an optional icon, which is hidden whenever emptyIconRes holds the
 * -999 marker.
 */
package com.mobile.shannon.pax.discover.search

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import viewutil.ViewUtils

class SimpleIconTextAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_simple_text_list, data) {
    
    // -999为不显示emptyIcon
    val emptyIconRes = -999
    
    override fun convert(helper: BaseViewHolder, item: String?) {
        // Null items are skipped. Otherwise the text is set, and the icon is hidden for -999 or
        // else shown with emptyIconRes as its image.
        item?.run {
            helper.setText(R.id.mTv, this)
            val imageView = helper.getView<ImageView>(R.id.mIv)
            if (emptyIconRes == -999) {
                ViewUtils.hide(imageView, true)
            } else {
                ViewUtils.show(imageView, true)
                imageView.setImageResource(emptyIconRes)
            }
        }
    }
}
