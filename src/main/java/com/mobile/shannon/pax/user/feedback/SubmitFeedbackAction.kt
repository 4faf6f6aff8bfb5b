/*
 * Sends the form's feedback while a loading dialog is shown. The title and content come through
 * the activity's open getters, so a subclass such as ReportErrorActivity supplies its own composed
 * title.
 */
package com.mobile.shannon.pax.user.feedback

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.utils.showToast
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.util.dialog.DialogHelper
import java.io.File

suspend fun submitFeedbackAction(activity: FeedBackActivity) {
    DialogHelper.showLoading(activity)

    val title = activity.getTitleText()
    val content = activity.getContentText()
    // The add tile marker is dropped, and each remaining path becomes a File.
    val imgList = activity.imageList.filter { it != "ADD_IMAGE_BUTTON" }.map { File(it) }

    // A success result closes the loading dialog and the screen; other results close only the
    // loading dialog.
    when (UserRepository.sendFeedback(title = title, content = content, imgList = imgList)) {
        is SuccessResult -> {
            DialogHelper.dismissLoading()
            showToast(activity.getString(R.string.feed_back_success))
            activity.finish()
        }
        else -> {
            DialogHelper.dismissLoading()
        }
    }
}

/** [submitFeedbackAction] as the block the submit button launches. */
class SubmitFeedbackAction(
    private val activity: FeedBackActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the call only forwards to submitFeedbackAction with the stored
     * activity.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = submitFeedbackAction(activity)
}
