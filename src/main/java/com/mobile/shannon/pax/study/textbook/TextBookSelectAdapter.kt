/*
 * Binds each Book row of a selection list, showing entries whose id is "divider" as section
 * headers and all others as content rows with cover, title, author and an add-state button. The
 * add state is read from StudyDataController on every bind, so a rebound row shows the tags stored
 * at that moment.
 */
package com.mobile.shannon.pax.study.textbook

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.file.common.Book
import viewutil.ViewUtils

class TextBookSelectAdapter(layoutResId: Int, data: MutableList<Book>?) : BaseQuickAdapter<Book, BaseViewHolder>(layoutResId, data) {

    /**
     * A null item returns without touching any view, so a recycled row keeps what its previous
     * binding set.
     */
    override fun convert(helper: BaseViewHolder, item: Book?) {
        item?.let { data ->
            val mDividerLayout = helper.getView<View>(R.id.mDividerLayout)
            // These three visibility calls are complementary: a "divider" id shows only the header
            // layout, and any other id shows the content layout and bottom divider instead.
            ViewUtils.setVisible(mDividerLayout, data.id() == "divider")

            val mContentLayout = helper.getView<View>(R.id.mContentLayout)
            ViewUtils.setVisible(mContentLayout, data.id() != "divider")

            val mBottomDivider = helper.getView<View>(R.id.mBottomDivider)
            ViewUtils.setVisible(mBottomDivider, data.id() != "divider")

            // The title goes to both the header and the content text views, so it appears
            // whichever layout is visible.
            helper.setText(R.id.mDividerNameTv, data.title)
            helper.setText(R.id.mTitleTv, data.title)
            helper.setText(R.id.mDescTv, data.author)
            val view = helper.getView<View>(R.id.mCoverIv)
            ViewUtils.loadImage(view as ImageView, null, data.image())
            val isAdded = StudyDataController.hasStudyBoardTag(data.id())
            val isCompleted = StudyDataController.hasStudyBoardWordTag(data.id())
            // Either tag counts as added, giving a gray background, a check icon and a visible
            // label; with neither tag the row gets a pink background and a plus icon.
            val itemAdded = isAdded || isCompleted
            helper.getView<ViewGroup>(R.id.mAddLayout).background = ContextCompat.getDrawable(mContext, if (itemAdded) R.drawable.shape_half_gray_round_corner else R.drawable.shape_half_pink_round_corner)
            helper.getView<ImageView>(R.id.mAddIv).setImageResource(if (itemAdded) R.drawable.ic_yes else R.drawable.ic_plus_black)
            val mAddTv = helper.getView<TextView>(R.id.mAddTv)
            ViewUtils.setVisible(mAddTv, itemAdded)
            // isAdded is tested first, so a book with both tags reads already_added; with neither
            // tag the label is emptied and hidden.
            mAddTv.text = if (isAdded) mContext.getString(R.string.already_added)
            else if (isCompleted) mContext.getString(R.string.already_completed)
            else ""
        }
    }
}
