/*
 * Handles two clicks on the recite end screen, picked by mode. Mode 0 hands the adapter and both
 * views to WordReciteBaseAdapter.handleCloseClick. Every other mode runs the adapter's status
 * callback, shows firstView, hides secondView and reports an analytics event. The adapter and both
 * views are captured at construction, so one listener stays bound to the views it was built with.
 */
package com.mobile.shannon.pax.study.word.wordrecite.base;

import android.view.View;

import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import viewutil.ViewUtils;

public final class ReciteBaseClickListener implements View.OnClickListener {

    public final int mode;
    public final WordReciteBaseAdapter adapter;
    public final View firstView;
    public final View secondView;

    public ReciteBaseClickListener(final WordReciteBaseAdapter adapter, final View firstView, final View secondView, final int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void onClick(final View view) {
        final View secondView = this.secondView;
        final View firstView = this.firstView;
        final WordReciteBaseAdapter adapter = this.adapter;
        switch (this.mode) {
            default: {
                // statusHelper is read from the adapter at click time, so a callback set after
                // this listener was made is still run. When it is null, the view changes and the
                // report still happen.
                final Function0 statusHelper = adapter.statusHelper;
                if (statusHelper != null) {
                    statusHelper.invoke();
                }
                ViewUtils.showView(firstView, true);
                ViewUtils.hideView(secondView, true);
                final AnalyticsReporter reporter = AnalyticsReporter.INSTANCE;
                final AnalysisCategory category = AnalysisCategory.STUDY;
                final AnalysisEvent event = AnalysisEvent.WORD_RECITE_END_BUTTON_CLICK;
                final String[] array = new String[1];
                array[0] = "once again";
                CollectionsKt.arrayListOf(array);
                AnalyticsReporter.reportEvent(category, event);
                return;
            }
            case 0: {
                // Mode 0 leaves any callback, view change and report entirely to handleCloseClick.
                WordReciteBaseAdapter.handleCloseClick(adapter, firstView, secondView);
                return;
            }
        }
    }
}
