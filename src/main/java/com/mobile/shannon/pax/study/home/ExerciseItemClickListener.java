/*
 * Tap and long press on a completed-exercise entry both take the StudyBoardItem at that position
 * from the adapter's data. They pass it, together with the exercise fragment, to the fragment
 * class's static recover-dialog method.
 */
package com.mobile.shannon.pax.study.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.shannon.pax.entity.exam.StudyBoardItem;
import com.mobile.shannon.pax.study.exercise.CompletedExerciseAdapter;

public final class ExerciseItemClickListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    public final CompletedExerciseAdapter adapter;

    public final ExerciseFragment fragment;

    public ExerciseItemClickListener(ExerciseFragment exerciseFragment, CompletedExerciseAdapter completedExerciseAdapter) {
        this.fragment = exerciseFragment;
        this.adapter = completedExerciseAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        StudyBoardItem item = (StudyBoardItem) this.adapter.getData().get(position);
        // The fragment is passed as an argument because showRecoverDialog is called statically
        // here, not on the instance.
        ExerciseFragment.showRecoverDialog(this.fragment, item);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        StudyBoardItem item = (StudyBoardItem) this.adapter.getData().get(position);
        ExerciseFragment.showRecoverDialog(this.fragment, item);
        // True marks the long press as handled, the same as a tap.
        return true;
    }
}
