/*
 * Binds documents into list rows showing the title, last update time and an icon. Folders get
 * their metadata image, with a notebook cover as placeholder under BIZ_TYPE_WORK and a collection
 * cover otherwise, including when bizType is null. Other types get a plain document icon.
 */
package com.mobile.shannon.pax.collection

import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import viewutil.loadImage

class MyFileListAdapter(layoutResId: Int, items: MutableList<PaxDoc>?) : BaseQuickAdapter<PaxDoc, BaseViewHolder>(layoutResId, items) {
    var bizType: String? = null

    override fun convert(helper: BaseViewHolder, item: PaxDoc) {
        val metadata = item.metadata
        helper.setText(R.id.mTitleTv, item.metadata?.title())
        // updateTime is multiplied by 1000 because millis2String takes milliseconds; a missing
        // time shows as empty text.
        helper.setText(R.id.mTimeTv, (item.metadata?.updateTime()?.let { TimeUtils.millis2String(it * 1000, "yyyy-MM-dd HH:mm") } ?: ""))

        val iv = helper.getView<ImageView>(R.id.mIv)

        when (item.type) {
            PaxFileType.FOLDER.requestType -> {
                if (bizType == "BIZ_TYPE_WORK") {
                    iv.loadImage(R.mipmap.ic_notebook_cover_1, metadata?.image())
                } else {
                    iv.loadImage(R.mipmap.ic_collection_cover_26, metadata?.image())
                }
            }

            else -> {
                iv.setImageResource(R.drawable.ic_doc)
            }
        }
    }
}
