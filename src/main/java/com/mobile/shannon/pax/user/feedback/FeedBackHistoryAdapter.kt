/*
 * Binds one row of the feedback history list: title, content and update time, with an unread dot
 * and a closed mark.
 */
package com.mobile.shannon.pax.user.feedback

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.user.FeedbackHistory
import utils.getThemeColor

class FeedBackHistoryAdapter(layoutResId: Int, data: MutableList<FeedbackHistory>?) : BaseQuickAdapter<FeedbackHistory, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: FeedbackHistory) {
        // A closed entry draws all three texts in the lighter theme color and an open entry in the
        // main color. The choice is made for each view on every bind, so recycled rows are always
        // recolored.
        with(item) {
            // Process title.
            holder.getView<TextView>(R.id.mTitleTv).let {
                it.text = title
                it.setTextColor(
                    when (close) {
                        true -> mContext.getThemeColor(R.attr.mainTextColorLight)
                        else -> mContext.getThemeColor(R.attr.mainTextColor)
                    }
                )
            }

            // Process description.
            holder.getView<TextView>(R.id.mDescriptionTv).let {
                it.text = content
                it.setTextColor(
                    when (close) {
                        true -> mContext.getThemeColor(R.attr.mainTextColorLight)
                        else -> mContext.getThemeColor(R.attr.mainTextColor)
                    }
                )
            }

            // Process update time.
            holder.getView<TextView>(R.id.mUpdateTimeTv).let {
                it.text = updateTime
                it.setTextColor(
                    when (close) {
                        true -> mContext.getThemeColor(R.attr.mainTextColorLight)
                        else -> mContext.getThemeColor(R.attr.mainTextColor)
                    }
                )
            }

            // Process tips.
            holder.getView<View>(R.id.mRedDot).visibility = if (read) View.GONE else View.VISIBLE
            // The red dot shows only while the entry is unread, and the closed icon only while it
            // is closed. Both are set on every bind, so recycled rows do not keep old marks.
            holder.getView<View>(R.id.mClosedIv).visibility = if (close) View.VISIBLE else View.GONE
        }
    }
}
