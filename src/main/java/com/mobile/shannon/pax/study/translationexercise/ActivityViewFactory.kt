/*
 * Builds, by an integer kind, the objects TranslationExerciseActivity creates lazily: kind 0 is
 * its view binding, 1 the record passed in the intent, 2 the comment list adapter, and any other
 * value the empty-list view. Each instance serves as a lazy initializer, so invoke runs once, on
 * first access of the delegated property.
 */
package com.mobile.shannon.pax.study.translationexercise

import android.view.View
import android.widget.TextView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityTranslationExerciseBinding
import com.mobile.shannon.pax.entity.study.TranslationExerciseRecord
import com.mobile.shannon.pax.file.CallbackDispatcher
import com.mobile.shannon.pax.read.comment.ReadCommentListAdapter
import com.mobile.shannon.pax.util.LanguageUtils
import java.util.concurrent.CopyOnWriteArrayList

class ActivityViewFactory<T>(val activity: TranslationExerciseActivity, val kind: Int) : () -> T {

    /**
     * The cast is unchecked: T must match the chosen kind, or a ClassCastException arises where
     * the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): T {
        when (kind) {
            0 -> {
                val binding = ActivityTranslationExerciseBinding.inflate(activity.layoutInflater)
                return binding as T
            }

            1 -> {
                @Suppress("DEPRECATION")
                val record = activity.intent.getSerializableExtra("translation_exercise_record") as? TranslationExerciseRecord
                return record as T
            }

            2 -> {
                val adapter = ReadCommentListAdapter(CopyOnWriteArrayList())
                // Reading activity.emptyView here triggers that property's own lazy initializer,
                // which uses kind 3.
                adapter.emptyView = activity.emptyView
                adapter.onItemLongClickListener = CallbackDispatcher(
                    23,
                    activity,
                    adapter
                )
                return adapter as T
            }

            else -> {
                val view = View.inflate(activity, R.layout.view_guoyou_answer_empty, null)
                view.findViewById<TextView>(R.id.mTitleTv).text = if (LanguageUtils.isChinese()) "虚位以待" else "Submit your answers！"
                return view as T
            }
        }
    }
}
