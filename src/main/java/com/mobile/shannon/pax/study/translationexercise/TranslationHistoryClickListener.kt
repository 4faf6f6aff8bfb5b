/*
 * Gives the history screen's buttons one click handler each, chosen by caseId. Cases 0 and 1 close
 * the screen or confirm clearing the records, case 2 starts a sync, case 3 opens the tag picker
 * and other ids open the language picker. Choices made in the pickers go to
 * TranslationHistoryCallback cases 0 and 1.
 */
package com.mobile.shannon.pax.study.translationexercise

import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import helper.ExerciseOptionHelper

class TranslationHistoryClickListener(private val activity: TranslationExerciseHistoryActivity,
                             private val caseId: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (caseId) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // The records are cleared, through the provider's case 2, only after the user
                // confirms in the dialog.
                DialogHelper.showConfirmDialog(activity, activity.getString(R.string.clear_records),
                    activity.getString(R.string.clear_translation_exercise_records_hint),
                    (activity.getString(R.string.confirm)), onConfirm = { TranslationExerciseHistoryProvider(activity, 2).invoke() })
            }
            2 -> {
                activity.launch {
                    // The sync runs in the activity's coroutine scope instead of on the click call
                    // itself.
                    translationExerciseSyncAction(activity)
                }
            }
            3 -> {
                // The current filterType is handed to the picker along with the callback that
                // applies the new choice.
                ExerciseOptionHelper.showTagPicker(activity, activity.filterType, TranslationHistoryCallback(activity, 0))
            }
            else -> {
                ExerciseOptionHelper.showLanguagePicker(activity, activity.languageCode, TranslationHistoryCallback(activity, 1))
            }
        }
    }
}
