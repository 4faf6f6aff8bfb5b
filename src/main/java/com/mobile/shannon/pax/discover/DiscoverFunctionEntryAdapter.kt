package com.mobile.shannon.pax.discover

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R

class DiscoverFunctionEntryAdapter(
    layoutResId: Int,
    data: MutableList<Pair<String, Int>>?
) : BaseQuickAdapter<Pair<String, Int>, BaseViewHolder>(layoutResId, data) {

    /**
     * Each pair is one entry: first is the label text, second is a drawable resource id for the
     * icon.
     */
    override fun convert(helper: BaseViewHolder, item: Pair<String, Int>) {
        helper.setText(R.id.mTv, item.first)
        helper.getView<ImageView>(R.id.mIv).setImageResource(item.second)
    }

}
