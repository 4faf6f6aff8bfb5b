/*
 * Handles the buttons of the writing exercise screen, with one listener instance per button and
 * its action id choosing the branch. Branches act on the activity's binding and public fields.
 * Requests run in the activity's coroutine scope, and their results return through
 * WritingExerciseCallback: action 1 for the tag choice, 3 for submit and 4 for export. Other
 * branches open screens, copy text, reset the timer or show the model essay in a bottom sheet.
 */
package com.mobile.shannon.pax.study.writingexercise

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DismissDialogListener
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.collection.PhotoBrowseActivity
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.ExamController
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.entity.resource.PhotoBrowseEvent
import com.mobile.shannon.pax.entity.resource.PhotoInfo
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.newsread.ActionClickListener
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import tagutil.TagUtils

class WritingExerciseClickListener(
    private val activity: WritingExerciseActivity,
    private val actionId: Int
) : View.OnClickListener {

    /**
     * Any id not matched below, which initData uses as 11, opens the image preview.
     */
    override fun onClick(v: View?) {
        val binding = activity.binding
        when (actionId) {
            0 -> { // 返回
                activity.finish()
            }

            1 -> { // 复制翻译
                // Copies only a non-blank answer. A blank answer shows a prompt toast instead.
                if (binding.mMyAnswerEt.text.toString().isNotBlank()) {
                    AppFunctions.copyToClipboard(
                        activity,
                        binding.mMyAnswerEt.text.toString()
                    )
                    PrefUtils.showToast(activity.getString(R.string.copy_your_translation_hint))
                } else {
                    PrefUtils.showToast(activity.getString(R.string.please_input_translation))
                }
            }

            2 -> { // 选择类型
                // The current tag is passed to the picker, and the chosen label goes to callback
                // action 1.
                TagUtils.showTagPicker(activity, activity.tag, WritingExerciseCallback(activity, 1))
            }

            3 -> { // 提交
                // With no exercise loaded the click does nothing. Otherwise focus and the keyboard
                // are released whether or not the answer was blank.
                if (activity.exercise != null) {
                    val answer = binding.mMyAnswerEt.text.toString()
                    if (answer.isBlank()) {
                        PrefUtils.showToast(activity.getString(R.string.please_input_text))
                    } else {
                        // Disabled while the request runs. The next edit of the answer re-enables
                        // it through callback action 0.
                        binding.mCommitAnswerBtn.isEnabled = false
                        // 停止计数
                        activity.stopTimer()
                        activity.launch {
                            ExamController.commitWritingExercise(
                                activity,
                                answer,
                                WritingExerciseCallback(activity, 3)
                            )
                        }
                    }
                    binding.mMyAnswerEt.clearFocus()
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(binding.mMyAnswerEt)
                }
            }

            4 -> { // 查看示例
                // Also reached from submit, through performClick in callback action 3. Without a
                // model essay no sheet is shown.
                val model = activity.exercise?.model_essay
                if (!model.isNullOrBlank()) {
                    val bottomSheetView = View.inflate(activity, R.layout.dialog_writing_exercise_example, null)
                    // This holder lets the close button's listener refer to the dialog created
                    // further down. Its element is set right after show.
                    val examplePopupWindow = Ref.ObjectRef<BottomSheetDialog>()

                    // 关闭
                    bottomSheetView.findViewById<View>(R.id.mCloseBtn)
                        .setOnClickListener(DismissDialogListener(examplePopupWindow, 28))
                    // 复制
                    bottomSheetView.findViewById<View>(R.id.mCopyBtn).setOnClickListener(
                        ActionClickListener(3, activity, model)
                    )

                    val exampleTv = bottomSheetView.findViewById<GetWordTextView>(R.id.mExampleTv)
                    exampleTv.text = model
                    // 添加词典
                    WordDialogManager.showWordDialogWithDefaults(exampleTv, activity)
                    // 设置字体大小
                    ReadFontUtils.applyNormalFont(exampleTv)

                    val dialog = BottomSheetDialog(activity).apply {
                        setContentView(bottomSheetView)
                        window?.let {
                            // 设置背景透明，否则圆角不能正常显示
                            it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                                ?.setBackgroundResource(android.R.color.transparent)
                        }
                    }
                    BottomSheetHelper.expandSheet(dialog, true)
                    dialog.show()
                    examplePopupWindow.element = dialog
                }
            }

            5 -> { // 查看文章
                activity.launch {
                    // The result arrives at WritingExerciseCallback action 4, which falls into its
                    // export branch.
                    ExamController.exportWritingExercise(activity, WritingExerciseCallback(activity, 4))
                }
            }

            6 -> { // 查看列表
                activity.startActivity(
                    Intent(
                        activity,
                        WritingExerciseHistoryActivity::class.java
                    )
                )
            }

            7 -> { // 查看当前最新
                // Refresh and next both call initView, which loads a random exercise for the
                // current tag unless a record is shown.
                activity.initView()
            }

            8 -> { // 下一篇
                activity.initView()
            }

            9 -> { // 计时
                // Clears the answer and repeats the timer reset from showExercise. The old job is
                // stopped and the count zeroed, and isTiming is set before toggleTimer so the loop
                // starts.
                binding.mMyAnswerEt.setText("")
                // 重置计时
                activity.stopTimer()
                activity.timeUsed = 0
                activity.isTiming = true
                activity.binding.mTimeTv.setTextColor(ContextCompat.getColor(activity, R.color.pitaya_pink))
                activity.toggleTimer()
                activity.binding.mTimeTv.text =
                    activity.getString(R.string.time_counting) + " :  " + "00:00"
            }

            10 -> { // copy
                // Copies the exercise text on screen, which showExercise fills with the title.
                // Nothing happens when it is blank.
                if (!binding.mExerciseTv.text.isNullOrBlank()) {
                    AppFunctions.copyToClipboard(
                        activity,
                        binding.mExerciseTv.text.toString()
                    )
                    PrefUtils.showToast(activity.getString(R.string.copy_exercise_hint))
                }
            }

            else -> { // 单图预览
                val imageUrl = activity.exercise?.image_url
                if (!imageUrl.isNullOrBlank()) {
                    // Posted as a sticky event so it stays available after PhotoBrowseActivity
                    // starts. The list holds one photo, selected at index 0.
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(PhotoBrowseEvent(arrayListOf(PhotoInfo(imageUrl)), 0))
                    activity.startActivity(Intent(activity, PhotoBrowseActivity::class.java))
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
        }
    }
}
