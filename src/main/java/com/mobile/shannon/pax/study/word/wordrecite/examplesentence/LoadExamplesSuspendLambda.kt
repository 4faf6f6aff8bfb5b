/*
 * Passes the words from getRecentWords and an ActivityFunctionWrapper on this activity to
 * StudyDataController.uploadComments, suspending until it returns.
 */
package com.mobile.shannon.pax.study.word.wordrecite.examplesentence

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper

suspend fun WordExampleSentenceActivity.loadExamples() {
    StudyDataController.uploadComments(getRecentWords(), ActivityFunctionWrapper(16, this))
}
