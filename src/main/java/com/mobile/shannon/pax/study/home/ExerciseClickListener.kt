/*
 * Handles taps on the exercise screen, and the action code given at construction picks what a tap
 * does. Codes 0, 2 and 3 open the listening exam selection, the translation exercise and the
 * writing exercise. Code 1 forwards the tap to the add-listening button. Any other code opens the
 * translate-exam selection and then writes to the pax_user preference file. Every launch goes
 * through a private reified helper that builds an explicit Intent and copies typed extras into it.
 */
package com.mobile.shannon.pax.study.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.study.examination.ExamSelectActivity
import com.mobile.shannon.pax.study.translationexercise.TranslationExerciseActivity
import com.mobile.shannon.pax.study.writingexercise.WritingExerciseActivity
import java.io.Serializable

class ExerciseClickListener(
    val fragment: ExerciseFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                    fragment.requireActivity().startActivity<ExamSelectActivity>(fragment.requireActivity(), "type" to "Listening")
            }
            1 -> {
                    // This runs whatever listener is set on mAddListeningBtn, and binding!! throws
                    // if the fragment's binding is null.
                    fragment.binding!!.mAddListeningBtn.performClick()
            }
            2 -> {
                    fragment.requireActivity().startActivity<TranslationExerciseActivity>(fragment.requireActivity())
            }
            3 -> {
                    fragment.requireActivity().startActivity<WritingExerciseActivity>(fragment.requireActivity())
            }
            else -> {
                    // Every action value other than 0 to 3, including negative values, lands here,
                    // and the screen is started before the preference write below.
                    fragment.requireActivity().startActivity<ExamSelectActivity>(fragment.requireActivity(), "type" to "TranslateExam")
                // read only so that AppFlags is initialised
                AppFlags.pitayaPolicyAgreed
                // switch the preference store to the user file before writing
                if (PrefUtils.currentName != "pax_user") {
                    val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
                    PrefUtils.sharedPreferences = sharedPreferences
                    PrefUtils.editor = sharedPreferences.edit()
                    // The store, editor and name are set together, so later clicks skip this block
                    // and putPref writes to the same file that was opened here.
                    PrefUtils.currentName = "pax_user"
                }
                PrefUtils.putPref(false, "ShowTranslateExam")
            }
        }
    }

    /**
     * The receiver Activity does the launch, and the context is used only to build the Intent, so
     * a null context returns quietly and nothing starts.
     */
    private inline fun <reified T : Activity> Activity.startActivity(context: Context?, vararg params: Pair<String, Any?>) {
        if (context == null) return
        val intent = Intent(context, T::class.java)
        for ((key, value) in params) {
            // A null value is skipped, so the Intent gets no extra under that key.
            if (value == null) continue
            // The branches are tried in order, so a String or Int uses its own putExtra overload
            // before the Serializable branch. For example, "type" to "Listening" takes the String
            // branch. An unlisted type throws before any activity starts.
            when (value) {
                is String -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is IntArray -> intent.putExtra(key, value)
                is LongArray -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("startActivity<reified T : Activity> error: params contains non-defined type, please use activity.startActivity.")
            }
        }
        // A member function wins over an extension, so this calls the platform
        // Activity.startActivity(Intent) and does not call this helper again.
        startActivity(intent)
    }
}
