/*
 * Binds WordListInfo items into horizontal word-book tiles according to the holder's view type.
 * Type 0 shows a cover image, a progress ring and the name. Type 1 shows the same plus a title and
 * optional description over the cover. Type 2 only adjusts padding and reads no item data. For
 * types 0 and 1, tapping the more button hands the item to listener, which is looked up at tap
 * time, so it can be assigned after binding.
 */
package com.mobile.shannon.pax.study.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.word.WordListInfo
import com.mobile.shannon.pax.widget.RoundProgressBar
import app.dispatch.StringUtils
import viewutil.ViewUtils

class WordBookHorizontalAdapter(data: List<WordListInfo>?) : BaseMultiItemQuickAdapter<WordListInfo, BaseViewHolder>(data) {

    var listener: WordFragmentCallback? = null

    override fun convert(holder: BaseViewHolder, item: WordListInfo?) {
        // Any view type other than 0, 1 or 2 binds nothing.
        val itemType = holder.itemViewType
        when (itemType) {
            0 -> {
                // Types 0 and 1 skip a null item. Type 2 never reads the item, so it still binds
                // when the item is null.
                item ?: return
                val coverIv = holder.getView<ImageView>(R.id.mCoverIv)
                ViewUtils.resetImageView(coverIv)
                coverIv.setImageResource(item.coverResId)
                val roundProgress = holder.getView<RoundProgressBar>(R.id.mRoundProgress)
                ViewUtils.setProgressVisible(roundProgress, true)
                // With max 100 and progress 72, the ring draws at 72% on every type 0 tile,
                // whatever the item holds.
                roundProgress.max = 100
                roundProgress.progress = 72
                holder.getView<TextView>(R.id.mProgressTv).text = item.showName
                val moreBtn = holder.getView<View>(R.id.mMoreBtn)
                // With no listener set, a tap does nothing.
                moreBtn.setOnClickListener {
                    listener?.invoke(item)
                }
            }

            1 -> {
                item ?: return
                val coverTitleTv = holder.getView<TextView>(R.id.mCoverTitleTv)
                ViewUtils.setViewVisible(coverTitleTv, true)
                coverTitleTv.text = item.showName
                val coverDescTv = holder.getView<TextView>(R.id.mCoverDescTv)
                // An empty showDesc hides the description view, but its text is still assigned.
                ViewUtils.setViewVisible(coverDescTv, !StringUtils.isEmpty(item.showDesc))
                coverDescTv.text = item.showDesc
                val coverIv = holder.getView<ImageView>(R.id.mCoverIv)
                ViewUtils.resetImageView(coverIv)
                coverIv.setImageResource(item.coverResId)
                val roundProgress = holder.getView<RoundProgressBar>(R.id.mRoundProgress)
                ViewUtils.setProgressVisible(roundProgress, true)
                roundProgress.max = 100
                // The same fixed 72 of 100 as type 0, so type 1 tiles show an identical ring.
                roundProgress.progress = 72
                holder.getView<TextView>(R.id.mProgressTv).text = item.showName
                val moreBtn = holder.getView<View>(R.id.mMoreBtn)
                moreBtn.setOnClickListener {
                    listener?.invoke(item)
                }
            }

            2 -> {
                val mainLayout = holder.getView<ViewGroup>(R.id.mMainContainer)
                // Padding is 0 left, 3dp top, 12dp right and 1dp bottom. This tile gets no data
                // and no click handling.
                mainLayout.setPadding(0, SizeUtils.dp2px(3.0f), SizeUtils.dp2px(12.0f), SizeUtils.dp2px(1.0f))
            }
        }
    }
}
