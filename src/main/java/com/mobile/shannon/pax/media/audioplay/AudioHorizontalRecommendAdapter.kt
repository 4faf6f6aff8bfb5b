/*
 * Binds each Audio to a recommendation row. When columnCount is positive, the container width
 * becomes a fraction of the screen width. When itemHeight is positive, the height is fixed. Then
 * the thumbnail and the title, in the normal reading font, are filled in.
 */
package com.mobile.shannon.pax.media.audioplay

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.entity.file.common.Audio
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import viewutil.ViewUtils

class AudioHorizontalRecommendAdapter(layoutResId: Int, data: MutableList<Audio>?) : BaseQuickAdapter<Audio, BaseViewHolder>(layoutResId, data) {

    /**
     * Only its sign matters here: any value above 0 turns on the screen-based width, and the
     * number itself enters no calculation.
     */
    var columnCount = 0

    /** Row height in px; 0 keeps the layout's own height. */
    var itemHeight = 0

    public override fun convert(helper: BaseViewHolder, item: Audio?) {
        // A null item returns early, so the recycled row keeps whatever it showed before.
        if (item == null) {
            return
        }
        helper.apply {
            val mContainer = getView<ViewGroup>(R.id.mContainer)
            if (columnCount > 0) {
                val mContainerLayoutParams = mContainer.layoutParams
                // The divisors are fractional, so a partial item is visible. If ScreenUtils.getScreenWidth() returns
                // 1080, a row is 229 wide in phone mode and 490 otherwise.
                mContainerLayoutParams.width = (ScreenUtils.getScreenWidth() / if (BottomSheetHelper.isPhoneMode()) 4.7f else 2.2f).toInt()
                mContainer.layoutParams = mContainerLayoutParams
            }
            if (itemHeight > 0) {
                // This runs after the width step, so both sizes can apply to the same row.
                // Assigning layoutParams again makes the view lay out anew.
                mContainer.layoutParams = mContainer.layoutParams.apply { height = itemHeight }
            }
            ViewUtils.loadImage(getView<ImageView>(R.id.mIv), R.drawable.ic_image_placeholder, item.thumbnailUrl)
            getView<TextView>(R.id.mTv).apply {
                ReadFontUtils.applyNormalFont(this)
                text = item.title
            }
        }
    }
}
