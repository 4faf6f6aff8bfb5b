/*
 * Binds each PaxDoc whose metadata is a DeltaFile into a card showing its title and text. The card
 * is sized to the bottom-sheet width, with a height 1.41 times that width. Rows whose item is
 * null, or whose metadata is another type, are left as inflated with nothing set.
 */
package com.mobile.shannon.pax.discover.myworks

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc

class DiscoverMyWorkListAdapter protected constructor() :
        BaseQuickAdapter<PaxDoc?, BaseViewHolder>(0) {
    override fun convert(helper: BaseViewHolder, item: PaxDoc?) {
        val work = item?.metadata as? DeltaFile ?: return
        val contentWrapper = helper.getView<ViewGroup>(R.id.mRootContainer)

        // Keep the card at an A4-like aspect ratio
        contentWrapper.updateLayoutParams {
            width = BottomSheetHelper.getSheetWidth()
            // Reads the width assigned on the line above, so the order matters: a 1000 px sheet
            // width gives a height of 1410, and toInt drops any fraction.
            height = (width * 1.41).toInt()
        }
        helper.setText(R.id.mSampleTitleTv, work.title())
        helper.setText(R.id.mSampleContentTv, work.text ?: "")
    }
}
