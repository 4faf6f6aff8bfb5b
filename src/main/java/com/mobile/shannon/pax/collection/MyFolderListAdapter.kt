/*
 * Binds folder-list rows like the file adapter does, but hands folder covers to ResourceController
 * with the cover id, thumbnail and bizType. Anything that isn't a folder gets a generic file icon.
 */
package com.mobile.shannon.pax.collection

import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.ResourceController
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.Folder
import com.mobile.shannon.pax.entity.file.common.PaxDoc

class MyFolderListAdapter(layoutResId: Int, items: MutableList<PaxDoc>?) : BaseQuickAdapter<PaxDoc, BaseViewHolder>(layoutResId, items) {
    var bizType: String? = null

    override fun convert(helper: BaseViewHolder, item: PaxDoc) {
        val metadata = item.metadata
        helper.setText(R.id.mTitleTv, item.metadata?.title())
        // updateTime counts seconds, so it is multiplied by 1000 before formatting; a missing time
        // gives empty text.
        helper.setText(R.id.mTimeTv, (item.metadata?.updateTime()?.let { TimeUtils.millis2String(it * 1000, "yyyy-MM-dd HH:mm") } ?: ""))

        val iv = helper.getView<ImageView>(R.id.mIv)

        when (item.type) {
            PaxFileType.FOLDER.requestType -> {
                // Metadata that isn't a Folder passes null for both the cover id and the
                // thumbnail.
                val folder = metadata as? Folder
                ResourceController.loadFolderCover(iv, folder?.coverId, folder?.thumbnail, bizType)
            }

            else -> {
                iv.setImageResource(R.drawable.ic_file_other)
            }
        }
    }
}
