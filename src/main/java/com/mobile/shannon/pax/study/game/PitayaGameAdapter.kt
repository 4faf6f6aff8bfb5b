/*
 * Binds Pitaya game items in a multi-type list. Title, description and background image are filled
 * only for rows whose view type is 0; null items and other view types are left as inflated. The
 * background is loaded from bgUrl through ViewUtils.loadImage.
 */
package com.mobile.shannon.pax.study.game

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.study.PitayaGameItem
import viewutil.ViewUtils

class PitayaGameAdapter(list: List<PitayaGameItem>) : BaseMultiItemQuickAdapter<PitayaGameItem, BaseViewHolder>(list) {

    override fun convert(helper: BaseViewHolder, pitayaGameItem: PitayaGameItem?) {
        if (pitayaGameItem != null && helper.itemViewType == 0) {
            helper.setText(R.id.mTitleTv, pitayaGameItem.title)
            helper.setText(R.id.mDescriptionTv, pitayaGameItem.description)
            val view = helper.getView<View>(R.id.mBgIv)
            ViewUtils.loadImage(view as ImageView, null, pitayaGameItem.bgUrl)
        }
    }
}
