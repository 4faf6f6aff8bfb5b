/*
 * Binds each cached ExamEntity into a card whose look depends on showType. With 0 the card is a
 * fixed-height grid cell with elevation and an 11-line preview; any other value gives a flat
 * wrap-content row with a 3-line preview. Title and description pass through
 * TimeTextUtils.highlightHtml, and the type tag and VIP icon come from the entity's examInfo. A
 * change to showType reaches bound rows only after notifyDataSetChanged, as the activity calls.
 * Tapping the VIP icon opens the payment flow with the exam's source.
 */
package com.mobile.shannon.pax.study.examination

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.entity.exam.ExamEntity
import com.mobile.shannon.pax.util.ColorUtils
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.widget.TextViewWithBorder
import viewutil.makeGone
import viewutil.makeVisible

class ExamCacheListAdapter(layoutResId: Int, data: MutableList<ExamEntity>)
    : BaseQuickAdapter<ExamEntity, BaseViewHolder>(layoutResId, data) {

    var showType = 0

    override fun convert(helper: BaseViewHolder, item: ExamEntity) {
        val mRootView = helper.getView<CardView>(R.id.mRootView)
        val mContentContainer = helper.getView<LinearLayout>(R.id.mContentContainer)
        val mSampleTitleTv = helper.getView<TextView>(R.id.mSampleTitleTv)
        val mSampleContentTv = helper.getView<TextView>(R.id.mSampleContentTv)
        val mTypeTagTv = helper.getView<TextViewWithBorder>(R.id.mTypeTagTv)
        val mVipIv = helper.getView<ImageView>(R.id.mVipIv)
        val mMainContainer = helper.getView<ViewGroup>(R.id.mMainContainer)

        if (showType == 0) {
            mMainContainer.setPadding(SizeUtils.dp2px(5.0f), SizeUtils.dp2px(5.0f), SizeUtils.dp2px(5.0f), SizeUtils.dp2px(5.0f))
            mRootView.cardElevation = SizeUtils.dp2px(2.0f).toFloat()
            mRootView.layoutParams = mRootView.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // The height is 1.41 times the column width less 30 dp. For example, with a 1080
                // px screen, 2 columns and 30 dp = 90 px: (540 - 90) * 1.41 = 634.5, truncated to
                // 634 px.
                height = ((ScreenUtils.getScreenWidth() / BottomSheetHelper.getColumnCount() - SizeUtils.dp2px(30.0f)) * 1.41).toInt()
            }
            mContentContainer.setPadding(SizeUtils.dp2px(15.0f), SizeUtils.dp2px(15.0f), SizeUtils.dp2px(15.0f), SizeUtils.dp2px(17.0f))
            mSampleContentTv.maxLines = 11
            mContentContainer.background = mContext.resources.getDrawable(R.drawable.selector_common_btn_pressed)
        } else {
            mMainContainer.setPadding(0, 0, 0, 0)
            mRootView.cardElevation = 0f
            mRootView.layoutParams = mRootView.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mContentContainer.setPadding(SizeUtils.dp2px(16.0f), SizeUtils.dp2px(12.0f), SizeUtils.dp2px(16.0f), SizeUtils.dp2px(14.0f))
            mSampleContentTv.maxLines = 3
            mContentContainer.background = ContextCompat.getDrawable(mContext, R.drawable.shape_common_layout_bg)
        }

        // A null name or description binds as empty text.
        mSampleTitleTv.text = TimeTextUtils.highlightHtml(mContext, content = item.name() ?: "")
        mSampleContentTv.text = TimeTextUtils.highlightHtml(mContext, content = item.desc() ?: "")

        // When examInfo is null, the tag and VIP views are hidden.
        mTypeTagTv.makeGone(true)
        // Both views are reset before examInfo is read because holders are reused; without the
        // reset, a row could keep the tag or VIP icon of an earlier exam.
        mVipIv.visibility = View.GONE
        item.examInfo?.run {
            // The tag shows only for a non-blank showName, though its text and colours are set
            // from showName either way.
            if (!showName.isNullOrBlank()) {
                mTypeTagTv.makeVisible(true)
            } else {
                mTypeTagTv.makeGone(true)
            }
            mTypeTagTv.text = showName
            mTypeTagTv.setBorderColor(ColorUtils.INSTANCE.getTagColor(showName))
            mTypeTagTv.setTextColor(ColorUtils.INSTANCE.getTagColor(showName))
            // The VIP icon shows exactly when canAccess() is false.
            mVipIv.visibility = if (canAccess()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // The listener is set on every bind, even while the icon is hidden, and replaces the
        // reused holder's previous listener.
        mVipIv.setOnClickListener {
            startExam(item)
        }
    }

    /**
     * Opens payment through PaxApplication.instance.startPay with the exam's source (null when
     * examInfo is null) and null as the third argument.
     */
    private fun startExam(examEntity: ExamEntity) {
        PaxApplication.instance.startPay(
            mContext,
            examEntity.examInfo?.source(),
            null
        )
    }

    companion object {
        /**
         * Static entry that lets code outside the adapter reach the private startExam for a given
         * adapter.
         */
        @JvmStatic
        fun startExam(adapter: ExamCacheListAdapter, examEntity: ExamEntity) = adapter.startExam(examEntity)
    }
}
