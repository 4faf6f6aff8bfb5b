/*
 * Binds the feedback image grid, where each item is either the ADD_IMAGE_BUTTON marker, drawn as a
 * plus icon, or a picture path loaded into the tile.
 */
package com.mobile.shannon.pax.user.feedback

import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import viewutil.loadImage
import viewutil.setSize

class FeedbackImageAdapter(layoutResId: Int, data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: String?) {
        // A null or blank entry leaves the tile unbound.
        if (item.isNullOrBlank()) return

        // Each tile is a quarter of ScreenUtils.getAppScreenWidth(), matching the four-column grid; 1080 gives 270.
        val padding = (ScreenUtils.getAppScreenWidth() / 4f).toInt()
        holder.getView<ViewGroup>(R.id.mImageContainer).setSize(padding, padding)

        holder.getView<ImageView>(R.id.mIv).let {
            // The scale type is set in both branches because holders are recycled between the add
            // tile and pictures. The plus icon follows the dark theme.
            when (item) {
                "ADD_IMAGE_BUTTON" -> {
                    it.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    it.setImageResource(if (PaxDeviceHelper.isDarkTheme()) R.drawable.ic_plus_white else R.drawable.ic_plus_black)
                }
                else -> {
                    it.scaleType = ImageView.ScaleType.CENTER_CROP
                    it.loadImage(item)
                }
            }
        }
    }
}
