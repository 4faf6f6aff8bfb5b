/*
 * Sends pictures into the current feedback thread. Paths that are null or blank are dropped and
 * the rest become File objects, so a null list sends an empty file list. They go to UserRepository
 * with empty text and a FeedBackDetailFactory created with the value 5 as the callback.
 */
package com.mobile.shannon.pax.user.feedback

import com.mobile.shannon.pax.controllers.UserRepository

import java.io.File

class UploadFeedbackImagesCoroutine(
        private val activity: FeedBackDetailActivity,
        private val results: MutableList<String>?) {
    suspend fun invokeSuspend() {
        val feedbackId = activity.getFeedbackId()
        val files = mutableListOf<File>()
        if (results != null) {
            for (result in results) {
                if (result != null) {
                    if (!result.isBlank()) {
                        files.add(File(result))
                    }
                }
            }
        }
        val callback = FeedBackDetailFactory(activity, 5)
        UserRepository.sendFeedback("", "", files, feedbackId, callback)
    }
}
