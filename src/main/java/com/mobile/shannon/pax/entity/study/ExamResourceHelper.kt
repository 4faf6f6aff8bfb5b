/*
 * Caches exam resources in its own list, separate from ExamHelper's, loaded through
 * StudyDataController.submitBookReadStatus only when the cache is null or empty.
 * getUnSelectedExamResources then filters that cache against the study board.
 */
package com.mobile.shannon.pax.entity.study

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity

object ExamResourceHelper {
    var mExamInfoList: List<ExamTypeEntity>? = null

    /** Stores the loaded exam resources and hands them on. */
    @Suppress("UNCHECKED_CAST")
    fun onExamResourceInfoLoaded(onLoaded: ((Any?) -> Unit)?, list: List<Any>) {
        mExamInfoList = list as List<ExamTypeEntity>
        onLoaded?.invoke(list)
    }

    suspend fun initExamResourceInfoList(onLoaded: ((list: List<ExamTypeEntity>) -> Unit)? = null) {
        if (mExamInfoList == null || mExamInfoList!!.isEmpty()) {
            StudyDataController.submitBookReadStatus {
                mExamInfoList = it
                onLoaded?.invoke(it)
            }
        } else {
            onLoaded?.invoke(mExamInfoList!!)
        }
    }

    /**
     * Keeps cached entries whose tag hasStudyBoardTag rejects, in cache order; returns an empty
     * list when nothing is cached.
     */
    fun getUnSelectedExamResources(): List<ExamTypeEntity> {
        val resources = mutableListOf<ExamTypeEntity>()
        if (!mExamInfoList.isNullOrEmpty()) {
            mExamInfoList!!.forEach { examType ->
                if (!StudyDataController.hasStudyBoardTag(examType.tag)) {
                    resources.add(examType)
                }
            }
        }
        return resources
    }
}
