/*
 * Binds a Poem into a list row. Its title, image text and author each pass through
 * TimeTextUtils.highlightHtml, with null replaced by an empty string. Its cover loads from
 * appImgUrl with a placeholder.
 */
package com.mobile.shannon.pax.discover.poetrylyrics

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.file.common.Poem
import com.mobile.shannon.pax.util.TimeTextUtils
import viewutil.loadImage

class PoetryLyricsActivityListAdapter(layoutResId: Int, data: List<Poem>?) :
        BaseQuickAdapter<Poem, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: Poem) {
        val coverView = helper.getView<ImageView>(R.id.mPoetryLyricCoverIv)

        helper.setText(R.id.mPoemNameTv, TimeTextUtils.highlightHtml(mContext,
                content = item.title ?: ""))
        helper.setText(R.id.mPoemContentTv, TimeTextUtils.highlightHtml(mContext,
                content = item.imageText ?: ""))

        // The highlighted author is embedded in a string template after a dash, so this view
        // receives a String rather than the helper's result directly.
        helper.setText(R.id.mPoemAuthorTv, "— ${TimeTextUtils.highlightHtml(mContext,
                content = item.author ?: "")}")

        coverView.loadImage(R.drawable.ic_image_placeholder, item.appImgUrl)
    }
}
