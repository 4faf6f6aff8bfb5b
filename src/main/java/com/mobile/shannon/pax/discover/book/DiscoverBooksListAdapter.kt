/*
 * Binds Book items as fixed-size cover cards. Each card takes its width from
 * BottomSheetHelper.getSheetWidth and is 1.41 times as tall, and the tag strip is set 5dp wider
 * than the card. The cover image, a title with the rating appended when positive, and a listening
 * label for books with audio fill the card.
 */
package com.mobile.shannon.pax.discover.book

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import viewutil.hideIf
import viewutil.loadImage

class DiscoverBooksListAdapter(
    layoutResId: Int, list: MutableList<Any?>
) : BaseQuickAdapter<Any?, BaseViewHolder>(layoutResId, list) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        // A null item returns before anything is set, so the holder keeps whatever it last
        // displayed.
        val book = item as Book? ?: return
        val rootContainer = holder.getView<ViewGroup>(R.id.mRootContainer)
        val tagContainer = holder.getView<ViewGroup>(R.id.mTagContainer)
        val mLp = rootContainer.layoutParams
        //set view
        mLp.width = BottomSheetHelper.getSheetWidth()
        // The height follows from the width just set; a 300px sheet width gives a card 423px tall
        // (300 × 1.41).
        mLp.height = (mLp.width * 1.41).toInt()
        rootContainer.layoutParams = mLp

        // At density 3, a 300px sheet gives a 315px tag strip (300 + 15).
        var width = (BottomSheetHelper.getSheetWidth() + (SizeUtils.dp2px(5f)))
        val mTagLp = tagContainer.layoutParams
        mTagLp.width = width
        tagContainer.layoutParams = mTagLp

        val bookCoverIv = holder.getView<ImageView>(R.id.mBooksCoverIv)
        bookCoverIv.loadImage(R.mipmap.ic_book_cover, book.appImgUrl)
        holder.getView<TextView>(R.id.mNameTv).apply {
            // The text reads "Title | 4.2" when ratingScore is positive; otherwise it shows the
            // title alone.
            text = "${book.title()}${if (book.ratingScore > 0f) " | ${book.ratingScore}" else ""}"
            ReadFontUtils.applyNormalFont(this)
        }

        // The listening label is hidden for books without audio.
        holder.getView<View>(R.id.mListeningLabelTv).hideIf(
            !book.hasAudio
        )
    }
}
