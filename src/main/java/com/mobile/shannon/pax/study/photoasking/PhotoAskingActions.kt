package com.mobile.shannon.pax.study.photoasking

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.controllers.ChatRobotController
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.doc.UploadImageResponse
import com.mobile.shannon.pax.entity.event.LocalPhotoSelectEvent
import com.mobile.shannon.pax.entity.event.PhotoTakenEvent
import com.mobile.shannon.pax.entity.resource.PhotoInfo
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import viewutil.hide
import java.io.File
import java.io.FileOutputStream

/** The camera page's buttons: 0 back, 1 records, 2 shoot, 3 focus, 4 choose from the album. */
class PhotoAskingCameraClickListener(private val activity: PhotoAskingCameraActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> activity.finish()
            1 -> activity.startActivity(Intent(activity, PhotoAskingRecordsActivity::class.java))
            2 -> activity.camera?.takePicture(null, null) { data, _ ->
                EventBus.getDefault().postSticky(PhotoTakenEvent(BitmapFactory.decodeByteArray(data, 0, data.size)))
                PickResultHandler(activity).goOn()
            }
            3 -> activity.camera?.autoFocus(null)
            4 -> activity.selectPicture()
        }
    }
}

/** The picked photos' paths go to the input page, which this page opens when it was asked to. */
class PickResultHandler(private val activity: PhotoAskingCameraActivity) : (List<String>) -> Unit {
    override fun invoke(paths: List<String>) {
        EventBus.getDefault().postSticky(LocalPhotoSelectEvent(paths))
        goOn()
    }

    fun goOn() {
        if (activity.autoJumpActivity == "PhotoAskingInputActivity") {
            activity.startActivity(Intent(activity, PhotoAskingInputActivity::class.java))
        }
        activity.finish()
    }
}

/** Uploads a photo without a url (its file, or its bitmap saved to a file) and keeps the url; true when it has one. */
suspend fun uploadPhoto(photo: PhotoInfo): Boolean {
    if (photo.url.isNullOrBlank()) {
        val file = photo.path?.let { File(it) } ?: File(PaxApplication.instance.cacheDir, "photo_ask_${System.nanoTime()}.jpg").also { f ->
            FileOutputStream(f).use { photo.bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val result = DocSyncManager.uploadFileDoc(file)
        if (result is SuccessResult) photo.url = (result.data as? UploadImageResponse)?.imageUrl
    }
    return !photo.url.isNullOrBlank()
}

/** The loading overlay goes once the photo has its url. */
suspend fun LoadPhotoUrlCoroutine(photo: PhotoInfo, loadingView: View) {
    if (uploadPhoto(photo)) loadingView.hide(true)
}

/** Gives the urls of all photos once each has been uploaded. */
fun List<PhotoInfo>.getAllPath(activity: PaxBaseActivity, callback: (List<String>) -> Unit) {
    activity.launch {
        if (toList().all { uploadPhoto(it) }) callback(map { it.url!! })
    }
}

class ClearRecordsActionAsync {
    suspend operator fun invoke() {
        ChatRobotController.clearRecords()
    }
}

/** The result page's buttons: 0 back, 1 records, 2 a new photo, 3 copy the answer, 4 edit the question, 5 retry. */
class ButtonClickListener(private val activity: PhotoAskingResultActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0, 4 -> activity.finish()
            1 -> activity.startActivity(Intent(activity, PhotoAskingRecordsActivity::class.java))
            2 -> {
                activity.startActivity(Intent(activity, PhotoAskingCameraActivity::class.java).putExtra("auto_jump_activity", "PhotoAskingInputActivity"))
                activity.finish()
            }
            3 -> AppFunctions.copyToClipboard(activity, activity.findViewById<TextView>(R.id.mAnswerTv).text.toString())
            5 -> activity.retry()
        }
    }
}
