/*
 * Routes clicks on the exam screen to one of five actions, picked by the index fixed at
 * construction. Indexes 0 and 1 launch two different coroutine bodies on the activity's scope.
 * Index 2 shows the activity's pending words, and index 3 shows page 0 with the drawer open. Any
 * other index opens the study share card with a fade transition and reports a share-button
 * analytics event.
 */
package com.mobile.shannon.pax.study.examination;

import android.content.Intent;
import android.view.View;

import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;
import com.mobile.shannon.pax.read.ReadDialogHelper;
import com.mobile.shannon.pax.share.StudyShareCardActivity;

import kotlinx.coroutines.BuildersKt;

public final class ExamBaseClickListener implements View.OnClickListener {

    public final ExamBaseActivity activity;
    public final int caseIndex;

    public ExamBaseClickListener(ExamBaseActivity examBaseActivity, int index) {
        this.caseIndex = index;
        this.activity = examBaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExamBaseActivity examBaseActivity = this.activity;
        switch (caseIndex) {
            case 0:
                // The activity itself is passed as the CoroutineScope, so the job belongs to that
                // scope. EmptyCoroutineContext adds no elements of its own.
                BuildersKt.launch(examBaseActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExamBaseDialogCoroutine(examBaseActivity));
                return;
            case 1:
                BuildersKt.launch(examBaseActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExamBaseAltDialogCoroutine(examBaseActivity));
                return;
            case 2:
                ReadDialogHelper.showWords(examBaseActivity, examBaseActivity.getPendingWords());
                return;
            case 3:
                examBaseActivity.showPageAndOpenDrawer(0);
                return;
            default:
                examBaseActivity.startActivity(new Intent(examBaseActivity, StudyShareCardActivity.class));
                // Replaces the default transition with a fade. It is called right after
                // startActivity, which is when Android applies a pending transition.
                examBaseActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                AnalyticsReporter reporter = AnalyticsReporter.INSTANCE;
                AnalysisCategory category = AnalysisCategory.STUDY;
                AnalysisEvent event = AnalysisEvent.EXAM_SHARE_BUTTON_CLICK;
                kotlin.collections.CollectionsKt.arrayListOf(new String[]{examBaseActivity.getTitleText()});
                AnalyticsReporter.reportEvent(category, event);
                return;
        }
    }
}
