package com.mobile.shannon.pax.read.newsread

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.read.ReadResponse

/**
 * Items are typed Any and cast in convert, so any item that is not a ReadResponse throws
 * ClassCastException.
 */
class ReadCacheListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_read_cache) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val readResponse = item as ReadResponse

        // A null localName shows an empty title. A null nodes list, or nodes that are all blank,
        // leave the description text null.
        holder.getView<TextView>(R.id.mTitleTv).text = readResponse.localName ?: ""
        // The description shows the first node that has non-blank content
        holder.getView<TextView>(R.id.mDescriptionTv).text = readResponse.nodes?.firstOrNull { !it.content.isNullOrBlank() }?.content
    }
}
