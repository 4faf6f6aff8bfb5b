package com.mobile.shannon.pax.discover.sample

import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.file.common.Sample

class SampleListAdapter(layoutResId: Int, data: MutableList<Sample>) : BaseQuickAdapter<Sample, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: Sample?) {
        // A null item leaves the recycled row's views as they were.
        item ?: return

        val rootContainer = helper.getView<ViewGroup>(R.id.mRootContainer)
        // Card width is the value from ScreenUtils.getScreenWidth() divided by 2.3, so roughly two cards and a partial
        // third share that width; e.g. 1080 gives 469.
        val rootContainerWidth = ScreenUtils.getScreenWidth() / 2.3f
        rootContainer.layoutParams.apply {
            width = rootContainerWidth.toInt()
            // Height is 1.41 times the width, a portrait page ratio; 469 wide gives 661 tall.
            height = (width * 1.41).toInt()
        }.let {
            rootContainer.layoutParams = it
        }

        helper.setText(R.id.mSampleTitleTv, item.title)
        helper.setText(R.id.mSampleContentTv, item.content)
    }
}
