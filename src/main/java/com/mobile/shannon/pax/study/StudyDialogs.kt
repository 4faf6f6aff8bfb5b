/*
 * Builds the bottom sheet dialogs for the study screens: an exit confirmation for word recitation
 * and a time picker for the study remind time. Each one inflates a layout, wires its buttons, then
 * creates a BottomSheetDialog with a transparent background that is forced expanded and shown. The
 * dialog variable is assigned only after the click listeners are set, so the listeners hold a
 * nullable reference that does nothing until the dialog exists. The picked hour and minute live in
 * shared IntRef holders: TimePickerChangeListener writes them and TimeRangeSaveCoroutine reads
 * them on confirm.
 */
package com.mobile.shannon.pax.study

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.study.word.wordrecite.base.ReciteValueProvider
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteBaseActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 弹窗相关
 *
 */
object StudyDialogs {

    fun showExitDialog(activity: WordReciteBaseActivity, wordReciteValue: () -> Unit) {
        val contentView = View.inflate(activity, R.layout.dialog_study_exit, null)
        var dialog: BottomSheetDialog? = null
        contentView.findViewById<TextView>(R.id.mPermissionContentTv).text =
            (if (activity.isReciteFinished() || activity.getWordbookId() == 0) {
                activity.getString(R.string.exit_exam_desc)
            } else {
                activity.getString(R.string.exit_exam_desc1)
            })
        contentView.findViewById<ImageView>(R.id.mCloseBtn).setOnClickListener { dialog?.dismiss() }
        contentView.findViewById<View>(R.id.mContinueBtn).setOnClickListener { dialog?.dismiss() }
        // Exit only runs the caller's callback and does not dismiss the dialog itself.
        contentView.findViewById<View>(R.id.mExitBtn).setOnClickListener { wordReciteValue() }
        dialog = BottomSheetDialog(activity).apply {
            setContentView(contentView)
            // Clears the background of the Material sheet container so the inflated layout's own
            // shape shows through.
            window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
            BottomSheetHelper.expandSheet(this, true)
            // Puts the sheet back to expanded whenever the user drags it, so the exit dialog
            // cannot be swiped away.
            behavior.addBottomSheetCallback(BottomSheetExpandCallback(this))
            show()
        }
    }

    /** Picks the study remind time. */
    @JvmStatic
    fun showRemindTimeDialog(activity: Activity, title: String?) = showTimePickerDialog(activity, title)

    fun showTimePickerDialog(activity:Activity, title: String? = null) {
        val contentView = View.inflate(activity, R.layout.dialog_time_picker_dialog, null)
        var dialog: BottomSheetDialog? = null
        // A value of -1 means the picker was never read; below API 23 both holders stay at -1
        // until the user changes the time.
        val selectedHour = Ref.IntRef().apply { element = -1 }
        val selectedMinute = Ref.IntRef().apply { element = -1 }

        val timePicker = contentView.findViewById<TimePicker>(R.id.mTimePicker)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            selectedHour.element = timePicker.hour
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            selectedMinute.element = timePicker.minute
        }

        timePicker.setOnTimeChangedListener(TimePickerChangeListener(hourHolder = selectedHour, minuteHolder = selectedMinute))
        title?.let { contentView.findViewById<TextView>(R.id.mTitleTv).text = it }

        contentView.findViewById<View>(R.id.mCloseBtn).setOnClickListener { dialog?.dismiss() }
        contentView.findViewById<View>(R.id.mConfirmBtn).setOnClickListener {
            (activity as? CoroutineScope)?.launch { TimeRangeSaveCoroutine(hourHolder = selectedHour, minuteHolder = selectedMinute, activity = activity) }
            dialog?.dismiss()
        }
        dialog = BottomSheetDialog(activity).apply {
            setContentView(contentView)
            window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
            BottomSheetHelper.expandSheet(this, true)
            show()
        }
    }
}
