/*
 * Shows the URLs in ResourceController.wallpaperUrls as square thumbnails, each a fifth of the app
 * screen width on a side. convert skips null items and sizes each view before loading its image.
 */
package com.mobile.shannon.pax.share

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.ResourceController
import viewutil.ViewUtils

class WallPaperAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_wall_paper, ResourceController.wallpaperUrls) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        item ?: return

        val binding = helper.getView<ImageView>(R.id.mIv)
        // Both size arguments are the screen width divided by 5, then truncated. For example, a
        // 1080-pixel-wide screen gives 216 by 216.
        ViewUtils.setLayoutParams(
            (com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() / 5f).toInt(),
            binding,
            (com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() / 5f).toInt()
        )
        ViewUtils.loadImage(binding, null, item)
    }
}
