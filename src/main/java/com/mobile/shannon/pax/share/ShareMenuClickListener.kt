/*
 * Dispatches a menu tap by categoryId. Value 0 hands mdText and title to
 * DownloadsDirDownloadCoroutine, launched in GlobalScope. Value 1 adds them to the notebook, and
 * any other value first launches a share report and then adds them to the notebook with different
 * callbacks. Every branch shows the loading dialog before starting its asynchronous work.
 */
package com.mobile.shannon.pax.share

import android.app.Activity
import android.view.View
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.appfunc.DownloadsDirDownloadCoroutine
import com.mobile.shannon.pax.common.ShareRequest
import com.mobile.shannon.pax.controllers.tts.ResultCallback
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ShareMenuClickListener(
    private val activity: Activity,
    private val mdText: String,
    private val title: String,
    private val categoryId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(categoryId) {
            0-> {
                DialogHelper.showLoadingDialog(activity)
                // Built first so the download coroutine can hold it, alongside ResultCallback(27);
                // nothing runs until the launch below.
                val updateBooksCoroutine = RefreshBooksCoroutine(0)
                val downloadsDirDownloadCoroutine = DownloadsDirDownloadCoroutine(
                    mdText, title, null, updateBooksCoroutine, ResultCallback(27), null
                )
                GlobalScope.launch(block = downloadsDirDownloadCoroutine)
            }
            1-> {
                DialogHelper.showLoadingDialog(activity)
                // Same notebook call as the last branch, but with AddedToNotebookCallback and
                // ResultCallback(29) instead of UpdateReadMarksJob and AddFileFailedCallback.
                AppFunctions.addFileToNotebook(mdText, title, AddedToNotebookCallback(activity, 0), ResultCallback(29))
            }
            else -> {
                // Failures of the share report are ignored
                try {
                    // Both report parameters are null here, unlike the discover map the dialog
                    // listener sends.
                    GlobalScope.launch(block = ShareRequest(null, null))
                } catch (e: Throwable) {
                }
                DialogHelper.showLoadingDialog(activity)
                AppFunctions.addFileToNotebook(
                    mdText, title, UpdateReadMarksJob(activity, title, 0), AddFileFailedCallback(0)
                )
            }
        }
    }
}
