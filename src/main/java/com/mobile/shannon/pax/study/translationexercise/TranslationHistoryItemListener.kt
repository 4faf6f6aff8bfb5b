/*
 * A tap on a list item opens TranslationExerciseActivity with that item's record, and
 * pull-to-refresh reloads the list through initView.
 */
package com.mobile.shannon.pax.study.translationexercise

import android.content.Intent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import java.io.Serializable

class TranslationHistoryItemListener(private val activity: TranslationExerciseHistoryActivity) :
    BaseQuickAdapter.OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    override fun onItemClick(pQuickAdapter: BaseQuickAdapter<*, *>?, pView: View?, pI: Int) {
        activity.startActivity(Intent(activity, TranslationExerciseActivity::class.java).apply {
            // pI indexes the adapter's data. The `!!` holds because items exist only after
            // TranslationHistoryCallback case 3 has created the adapter.
            putExtra("translation_exercise_record", activity.adapter!!.data[pI] as Serializable)
        })
    }

    override fun onRefresh() {
        activity.initView()
    }
}
