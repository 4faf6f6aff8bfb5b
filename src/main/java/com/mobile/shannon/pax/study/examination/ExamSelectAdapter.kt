/*
 * Binds the exam category rows for ExamSelectActivity. A row whose tag is "divider" shows only its
 * divider title. Other rows show the title, description, exercise count and a cover image loaded
 * with Glide. They also show an add badge whose look depends on whether the tag is already on the
 * study board or completed. Each view is set on both branches of every condition, because rows are
 * recycled and would otherwise keep the state of an earlier item.
 */
package com.mobile.shannon.pax.study.examination

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity
import com.mobile.shannon.pax.util.LanguageUtils
import imageload.FitWidthTarget
import com.mobile.shannon.pax.PaxApplication
import viewutil.ViewUtils

class ExamSelectAdapter(layoutResId: Int, data: List<ExamTypeEntity>?) :
    BaseQuickAdapter<ExamTypeEntity, BaseViewHolder>(layoutResId, data) {

    var showActions = false

    override fun convert(helper: BaseViewHolder, item: ExamTypeEntity?) {
        // A null item leaves the row as it was last bound.
        item ?: return
        val coverIv = helper.getView<ImageView>(R.id.mCoverIv)

        ViewUtils.setVisible(helper.getView<View>(R.id.mDividerLayout), item.tag == "divider")
        ViewUtils.setVisible(helper.getView<View>(R.id.mContentLayout), item.tag != "divider")
        ViewUtils.setVisible(helper.getView<View>(R.id.mBottomDivider), item.tag != "divider")

        helper.setText(R.id.mDividerNameTv, item.title)
        helper.setText(R.id.mTitleTv, item.title)
        helper.setText(R.id.mDescTv, item.description)

        val unitStr =
            with(item.unit) {
                // The item's own unit is used only in a Chinese locale and only when it is not
                // blank, so a count of 12 with a blank unit shows 12 followed by the exercises
                // string.
                if (LanguageUtils.isChinese() && !isNullOrBlank()) {
                    item.unit
                } else {
                    PaxApplication.instance.getString(R.string.exercises)
                }
            }

        helper.setText(R.id.mCountTv, "${item.count} $unitStr")

        // Loads the cover as a bitmap into FitWidthTarget, with a 60dp size argument.
        Glide.with(mContext)
            .asBitmap()
            .load(item.cover)
            .into(
                FitWidthTarget(
                    coverIv,
                    SizeUtils.dp2px(60f),
                    false
                )
            )

        val isAdded = StudyDataController.hasStudyBoardTag(item.tag)
        val isCompleted = StudyDataController.hasStudyBoardWordTag(item.tag)
        // Either flag counts as added for the badge colour and icon.
        val hasAdded = isAdded || isCompleted

        val drawId = if (hasAdded) R.drawable.shape_half_gray_round_corner else R.drawable.shape_half_pink_round_corner
        with(helper.getView<ViewGroup>(R.id.mAddLayout)) {
            background = ContextCompat.getDrawable(mContext, drawId)
        }

        helper.getView<ImageView>(R.id.mAddIv).apply {
            val id = if (hasAdded) R.drawable.ic_yes else R.drawable.ic_plus_black
            setImageResource(id)
        }

        helper.getView<TextView>(R.id.mAddTv).apply {
            ViewUtils.setVisible(this, hasAdded)

            text = when {
                // When both flags are true, the already-added text wins because isAdded is checked
                // first.
                isAdded -> mContext.getString(R.string.already_added)
                isCompleted -> mContext.getString(R.string.already_completed)
                else -> ""
            }
        }

        // Both the add layout and the go arrow follow showActions, which the activity sets to
        // false only for translation exams.
        ViewUtils.setVisible(helper.getView<View>(R.id.mAddLayout), showActions)
        ViewUtils.setGone(helper.getView<View>(R.id.mGoIv), showActions)
    }
}
