/*
 * Binds each cached file to a row, with its file name in mTitleTv and its full path in
 * mDescriptionTv.
 */
package com.mobile.shannon.pax.discover.book

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import java.io.File

class BookListenCacheListAdapter(layoutResId: Int, data: List<File>) : BaseQuickAdapter<File, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: File) {
        helper.getView<TextView>(R.id.mTitleTv).text = item.name ?: ""
        helper.getView<TextView>(R.id.mDescriptionTv).text = item.path ?: ""
    }
}
