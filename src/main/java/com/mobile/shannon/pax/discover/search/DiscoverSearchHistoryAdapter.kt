/*
 * Binds each history entry to a row with its keyword text and an icon chosen by iconRes.
 */
package com.mobile.shannon.pax.discover.search

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.discover.DiscoverSearchHistoryItem
import viewutil.ViewUtils

class DiscoverSearchHistoryAdapter(layoutResId: Int, data: MutableList<DiscoverSearchHistoryItem>) : BaseQuickAdapter<DiscoverSearchHistoryItem, BaseViewHolder>(layoutResId, data) {

    var iconRes: Int = 0

    override fun convert(helper: BaseViewHolder, item: DiscoverSearchHistoryItem?) {
        // A null or blank entry leaves the row unbound.
        if (item == null || item.history.isNullOrBlank()) {
            return
        }
        helper.setText(R.id.mTv, item.history)
        val view = helper.getView<ImageView>(R.id.mIv)
        // -999 only applies the enabled tint and keeps the image the row already shows. Any other
        // value also sets that resource.
        if (iconRes == -999) {
            ViewUtils.setEnabledTint(view, true)
        } else {
            ViewUtils.setIconTint(view, true)
            view.setImageResource(iconRes)
        }
    }
}
