/*
 * Renders daily task rows with a title, a description, an icon and a go button. A completed task
 * gets a disabled button labelled done. Any other task gets an enabled button labelled go; a click
 * opens the task's jumpTag through UserNavigator and then finishes the hosting activity when the
 * row's context is one. jumpAndFinish performs the same navigate-and-finish step for callers
 * outside convert.
 */
package com.mobile.shannon.pax.user.dailytask

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import app.router.UserNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.user.DailyTaskInfo
import viewutil.ViewUtils

class DailyTaskListAdapter(layoutResId: Int, data: List<DailyTaskInfo>?) :
    BaseQuickAdapter<DailyTaskInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: DailyTaskInfo) {
        // A missing title or description becomes an empty string, so a recycled row never shows
        // old text.
        holder.getView<TextView>(R.id.mTitleTv).text = item.title ?: ""
        holder.getView<TextView>(R.id.mDescriptionTv).text = item.description ?: ""
        ViewUtils.loadImage(holder.getView<ImageView>(R.id.mIconIv), null, item.thumbnail)

        holder.getView<TextView>(R.id.mGoBtn).apply {
            // Both branches set isEnabled and text because rows are reused, so a row that was
            // completed could otherwise keep that state.
            if (item.isComplete) {
                isEnabled = false
                text = context.getString(R.string.done)
            } else {
                isEnabled = true
                text = mContext.getString(R.string.go)


                setOnClickListener {
                    UserNavigator.jumpTo(mContext, item.jumpTag)
                    // Close the hosting page once the task target is opened
                    (context as? Activity)?.finish()
                }
            }
        }
    }

    companion object {
        /** Opens the task's target and closes the page hosting [goBtn]. */
        @JvmStatic
        fun jumpAndFinish(adapter: DailyTaskListAdapter, item: DailyTaskInfo, goBtn: TextView) {
            UserNavigator.jumpTo(adapter.mContext, item.jumpTag)
            (goBtn.context as? Activity)?.finish()
        }
    }
}
