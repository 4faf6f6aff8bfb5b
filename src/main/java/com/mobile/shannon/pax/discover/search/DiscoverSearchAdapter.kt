/*
 * Binds content search results as two row kinds chosen by the view type that
 * DiscoverSearchFragment.showItems assigns: 1 is a card with cover, title and description, and 2
 * is a divider text row. For cards, doc.type picks the cover container size, the placeholder art
 * and whether a play or audio badge shows.
 */
package com.mobile.shannon.pax.discover.search

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.entity.file.common.Divider
import com.mobile.shannon.pax.util.TimeTextUtils
import viewutil.ViewUtils

class DiscoverSearchAdapter(list: List<ThoughtItemEntity>) : BaseMultiItemQuickAdapter<ThoughtItemEntity, BaseViewHolder>(list) {
    override fun convert(helper: BaseViewHolder, item: ThoughtItemEntity) {
        val doc = item.item
        when (helper.itemViewType) {
            1 -> {
                // A card without metadata returns before any view is set.
                val model = doc.metadata ?: return
                val coverContainer = helper.getView<ViewGroup>(R.id.mCoverContainer)
                val coverIv = helper.getView<ImageView>(R.id.mCoverIv)
                val titleTv = helper.getView<TextView>(R.id.mTitleTv)
                val infoTv = helper.getView<TextView>(R.id.mInfoTV)
                val logoIv = helper.getView<ImageView>(R.id.mLogoIV)
                // Zeroes the cover's bounds and asks for a new layout pass before the container is
                // resized below.
                coverIv.layout(0, 0, 0, 0)
                coverIv.requestLayout()

                titleTv.text = TimeTextUtils.highlightHtml(mContext, content = model.title())
                infoTv.text = model.desc()
                val mImageIv1 = helper.getView<ImageView>(R.id.mImageIv1)
                // The badge shows only for video and audio, so other types hide a badge a recycled
                // row may still show.
                mImageIv1.visibility = if (doc.type == "video" || doc.type == "audio") View.VISIBLE else View.GONE
                when (doc.type) {
                    "video" -> mImageIv1.setImageResource(R.drawable.ic_play_new)
                    "audio" -> mImageIv1.setImageResource(R.drawable.ic_audio_round_new)
                }
                // Portrait covers use 57 by 80 and video or audio use 80 by 80. An unknown type
                // with a blank image gets 57 by 80; with an image it gets 80 by 80.
                when (doc.type) {
                    "transcript", "quote" -> {
                        ViewUtils.setSize(coverContainer, 57f, 80f)
                        ViewUtils.loadCover(coverIv, R.drawable.ic_transcript_cover, model.image())
                    }

                    "book" -> {
                        ViewUtils.setSize(coverContainer, 57f, 80f)
                        ViewUtils.loadCover(coverIv, R.mipmap.ic_book_cover, model.image())
                    }

                    "video" -> {
                        ViewUtils.setSize(coverContainer, 80f, 80f)
                        ViewUtils.loadCover(coverIv, R.drawable.ic_video_cover, model.image())
                    }

                    "audio" -> {
                        ViewUtils.setSize(coverContainer, 80f, 80f)
                        ViewUtils.loadCover(coverIv, R.drawable.ic_audio_cover, model.image())
                    }

                    "sample" -> {
                        ViewUtils.setSize(coverContainer, 57f, 80f)
                        coverIv.setImageResource(R.drawable.ic_sample)
                    }

                    else -> {
                        ViewUtils.setSize(coverContainer, if (model.image().isBlank()) 57f else 80f, 80f)
                        ViewUtils.loadCover(coverIv, R.drawable.ic_sample, model.image())
                    }
                }

                // Only the dark theme swaps the logo; otherwise the logo keeps what the row
                // already shows.
                if (PaxDeviceHelper.isDarkTheme()) {
                    logoIv.setImageResource(R.drawable.ic_pitaya_logo_white_en)
                }
            }
            2 -> {
                // Metadata that is not a Divider leaves the text null.
                val divider = doc.metadata as? Divider
                helper.setText(R.id.mContentTv, divider?.content)
            }
        }

    }
}
