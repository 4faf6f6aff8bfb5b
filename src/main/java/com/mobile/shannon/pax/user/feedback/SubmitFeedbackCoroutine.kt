package com.mobile.shannon.pax.user.feedback

import com.mobile.shannon.pax.controllers.UserRepository

class SubmitFeedbackCoroutine(private val activity: FeedBackDetailActivity, private val message: String?) {
    suspend fun invokeSuspend() {
        val feedbackId = activity.feedbackId
        val content = message
        // The 4 selects which handler this callback runs; it differs from the image upload's 5.
        val callback = FeedBackDetailFactory(activity, 4)
        UserRepository.instance.submitReview(feedbackId, content, callback)
    }
}
