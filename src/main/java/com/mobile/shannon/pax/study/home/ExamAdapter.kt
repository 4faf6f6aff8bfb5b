/*
 * Fills each exam-type row with a cover at the default size, a title, a description and a round
 * progress ring. Progress is found per row by scanning StudyDataController.studyBoardItems for the
 * first item whose tag equals the exam's tag. A null list or no match leaves -1, which hides the
 * progress layout. For example, a matching item with progress 40 shows the layout, the text "40%"
 * and the ring at 40 of 100.
 */
package com.mobile.shannon.pax.study.home

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity
import com.mobile.shannon.pax.entity.exam.StudyBoardItem
import com.mobile.shannon.pax.widget.RoundProgressBar
import viewutil.ViewUtils

class ExamAdapter(layoutResId: Int, list: List<ExamTypeEntity>) :
    BaseQuickAdapter<ExamTypeEntity, BaseViewHolder>(layoutResId, list) {

    override fun convert(helper: BaseViewHolder, examTypeEntity: ExamTypeEntity?) {
        if (examTypeEntity != null) {
            val imageView = helper.getView<ImageView>(R.id.mCoverIv)
            ViewUtils.applyDefaultCoverSize(imageView)
            ViewUtils.loadImage(imageView, null, examTypeEntity.cover)
            helper.setText(R.id.mTitleTv, examTypeEntity.title)
            helper.setText(R.id.mDescTv, examTypeEntity.description)
            val studyBoardItems = StudyDataController.studyBoardItems
            var progress = -1
            if (studyBoardItems != null) {
                var studyBoardItem: StudyBoardItem? = null
                for (next in studyBoardItems) {
                    if (next.tag == examTypeEntity.tag) {
                        studyBoardItem = next
                        break
                    }
                }
                progress = studyBoardItem?.progress ?: -1
            }
            val view = helper.getView<View>(R.id.mProgressLayout)
            ViewUtils.setVisible(view, progress >= 0)
            // The text and ring are still set when progress is -1; they are only hidden.
            helper.setText(R.id.mProgressTv, "$progress%")
            val roundProgressBar = helper.getView<RoundProgressBar>(R.id.mRoundProgress)
            roundProgressBar.max = 100
            roundProgressBar.progress = progress
            // The divider is hidden on the last row only.
            ViewUtils.setVisible(helper.getView<View>(R.id.mBottomDivider), helper.layoutPosition != data.size - 1)
        }
    }
}
