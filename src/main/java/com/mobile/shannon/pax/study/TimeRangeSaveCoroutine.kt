/*
 * Saves the picked remind time through the study data controller and reports the outcome. On
 * success it shows a toast, sets RESULT_OK and finishes the activity; on failure it only shows a
 * toast.
 */
package com.mobile.shannon.pax.study

import android.app.Activity
import android.widget.Toast
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.StudyDataController
import kotlin.jvm.internal.Ref

suspend fun TimeRangeSaveCoroutine(hourHolder: Ref.IntRef, minuteHolder: Ref.IntRef, activity: Activity) {
    // Either holder can still be -1 if the picker was never read or changed.
    StudyDataController.updateLearningTargetSettingsCached(hourHolder.element, minuteHolder.element) { result ->
        result.onSuccess {
            Toast.makeText(activity, activity.getString(R.string.define_time_successfully), Toast.LENGTH_SHORT).show()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }.onFailure {
            Toast.makeText(activity, activity.getString(R.string.save_failed), Toast.LENGTH_SHORT).show()
        }
    }
}
