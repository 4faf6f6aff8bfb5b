/*
 * Sends a text reply into the current feedback thread. The message goes as the content with no
 * files, and a null message is sent as an empty string. The outcome is reported to a
 * FeedBackDetailFactory created with the value 4.
 */
package com.mobile.shannon.pax.user.feedback

import com.mobile.shannon.pax.controllers.UserRepository

class SubmitFeedbackCoroutine(private val activity: FeedBackDetailActivity, private val message: String?) {
    suspend fun invokeSuspend() {
        val feedbackId = activity.getFeedbackId()
        val content = message
        val callback = FeedBackDetailFactory(activity, 4)
        UserRepository.sendFeedback("", content ?: "", emptyList(), feedbackId, callback)
    }
}

/** Sends a reply to the feedback: a picture when imgPath is given, else the text. */
suspend fun FeedBackDetailActivity.coSubmitAction(content: String? = null, imgPath: String? = null) {
    // When both a picture path and text are given, only the picture is sent.
    if (imgPath != null) UploadFeedbackImagesCoroutine(this, mutableListOf(imgPath)).invokeSuspend()
    else SubmitFeedbackCoroutine(this, content).invokeSuspend()
}
