/*
 * Item listener for completed entries in the word fragment's list. A tap and a long press both
 * take the StudyBoardItem at the clicked position from the adapter's data and ask the fragment to
 * show its menu for that completed item.
 */
package com.mobile.shannon.pax.study.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.shannon.pax.entity.exam.StudyBoardItem;
import com.mobile.shannon.pax.study.exercise.CompletedExerciseAdapter;

public final class WordItemClickListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    public final CompletedExerciseAdapter adapter;

    public final WordFragment fragment;

    public WordItemClickListener(WordFragment wordFragment, CompletedExerciseAdapter completedExerciseAdapter) {
        this.fragment = wordFragment;
        this.adapter = completedExerciseAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position indexes the adapter's current data list and must be in range for it.
        StudyBoardItem item = (StudyBoardItem) this.adapter.getData().get(position);
        this.fragment.showCompletedItemMenu(item);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        StudyBoardItem item = (StudyBoardItem) this.adapter.getData().get(position);
        this.fragment.showCompletedItemMenu(item);
        // True consumes the long press, so the menu is shown once.
        return true;
    }
}
