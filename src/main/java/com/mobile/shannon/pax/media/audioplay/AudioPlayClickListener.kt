/*
 * Turns a fixed action code into a click behavior on the audio-with-subtitle screen: close it,
 * show read options or appearance settings, add to the collection, share, like, or open a More
 * menu. Each listener instance handles one action code, set when it is built. The collect and like
 * requests run in the activity's coroutine scope. Their results go to AudioPlayResponseHandler
 * with code 0 for collect and 1 for like, which must match that handler's branches.
 */
package com.mobile.shannon.pax.media.audioplay

import android.view.View
import androidx.core.view.GravityCompat
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.share.ShareUtils
import kotlinx.coroutines.launch

class AudioPlayClickListener(private val activity: AudioPlayWithSubtitleActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // Back
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.mAudioPlayFragment.showReadOptionsDialog()
            }
            // appearance setting
            2 -> {
                ReadDialogHelper.showAppearanceDialogByFlags(activity, 26)
                listOf("audio", activity.audioData.title(), activity.audioData.id())
                AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.READ_ACTIVITY_APPEARANCE_SETTING_CLICK)
            }
            // collection
            3 -> {
                // A collectId of 0 counts as not yet collected, so only then is a remote document
                // created; otherwise the user just gets a toast.
                if (activity.audioData.collectId == 0) {
                    activity.launch {
                        DocSyncManager.createDocRemote(PaxFileType.AUDIO.requestType, activity.audioData.id, activity.audioData.title,
                            AudioPlayResponseHandler(activity, 0))
                    }
                } else {
                    PrefUtils.showToast(PaxApplication.appContext.getString(R.string.already_in_collection))
                }
            }
            // Share
            4 -> {
                val shareUrl = activity.audioData.shareUrl
                // The blank check comes before the forced unwrap below, so a missing share URL
                // shows a data error instead of throwing.
                if (!shareUrl.isNullOrBlank()) {
                    ShareUtils.shareLink(activity, activity.audioData.shareUrl!!, activity.audioData.title(), "Read Faster, Write Smarter", PaxFileType.AUDIO.requestType, activity.audioData.id(), true)
                } else {
                    PrefUtils.showToast(PaxApplication.appContext.getString(R.string.data_error))
                }
            }
            // Like
            5 -> {
                activity.launch {
                    // A null id is sent as an empty string rather than skipping the request.
                    CommentController.likeItem(activity.audioData.id ?: "", PaxFileType.AUDIO.requestType, AudioPlayResponseHandler(activity, 1))
                }
            }
            // More
            else -> {
                // The two labels and two icons are matched by index, so the position passed to the
                // callback is 0 for appearance and 1 for comments.
                DiscoverTypeDialogHelper.createTypeDialog(activity, listOf(activity.getString(R.string.appearance_setting), activity.getString(R.string.comments)),
                    listOf(R.drawable.ic_setting, R.drawable.ic_comment)) { position ->
                    when (position) {
                        // Appearance settings sit in the start-side drawer and comments in the
                        // end-side drawer of the same layout.
                        0 -> activity.binding.k.openDrawer(GravityCompat.START)
                        1 -> activity.binding.k.openDrawer(GravityCompat.END)
                        else -> {
                            //Nothing
                        }
                    }
                }
            }
        }
    }
}
