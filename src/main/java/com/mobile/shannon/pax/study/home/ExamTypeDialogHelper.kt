package com.mobile.shannon.pax.study.home

import androidx.fragment.app.FragmentActivity
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import kotlinx.coroutines.launch
import utils.scopeOf

/**
 * Lists the listening exam types and hands the picked type's tag to the listener.
 */
class ExamTypeDialogHelper(
    val activity: FragmentActivity,
    val isMarkingTask: Boolean,
    val notifyExamCompleted: Boolean
) {
    interface OnExamSelectListener {
        fun onExamSelected(examTag: String?, isIbTask: Boolean, isCanadianCLB: Boolean)
    }

    fun createExamTypeDialog(title: String?, callback: OnExamSelectListener) {
        scopeOf(activity).launch {
            StudyDataController.submitBookReadStatus { types ->
                DiscoverTypeDialogHelper.createTypeDialog(activity, types.map { it.title.orEmpty() }, null, title) { i ->
                    val type = types[i]
                    callback.onExamSelected(type.tag, type.type == "ib", type.type == "clb")
                }
            }
        }
    }
}
