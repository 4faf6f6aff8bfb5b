/*
 * Makes the same requests as ExamListFetchAudioCoroutine: reportWordPractice for "Listening" and
 * reportWordStudy otherwise. It hands ExamListCallback codes 0 and 1 instead of 3 and 4.
 */
package com.mobile.shannon.pax.study.examination

import com.mobile.shannon.pax.controllers.StudyDataController

internal suspend fun ExamListFetchCoroutine(activity: ExamListActivity) {
    if(activity.id == "Listening"){
        StudyDataController.reportWordPractice(activity.getType(), activity.pageIndex, activity.filter, activity.sortOrder, callback = ExamListCallback(activity, 0))
    }
    else{
        StudyDataController.reportWordStudy(activity.getType(), activity.pageIndex, activity.filter, activity.sortOrder, callback = ExamListCallback(activity, 1))
    }
}
