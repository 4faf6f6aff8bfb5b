/*
 * Listens for item taps and pull-to-refresh on the history list. A tap opens
 * WritingExerciseActivity with the tapped record passed as an extra under writing_exercise_record,
 * and a refresh calls initView to reload.
 */
package com.mobile.shannon.pax.study.writingexercise

import android.content.Intent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import java.io.Serializable

class WritingHistoryEventListener(private val activity: WritingExerciseHistoryActivity) : SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        Intent(activity, WritingExerciseActivity::class.java).apply {
            // The position indexes activity.adapter's data rather than the adapter parameter, and
            // the record must be Serializable or the cast throws.
            putExtra("writing_exercise_record", activity.adapter!!.data[position] as Serializable)
            activity.startActivity(this)
        }
    }

    override fun onRefresh() {
        activity.initView()
    }
}
