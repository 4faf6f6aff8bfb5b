/*
 * Binds Book items into cells that switch between a grid card and a list row according to
 * layoutMode. Holders are recycled, so every bind resets orientation, padding, sizes and
 * visibility for the current mode. It then fills in the cover, title, author and audio tags, plus
 * a length band from the word count and a difficulty band from the rating score. The audio tag's
 * colours follow the device's dark theme.
 */
package com.mobile.shannon.pax.discover.book

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.widget.QuickSandFontTextView
import app.ui.widget.ItemLoadMoreView
import viewutil.hideIf
import viewutil.loadImage
import viewutil.setViewSize
import viewutil.showIf
import utils.localized

class BooksActivityListAdapter(dataSet: MutableList<Any?>) :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_books_activity_list, dataSet) {

    // 0: grid layout, otherwise list layout
    var layoutMode = 0

    init {
        setLoadMoreView(ItemLoadMoreView(1))
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // This non-null cast throws on null or non-Book items, so the data list must hold only
        // Book instances.
        val book = item as Book

        val contentContainer = holder.getView<LinearLayout>(R.id.mContentContainer)
        val coverContainer = holder.getView<ViewGroup>(R.id.mCoverContainer)
        val descriptionContainer = holder.getView<ViewGroup>(R.id.mDescriptionContainer)
        val descriptionTv = holder.getView<TextView>(R.id.mDescriptionTv)
        val coverIv = holder.getView<ImageView>(R.id.mCoverIv)
        val listenLabelIv = holder.getView<View>(R.id.mListeningLabelTv)
        val difficultyBg = holder.getView<CardView>(R.id.mDifficultyBg)
        val difficultyTv = holder.getView<TextView>(R.id.mDifficultyTv)
        val lengthTV = holder.getView<TextView>(R.id.mLengthTv)
        val lengthIv = holder.getView<ImageView>(R.id.mLengthIv)
        val descriptionLayout = holder.getView<View>(R.id.mDescriptionLayout)
        val tvAudioTag = holder.getView<CardView>(R.id.mAudioTagView)
        val ivAudioTag = holder.getView<ImageView>(R.id.mAudioTagIv)
        val tvAudioTagText = holder.getView<TextView>(R.id.mAudioTagTv)

        // Collapses the recycled cover's bounds and asks for a new layout pass, so the cover is
        // measured again after the container sizes below change.
        coverIv.layout(0, 0, 0, 0)
        coverIv.requestLayout()

        //init layout mode: reset position & size
        if (layoutMode == 0) {
            contentContainer.orientation = LinearLayout.VERTICAL
            // Grid padding is 10 raw pixels, whereas the list branch converts its padding from dp.
            contentContainer.setPadding(10, 10, 10, 10)

            coverContainer.layoutParams = coverContainer.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // Height is the per-column width minus 15dp, times 1.41. The screen width is
                // divided by the column count as integers first. For example, 1080px across 3
                // columns at density 3 gives (360 − 45) × 1.41 = 444.15, truncated to 444px.
                height = (
                        (ScreenUtils.getScreenWidth() / BottomSheetHelper.getColumnCount()
                                - SizeUtils.dp2px(15f)) * 1.41
                        ).toInt()
            }
            descriptionContainer.layoutParams = descriptionContainer.layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            descriptionContainer.setPadding(SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), SizeUtils.dp2px(10f))

            // Grid cards hide the description block. The list branch must set it visible again,
            // because a holder may come from the other mode.
            descriptionLayout.visibility = View.GONE

            //resize tag
            setViewSize(SizeUtils.dp2px(40f), listenLabelIv, SizeUtils.dp2px(24f))
            listenLabelIv.setPadding(SizeUtils.dp2px(4f), SizeUtils.dp2px(4f), SizeUtils.dp2px(4f), SizeUtils.dp2px(7f))
        } else {
            contentContainer.orientation = LinearLayout.HORIZONTAL
            val padding = SizeUtils.dp2px(5f)
            contentContainer.setPadding(padding, padding, padding, padding)

            coverContainer.layoutParams = coverContainer.layoutParams.apply {
                width = SizeUtils.dp2px(60f)
                height = SizeUtils.dp2px(85f)
            }
            descriptionLayout.visibility = View.VISIBLE
            descriptionContainer.setPadding(SizeUtils.dp2px(20f), SizeUtils.dp2px(8f), SizeUtils.dp2px(5f), SizeUtils.dp2px(0f))

            //resize tag
            setViewSize(SizeUtils.dp2px(20f), listenLabelIv, SizeUtils.dp2px(12f))
            listenLabelIv.setPadding(SizeUtils.dp2px(2f), SizeUtils.dp2px(2f), SizeUtils.dp2px(2f), SizeUtils.dp2px(3f))
        }

        // TXT books always get the fixed sample drawable. Other books load appImgUrl through
        // loadImage together with R.mipmap.ic_book_cover.
        if (book.type() == PaxFileType.TXT.requestType) {
            coverIv.setImageResource(R.drawable.ic_sample)
        } else {
            coverIv.loadImage(
                R.mipmap.ic_book_cover, book.appImgUrl
            )
        }
        holder.getView<QuickSandFontTextView>(R.id.mCoverTitleTV).text = book.title()

        // The corner listening label shows only in grid mode for books with audio. In both modes,
        // the audio tag card below is shown for any book with audio.
        listenLabelIv.hideIf(
            !book.hasAudio || layoutMode != 0
        )

        holder.setText(R.id.mDescriptionTv, book.author)

        // The difficulty badge is visible only for a positive rating, although the when below
        // still styles it for every book.
        difficultyBg.showIf(book.ratingScore > 0f)

        tvAudioTag.showIf(book.hasAudio)
        // The audio tag colours invert with the theme. Dark theme gets a semi-transparent white
        // card with black icon and text; light theme gets a semi-transparent black card with
        // white.
        val isDarkTheme = PaxDeviceHelper.isDarkTheme()
        tvAudioTag.setCardBackgroundColor(if (isDarkTheme) Color.parseColor("#8affffff") else Color.parseColor("#8a000000"))
        ivAudioTag.setColorFilter(if (isDarkTheme) Color.parseColor("#ff000000") else Color.parseColor("#ffffffff"))
        tvAudioTagText.setTextColor(if (isDarkTheme) Color.parseColor("#ff000000") else Color.parseColor("#ffffffff"))
        tvAudioTagText.text = localized("有声书", "Audio")
        // Both ranges are inclusive. 0–30000 words is Short and 30001–100000 is Medium; anything
        // else, negative counts included, is Long. For example, 45000 words gets the medium icon.
        if (book.totalWordNum in 0..30000) {
            lengthIv.setImageResource(R.drawable.ic_book_length_short)
            lengthTV.text = localized("短篇", "Short")
        } else if (book.totalWordNum in 30001..100000) {
            lengthIv.setImageResource(R.drawable.ic_book_length_medium)
            lengthTV.text = localized("中篇", "Medium")
        } else {
            lengthIv.setImageResource(R.drawable.ic_book_length_long)
            lengthTV.text = localized("长篇", "Long")
        }

        when {
            // A rating in (0, 3.1) is Easy and one in [3.1, 4.5) is Standard. Everything else
            // falls to Hard, including 4.5 and above, and also 0 or below, where the badge is
            // hidden. For example, 3.1 is Standard and 4.5 is Hard.
            book.ratingScore > 0f && book.ratingScore < 3.1f -> {
                difficultyBg.setCardBackgroundColor(Color.parseColor("#CEF9C2"))
                difficultyTv.setTextColor(Color.parseColor("#10A98F"))
                difficultyTv.text = localized("低难度", "Easy")
            }

            book.ratingScore >= 3.1f && book.ratingScore < 4.5f -> {
                difficultyBg.setCardBackgroundColor(Color.parseColor("#FFE4AF"))
                difficultyTv.setTextColor(Color.parseColor("#EC7100"))
                difficultyTv.text = localized("中难度", "Standard")
            }

            else -> {
                difficultyBg.setCardBackgroundColor(Color.parseColor("#FFE0ED"))
                difficultyTv.setTextColor(Color.parseColor("#F85B99"))
                difficultyTv.text = localized("高难度", "Hard")
            }
        }
    }
}
