/*
 * Handles taps and long presses on items of a listening-resource adapter in an ExerciseFragment: a
 * tap on the placeholder item re-clicks the add-listening button, any other tap opens that item's
 * exam list, and a long press shows its exam actions.
 */
package com.mobile.shannon.pax.study.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity
import com.mobile.shannon.pax.share.ShareHelper

class ListeningResourceItemClickListener(val listeningResourceHorizontalAdapter: ListeningResourceHorizontalAdapter, val fragment: ExerciseFragment) :
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * Only swaps the argument order, letting callers pass the fragment first.
     */
    constructor(fragment: ExerciseFragment, listeningResourceHorizontalAdapter: ListeningResourceHorizontalAdapter) :
        this(listeningResourceHorizontalAdapter, fragment)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items come from the stored adapter, not the callback's adapter, and each must be an
        // ExamTypeEntity or the cast throws.
        if ((listeningResourceHorizontalAdapter.data[position] as ExamTypeEntity).tag == "add_frame") {
            fragment.binding?.mAddListeningBtn?.performClick()
        } else
            ShareHelper.startExamList(
                fragment.requireActivity(),
                (listeningResourceHorizontalAdapter.data[position] as ExamTypeEntity).tag,
                (listeningResourceHorizontalAdapter.data[position] as ExamTypeEntity).title,
                "Listening",
            )
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val data = listeningResourceHorizontalAdapter.data[position] as ExamTypeEntity
        fragment.showExamActions(data)
        return true
    }
}
