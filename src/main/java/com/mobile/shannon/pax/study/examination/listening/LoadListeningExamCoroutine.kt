/*
 * Requests the listening exam for the activity's subtitle and exam info from StudyDataController,
 * passing a ListeningCallback bound to the activity as the callback.
 */
package com.mobile.shannon.pax.study.examination.listening

import com.mobile.shannon.pax.controllers.StudyDataController

/**
 * 加载听力考试的协程
 */
class LoadListeningExamCoroutine(
    private val activity: ListeningActivity
) {
    suspend fun run() {
        StudyDataController.fetchListeningExam(
            activity.subtitle, 
            activity.examInfo, 
            ListeningCallback(activity, 1)
        )
    }
}
