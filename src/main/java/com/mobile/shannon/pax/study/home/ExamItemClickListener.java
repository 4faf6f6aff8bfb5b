/*
 * Item listener for a completed-exercise list on the exam screen. A tap and a long press do the
 * same thing: they look up the StudyBoardItem at the clicked position in the adapter's data and
 * ask the exam fragment to show its recover dialog for it.
 */
package com.mobile.shannon.pax.study.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.shannon.pax.entity.exam.StudyBoardItem;
import com.mobile.shannon.pax.study.exercise.CompletedExerciseAdapter;

public final class ExamItemClickListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    public final CompletedExerciseAdapter adapter;

    public final ExamFragment fragment;

    public ExamItemClickListener(ExamFragment examFragment, CompletedExerciseAdapter completedExerciseAdapter) {
        this.fragment = examFragment;
        this.adapter = completedExerciseAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position indexes the adapter's own data list, so it must still be in range for that
        // list when the click arrives.
        StudyBoardItem item = (StudyBoardItem) this.adapter.getData().get(position);
        this.fragment.showRecoverDialog(item);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        StudyBoardItem item = (StudyBoardItem) this.adapter.getData().get(position);
        this.fragment.showRecoverDialog(item);
        // Returning true marks the long press as handled.
        return true;
    }
}
