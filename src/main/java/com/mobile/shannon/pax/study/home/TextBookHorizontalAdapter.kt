/*
 * Binds Book items into horizontal tiles. A Book whose id is "add_frame" becomes a flat plus tile
 * with a dashed outline, and every other book shows its cover, title and an elevated card. Each
 * branch sets padding, elevation, scale type, background and bottom visibility both ways, so a
 * recycled holder never keeps the other kind's look. showMoreButton is read on every bind.
 */
package com.mobile.shannon.pax.study.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.read.newsread.ActionClickListener
import viewutil.ViewUtils

class TextBookHorizontalAdapter(layoutResId: Int, data: List<Book>?) : BaseQuickAdapter<Book, BaseViewHolder>(layoutResId, data) {

    /**
     * A change takes effect only when items are bound again.
     */
    var showMoreButton = false

    var clickListener: ((Book) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: Book?) {
        // A null item returns before any view is touched.
        item ?: return

        val mainContainer = holder.getView<ViewGroup>(R.id.mMainContainer)
        if (item.id() == "add_frame") {
            // The add tile gets an extra 12dp of right padding, and book tiles get none.
            mainContainer.setPadding(0, 0, SizeUtils.dp2px(12.0f), 0)
        } else {
            mainContainer.setPadding(0, 0, 0, 0)
        }

        val coverContainer = holder.getView<CardView>(R.id.mCoverContainer)
        if (item.id() == "add_frame") {
            coverContainer.cardElevation = 0F
        } else {
            coverContainer.cardElevation = SizeUtils.dp2px(2.0f).toFloat()
        }

        val coverIv = holder.getView<ImageView>(R.id.mCoverIv)
        ViewUtils.resetImageView(coverIv)

        if (item.id() == "add_frame") {
            coverIv.scaleType = ImageView.ScaleType.CENTER_INSIDE
            coverIv.setImageResource(R.drawable.ic_plus_gray)
            coverIv.background = ContextCompat.getDrawable(mContext, R.drawable.shape_dash_gray_stroke_corner_2dp)
        } else {
            // Clearing the background stops the dashed outline from a recycled add tile from
            // showing behind a cover.
            coverIv.background = null
            coverIv.scaleType = ImageView.ScaleType.CENTER_CROP
            ViewUtils.loadImage(coverIv, null, item.image())
        }

        // Titles are set for both kinds, including the placeholder, which only has bookId filled.
        holder.getView<TextView>(R.id.mNameTv).text = item.title()

        val bottomContainer = holder.getView<View>(R.id.mBottomContainer)
        if (item.id() == "add_frame") {
            ViewUtils.setBottomVisible(bottomContainer, true)
        } else {
            ViewUtils.setBottomVisible(bottomContainer, false)
        }

        val moreBtn = holder.getView<View>(R.id.mMoreBtn)
        ViewUtils.setViewVisible(moreBtn, showMoreButton)
        // Every tile gets this listener, the add tile included, with this adapter and the bound
        // item. Whether the button shows depends only on showMoreButton.
        moreBtn.setOnClickListener(ActionClickListener(9, this, item))
    }
}
