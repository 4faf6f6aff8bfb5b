package com.mobile.shannon.pax.media.videoplay.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.file.common.Video
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import viewutil.ViewUtils

class VideoHorizontalRecommendAdapter(layoutResId: Int, data: MutableList<Video>?) :
    BaseQuickAdapter<Video, BaseViewHolder>(layoutResId, data) {

    var columnCount = 0

    /** Row height in px; 0 keeps the layout's own height. */
    var itemHeight = 0

    override fun convert(helper: BaseViewHolder, item: Video?) {
        if (item != null) {
            val mContainer = helper.getView<ViewGroup>(R.id.mContainer)
            // When columnCount is 0 the layout's own width is kept.
            if (columnCount > 0) {
                val lp = mContainer.layoutParams
                // Any positive columnCount gives the same width, 1/2.2 of the value from ScreenUtils.getScreenWidth();
                // the count itself is not used. At 1080 this is 490, so about two items and a
                // slice of a third show.
                lp.width = (ScreenUtils.getScreenWidth() / 2.2f).toInt()
                mContainer.layoutParams = lp
            }
            if (itemHeight > 0) {
                mContainer.layoutParams = mContainer.layoutParams.apply { height = itemHeight }
            }

            // Thumbnail
            val mIv = helper.getView<ImageView>(R.id.mIv)
            // The placeholder shows until thumbnailUrl loads.
            ViewUtils.loadImage(mIv, R.drawable.ic_image_placeholder, item.thumbnailUrl)

            // Title
            val mTv = helper.getView<TextView>(R.id.mTv)
            ReadFontUtils.applyNormalFont(mTv)
            mTv.text = item.title
        }
    }
}
