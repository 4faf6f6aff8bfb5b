package com.mobile.shannon.pax.study.photoasking

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.entity.event.LocalPhotoSelectEvent
import com.mobile.shannon.pax.entity.event.PhotoAskingEvent
import com.mobile.shannon.pax.entity.resource.PhotoInfo
import org.greenrobot.eventbus.EventBus
import utils.localized

/** Adds photos to the question: a new one from the camera page, or some from the album. */
class PhotoMenuDialog(private val activity: PaxBaseActivity, private val withAlbum: Boolean) : DialogFragment() {
    fun show(manager: FragmentManager) = show(manager, "photo_menu_dialog")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items = listOf(localized("拍照", "Take a photo")) + if (withAlbum) listOf(localized("从相册中选择", "Select from album")) else listOf()
        return AlertDialog.Builder(activity).setItems(items.toTypedArray()) { _, which ->
            if (which == 0) activity.startActivity(Intent(activity, PhotoAskingCameraActivity::class.java))
            else AppFunctions.pickLocalPhotos(activity, 5) { EventBus.getDefault().postSticky(LocalPhotoSelectEvent(it)) }
        }.create()
    }
}

/** The uses a question can be paid with: the free ones, and the VIP / VVIP ones the user has ("--" when none). */
class SelectPriceDialog : DialogFragment() {
    interface OnPriceSelectedListener {
        fun onPriceSelected(price: String, label: String, quantity: Int)
    }

    private var vipTimes = "--"
    private var vvipTimes = "--"
    private var listener: OnPriceSelectedListener? = null

    fun setVipTimes(times: String) { vipTimes = times }
    fun setVvipTimes(times: String) { vvipTimes = times }
    fun setOnPriceSelectedListener(l: OnPriceSelectedListener) { listener = l }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val labels = listOf("FREE") + listOf("VIP" to vipTimes, "VVIP" to vvipTimes).filter { it.second != "--" }.map { it.first }
        val texts = labels.map { if (it == "FREE") localized("免费次数", "Free") else "$it (${if (it == "VIP") vipTimes else vvipTimes})" }
        return AlertDialog.Builder(requireContext()).setTitle(localized("选择答疑次数", "Pay with"))
            .setItems(texts.toTypedArray()) { _, which -> listener?.onPriceSelected("0", labels[which], 1) }.create()
    }
}

data class PhotoQuestion(
    val content: String,
    val quota: String,
    val quotaType: String,
    val freeTimes: Int,
    val vipTimes: Int,
    val vvipTimes: Int,
    val rjf: String,
    val rmb: Int,
    val title: String,
    val photoPaths: List<String>
)

/** The paper a question is about; a photo question has none. */
class IntelligentPaperEntity

/** The paper's data; a photo question has none. */
class Data

/** Confirms the question; submitting opens the result page, which asks it. */
class PhotoQuestionCommitDialog(
    private val activity: PaxBaseActivity,
    private val isPaper: Boolean,
    private val paperFile: Any?,
    private val paper: IntelligentPaperEntity,
    private val paperData: Data,
    private val question: PhotoQuestion,
    private val onCommitted: (() -> Unit)?
) {
    fun show() {
        AlertDialog.Builder(activity).setTitle(question.title).setMessage(question.content)
            .setNegativeButton(localized("取消", "Cancel"), null)
            .setPositiveButton(localized("提交", "Submit")) { _, _ ->
                EventBus.getDefault().postSticky(PhotoAskingEvent(question.content, question.photoPaths.map { PhotoInfo(url = it) }))
                activity.startActivity(Intent(activity, PhotoAskingResultActivity::class.java))
                onCommitted?.invoke()
            }.show()
    }
}
