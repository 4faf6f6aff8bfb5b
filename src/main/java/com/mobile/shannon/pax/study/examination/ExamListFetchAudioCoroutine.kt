/*
 * Requests exam data using the activity's type, page index, filter and sort order. It calls
 * reportWordPractice with ExamListCallback code 3 when id is "Listening", otherwise
 * reportWordStudy with code 4.
 */
package com.mobile.shannon.pax.study.examination

import com.mobile.shannon.pax.controllers.StudyDataController

internal suspend fun ExamListFetchAudioCoroutine(activity: ExamListActivity) {
    if(activity.id == "Listening"){
        StudyDataController.reportWordPractice(activity.getType(), activity.pageIndex, activity.filter, activity.sortOrder, callback = ExamListCallback(activity, 3))
    }
    else{
        StudyDataController.reportWordStudy(activity.getType(), activity.pageIndex, activity.filter, activity.sortOrder, callback = ExamListCallback(activity, 4))
    }
}
