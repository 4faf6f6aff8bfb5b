/*
 * Responds to finished study-data requests for an ExamFragment, choosing by the construction-time
 * code: codes 0 to 7 reload exam data or refresh the completed list, and any other code rebuilds
 * the exam list from study board items. The invoked parameter is never read.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity
import com.mobile.shannon.pax.util.dialog.DialogHelper
import viewutil.hide
import viewutil.removeFromParent
import viewutil.show

class ExamListCallback(private val fragment: ExamFragment, private val action: Int) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (action) {
            0 -> fragment.reloadExamData()
            1 -> fragment.updateCompletedList()
            2 -> {
                // Codes 2, 6 and 7 also close the loading dialog before reloading.
                DialogHelper.dismissLoadingDialog()
                fragment.reloadExamData()
            }
            3 -> {
                fragment.reloadExamData()
            }
            4 -> {
                fragment.updateCompletedList()
            }
            5 -> {
                fragment.reloadExamData()
            }
            6 -> {
                DialogHelper.dismissLoadingDialog()
                fragment.reloadExamData()
            }
            7 -> {
                DialogHelper.dismissLoadingDialog()
                fragment.reloadExamData()
            }
            else -> {
                // Collect the exam types of the study board items in module 2
                val examTypeList = ArrayList<ExamTypeEntity>()
                // Keeps board items in module 2 whose tag resolves to an exam type; unresolved
                // tags are skipped, and a null item list or collection yields an empty list.
                StudyDataController.getStudyBoardItems()?.forEach { studyBoardEntity ->
                    if (studyBoardEntity.module == 2) {
                        StudyDataController.getExerciseCollection()?.getExamEntityByTag(studyBoardEntity.tag)?.let { examTypeEntity ->
                            examTypeList.add(examTypeEntity)
                        }
                    }
                }
                // An empty list shows the add-exam layout instead; binding must be non-null here
                // or the !! calls throw.
                if (examTypeList.isEmpty()) {
                    fragment.binding!!.mExamListRv.hide(true)
                    fragment.binding!!.mAddExamLayout.show(true)
                } else {
                    fragment.binding!!.mExamListRv.show(true)
                    fragment.binding!!.mAddExamLayout.hide(true)
                    // The adapter is built once and afterwards only given new data, so the footer
                    // and listeners attach a single time.
                    if (fragment.examAdapter == null) {
                        fragment.examAdapter = ExamAdapter(R.layout.item_study_exam, examTypeList).apply {
                            val footerView = fragment.addFrameView.value
                            // Detaching first avoids adding a view that still has a parent.
                            footerView.removeFromParent()
                            addFooterView(footerView)
                            setOnItemClickListener(ExamAdapterListener(fragment, this))
                            setOnItemLongClickListener(ExamAdapterListener(fragment, this))
                        }
                        fragment.binding!!.mExamListRv.setAdapter(fragment.examAdapter)
                    } else {
                        fragment.examAdapter?.setNewData(examTypeList)
                    }
                }
            }
        }
    }
}
