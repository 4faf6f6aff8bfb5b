package com.mobile.shannon.pax.discover

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R

class DiscoverFunctionEntryAdapter(
    layoutResId: Int,
    data: MutableList<Triple<String, String, Int>>?
) : BaseQuickAdapter<Triple<String, String, Int>, BaseViewHolder>(layoutResId, data) {

    /**
     * Each triple is one entry: first is its scheme command, second the label text, third a
     * drawable resource id for the icon.
     */
    override fun convert(helper: BaseViewHolder, item: Triple<String, String, Int>) {
        helper.setText(R.id.mTv, item.second)
        helper.getView<ImageView>(R.id.mIv).setImageResource(item.third)
    }

}
