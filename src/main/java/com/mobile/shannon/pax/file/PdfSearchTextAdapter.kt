/*
 * Binds PDF search hits into a one-TextView row, writing the hit text and then marking its
 * highlight keywords.
 */
package com.mobile.shannon.pax.file

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.file.common.PdfFile
import com.mobile.shannon.pax.util.TimeTextUtils

class PdfSearchTextAdapter(
    layoutResId: Int,
    data: List<Any?>
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // A null item returns before the view is touched; an item of another type makes the cast
        // throw.
        val value = item as PdfFile.PdfSearchResult? ?: return
        val view = holder.getView<TextView>(R.id.mTv)

        view.text = value.text
        TimeTextUtils.highlightKeywords(view, value.highlights?.toTypedArray())
    }
}
