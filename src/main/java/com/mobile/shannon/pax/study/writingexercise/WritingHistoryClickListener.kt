/*
 * Routes clicks on the history screen's controls by actionType. Value 0 finishes the activity, and
 * value 1 opens a confirm dialog whose action runs WritingExerciseHistoryInitializer type 2. Any
 * other value opens the tag picker, whose choice returns through WritingHistoryCallback type 0 to
 * update filterType and reload.
 */
package com.mobile.shannon.pax.study.writingexercise

import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.dialog.DialogHelper
import tagutil.TagUtils

class WritingHistoryClickListener(private val activity: WritingExerciseHistoryActivity, private val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
            when (actionType) {
                0 -> {
                    activity.finish()
                }

                1 -> {
                    DialogHelper.showConfirmDialog(activity, activity.getString(R.string.clear_records),
                            activity.getString(R.string.clear_translation_exercise_records_hint),
                            activity.getString(R.string.confirm),
                            action = { WritingExerciseHistoryInitializer(activity, 2).invoke() })
                }
                else -> {
                    TagUtils.showTagPicker(activity, activity.filterType, WritingHistoryCallback(activity, 0))
                }
            }
    }

}
