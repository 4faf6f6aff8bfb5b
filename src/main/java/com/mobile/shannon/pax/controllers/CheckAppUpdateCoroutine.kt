/*
 * Fetches the latest release info with a five-second limit and, when it is newer than the
 * installed build, shows an update dialog on the given activity. Automatic checks also skip a
 * version the user chose to ignore, read from the pax_user preferences; manual checks do not. The
 * dialog's update button opens the download URL in a browser, its cancel button records the
 * offered version code as ignored, and the close icon only dismisses it. A timeout or a
 * non-success result shows a network-error toast instead.
 */
package com.mobile.shannon.pax.controllers

import com.afollestad.materialdialogs.customview.customView

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.AppUtils
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.base.utils.showToast
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.CheckAppUpdateResponse
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import app.ui.util.AppContextHolder
import kotlinx.coroutines.withTimeoutOrNull
import utils.ResourceUtils

suspend fun checkAppUpdateCoroutine(isManualUpdate: Boolean, activity: PaxBaseActivity?, showToast: Boolean) {
    // withTimeoutOrNull yields null after 5000 ms, which fails the SuccessResult check below and
    // is reported as a network error.
    val res = withTimeoutOrNull(5000L) {
        UserRepository.checkAppUpdate()
    }
    if (res is SuccessResult) {
        val response = res.data as CheckAppUpdateResponse
        val currentVersionCode = AppUtils.getAppVersionCode()
        // Both branches return early when the installed version code is at least the server's;
        // only the automatic branch also checks the ignored version.
        if (isManualUpdate) {
            if (currentVersionCode >= response.versionCode) {
                if (showToast) {
                    showToast(ResourceUtils.getString(R.string.already_latest_hint))
                }
                return
            }
        } else {
            if (currentVersionCode >= response.versionCode) {
                if (showToast) {
                    showToast(ResourceUtils.getString(R.string.already_latest_hint))
                }
                return
            }
            // Switch the shared preferences holder to the "pax_user" file before reading from it
            if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
                val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
                com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
            }
            // With nothing stored the default is the installed version code, so the earlier check
            // decides; for example, ignored 120 and server 120 returns quietly, while server 121
            // shows the dialog.
            val latestUpdateIgnoreVersionCode =
                com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.getInt("LatestUpdateIgnoreVersionCode", AppUtils.getAppVersionCode())
            if (latestUpdateIgnoreVersionCode >= response.versionCode) {
                if (showToast) {
                    showToast(ResourceUtils.getString(R.string.already_latest_hint))
                }
                return
            }
        }
        val context: Context? = activity
        val version = "v" + response.version
        val description = response.description
        // Stores the offered version code under the key the automatic check reads.
        val onCancel = {
            PrefUtils.putPref(response.versionCode, "LatestUpdateIgnoreVersionCode")
        }
        val onUpdate = {
            PaxDeviceHelper.openBrowser(activity, response.downloadUrl)
        }
        // Without an activity there is nowhere to show the dialog, so the call ends silently even
        // though a newer version exists.
        if (context == null) {
            return
        }
        val dialog = MaterialDialog(context)
        // Back presses and outside taps cannot dismiss it; only its three buttons close it, and
        // only the cancel button records the version as ignored.
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_app_update, null)
        view.findViewById<TextView>(R.id.mTitleTv).text =
            if (LanguageUtils.isChinese()) version + "\u7248\u672c\u66f4\u65b0\uff01" else version + " update!"
        view.findViewById<TextView>(R.id.mContentTv).text = description
        val updateBtn = view.findViewById<TextView>(R.id.mBtn0)
        updateBtn.text = context.getString(R.string.update_now)
        updateBtn.setOnClickListener {
            onUpdate()
            dialog.dismiss()
        }
        val cancelBtn = view.findViewById<TextView>(R.id.mBtn1)
        cancelBtn.text = ResourceUtils.getString(R.string.cancel_next_time)
        cancelBtn.setOnClickListener {
            onCancel()
            dialog.dismiss()
        }
        view.findViewById<ImageView>(R.id.mCloseBtn).setOnClickListener {
            dialog.dismiss()
        }
        dialog.customView(view = view)
        dialog.cornerRadius(16.0f)
        dialog.show()
        DialogHelper.registerDialog(context, dialog)
    } else {
        // Shown whatever showToast is, unlike the already-latest hints.
        showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.network_error))
    }
}
