/*
 * Binds each discover set to a square card sized from the shared bottom-sheet item width. The card
 * shows the set's image, loaded with a placeholder drawable, along with its title and item count.
 */
package com.mobile.shannon.pax.discover.recommend

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverSetItem

import viewutil.ViewUtils

class SetListAdapter(layoutResId: Int, data: List<DiscoverSetItem>?) :
    BaseQuickAdapter<DiscoverSetItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: DiscoverSetItem?) {
        if (item == null) {
            return
        }
        val cardView: View = helper.getView<CardView>(R.id.mCardBgLayout)
        // The side is 1.2 item widths, truncated; for example, 100 px gives 120 px. Width and
        // height both get this value, so the card stays square.
        val size = (BottomSheetHelper.getItemWidth() * 1.2f).toInt()
        val layoutParams = cardView.layoutParams
        layoutParams.width = size
        layoutParams.height = size
        cardView.layoutParams = layoutParams
        val imageView = helper.getView<ImageView>(R.id.mImageIv)
        ViewUtils.loadImage(imageView, R.drawable.ic_image_placeholder, item.image_url)
        helper.getView<TextView>(R.id.mTitleTv).text = item.title
        // The count is converted with toString because setText given a plain Int would treat it as
        // a string resource id.
        helper.getView<TextView>(R.id.mCountTv).text = item.count.toString()
    }
}
