/*
 * Binds each rank list to a card with its title, a check-all link and three preview entries, each
 * showing a cover, a title and a description. The click listeners are set inside convert and
 * capture the metadata read for the row being bound. The companion exposes static functions that
 * start the same actions the listeners start, taking the adapter to reach its context.
 */
package com.mobile.shannon.pax.discover.recommend

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.discover.DiscoverCustomContentActivity
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverSubRankList
import com.mobile.shannon.pax.read.ReadHelper

import utils.ResourceUtils
import viewutil.ViewUtils

class DiscoverRankListAdapter(layoutResId: Int, data: List<DiscoverSubRankList>?) :
    BaseQuickAdapter<DiscoverSubRankList, BaseViewHolder>(layoutResId, data) {

    /**
     * A null item returns at once, so a recycled holder keeps whatever the previous row put in its
     * views.
     */
    override fun convert(helper: BaseViewHolder, item: DiscoverSubRankList?) {
        if (item == null) {
            return
        }
        // Only indices 0 to 2 are shown. The preview list must hold at least three entries, and
        // each one must be a DiscoverItem, or this throws.
        val metadata = (item.preview[0] as DiscoverItem).metadata
        val metadata1 = (item.preview[1] as DiscoverItem).metadata
        val metadata2 = (item.preview[2] as DiscoverItem).metadata

        val rootContainer = helper.getView<ViewGroup>(R.id.mRootContainer)
        // The card is 2.3 item widths wide, truncated by toInt; for example, an item width of 100
        // px gives 230 px.
        ViewUtils.setWidth(rootContainer, (BottomSheetHelper.getItemWidth() * 2.3f).toInt())
        helper.getView<TextView>(R.id.mTopTitleTv).text = item.title
        helper.getView<TextView>(R.id.mCheckAllTv).setOnClickListener {
            // Opens DiscoverCustomContentActivity in "by_set_id" mode with this list's id and
            // title.
            DiscoverCustomContentActivity.start(mContext, "by_set_id", setId = item.id, title = item.title)
        }
        // Each rebind replaces these listeners, so a tap always opens the metadata of the row
        // currently shown.
        helper.getView<View>(R.id.mItem1).setOnClickListener { ReadHelper.openReadableFile(mContext, metadata) }
        helper.getView<View>(R.id.mItem2).setOnClickListener { ReadHelper.openReadableFile(mContext, metadata1) }
        helper.getView<View>(R.id.mItem3).setOnClickListener { ReadHelper.openReadableFile(mContext, metadata2) }

        val cover1 = helper.getView<ImageView>(R.id.mCoverIv1)
        // The cover size comes from SizeUtils.dp2px(48.0f), and a null metadata passes a null image.
        ResourceUtils.loadCover(mContext, SizeUtils.dp2px(48.0f), metadata?.image(), cover1)
        val cover2 = helper.getView<ImageView>(R.id.mCoverIv2)
        ResourceUtils.loadCover(mContext, SizeUtils.dp2px(48.0f), metadata1?.image(), cover2)
        val cover3 = helper.getView<ImageView>(R.id.mCoverIv3)
        ResourceUtils.loadCover(mContext, SizeUtils.dp2px(48.0f), metadata2?.image(), cover3)

        // A null metadata sets null text, which a TextView shows as empty.
        helper.getView<TextView>(R.id.mTitleTv1).text = metadata?.title()
        helper.getView<TextView>(R.id.mTitleTv2).text = metadata1?.title()
        helper.getView<TextView>(R.id.mTitleTv3).text = metadata2?.title()

        // Descriptions are hidden when blank
        val descTv1 = helper.getView<TextView>(R.id.mDescTv1)
        val desc1 = metadata?.desc()
        // Null, empty and whitespace-only descriptions all hide the view; for example, "  " counts
        // as blank.
        ViewUtils.setGone(descTv1, desc1.isNullOrBlank())
        descTv1.text = metadata?.desc()

        val descTv2 = helper.getView<TextView>(R.id.mDescTv2)
        val desc2 = metadata1?.desc()
        ViewUtils.setGone(descTv2, desc2.isNullOrBlank())
        descTv2.text = metadata1?.desc()

        val descTv3 = helper.getView<TextView>(R.id.mDescTv3)
        val desc3 = metadata2?.desc()
        ViewUtils.setGone(descTv3, desc3.isNullOrBlank())
        descTv3.text = metadata2?.desc()
    }

    companion object {
        /** "Check all" of a rank list opens its whole set. */
        @JvmStatic
        fun openSetList(adapter: DiscoverRankListAdapter, item: DiscoverSubRankList) =
            DiscoverCustomContentActivity.start(adapter.mContext, "by_set_id", setId = item.id, title = item.title)

        // A tap on one of the three preview entries opens that entry.
        @JvmStatic
        fun openFirstPreview(adapter: DiscoverRankListAdapter, metadata: com.mobile.shannon.pax.entity.file.common.PaxFileMetadata?) =
            ReadHelper.openReadableFile(adapter.mContext, metadata)

        /**
         * Has the same body as openFirstPreview, so which entry opens depends only on the metadata
         * passed in.
         */
        @JvmStatic
        fun openSecondPreview(adapter: DiscoverRankListAdapter, metadata: com.mobile.shannon.pax.entity.file.common.PaxFileMetadata?) =
            ReadHelper.openReadableFile(adapter.mContext, metadata)

        @JvmStatic
        fun openThirdPreview(adapter: DiscoverRankListAdapter, metadata: com.mobile.shannon.pax.entity.file.common.PaxFileMetadata?) =
            ReadHelper.openReadableFile(adapter.mContext, metadata)
    }
}
