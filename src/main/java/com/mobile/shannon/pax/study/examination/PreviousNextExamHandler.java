/*
 * Handles the response of a previous/next exam lookup for the exam screen. Index 0 opens the
 * previous exam and any other index opens the next. Both paths first call DialogHelper.dismiss.
 * They then open the target through ShareHelper.openExam only when it exists and has a non-blank
 * id. Otherwise they show a toast with the matching "no previous" or "no next" string resource.
 */
package com.mobile.shannon.pax.study.examination;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.entity.exam.PreviousNextExamResponse;
import com.mobile.shannon.pax.share.ShareHelper;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.dispatch.StringUtils;

public final class PreviousNextExamHandler implements Function1 {

    public final ExamBaseActivity activity;
    public final int caseIndex;

    public PreviousNextExamHandler(ExamBaseActivity examBaseActivity, int index) {
        this.caseIndex = index;
        this.activity = examBaseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ExamBaseActivity examBaseActivity = this.activity;
        int index = this.caseIndex;
        // The cast runs before the switch, so a non-response argument fails for both indexes. A
        // null passes the cast but fails at getPrevious or getNext.
        PreviousNextExamResponse previousNextExamResponse = (PreviousNextExamResponse) obj;
        switch (index) {
            case 0: {
                HashMap dialogMap = DialogHelper.dialogMap;
                // Dismissed before the check, so the dialog closes whether or not an exam is
                // found.
                DialogHelper.dismiss();
                if (previousNextExamResponse.getPrevious() != null) {
                    String id = previousNextExamResponse.getPrevious().getId();
                    // A null or blank id counts as no previous exam and falls through to the
                    // toast.
                    if (id != null && !StringUtils.isBlank(id)) {
                        int flag = ExamListActivity.DEFAULT_FLAG;
                        // ExamBaseValueProvider is built with index 6 here and index 7 on the
                        // next-exam path, so each direction supplies its own provider case.
                        ShareHelper.openExam(examBaseActivity, previousNextExamResponse.getPrevious(), null, new ExamBaseValueProvider(examBaseActivity, 6), 12);
                        return unit;
                    }
                }
                PrefUtils.showToast(examBaseActivity.getString(R.string.no_previous_exam));
                return unit;
            }
            default: {
                HashMap dialogMap = DialogHelper.dialogMap;
                DialogHelper.dismiss();
                if (previousNextExamResponse.getNext() != null) {
                    String id2 = previousNextExamResponse.getNext().getId();
                    // Same rule as the previous path: a missing or blank id falls through to the
                    // "no next exam" toast.
                    if (id2 != null && !StringUtils.isBlank(id2)) {
                        int flag = ExamListActivity.DEFAULT_FLAG;
                        ShareHelper.openExam(examBaseActivity, previousNextExamResponse.getNext(), null, new ExamBaseValueProvider(examBaseActivity, 7), 12);
                        return unit;
                    }
                }
                PrefUtils.showToast(examBaseActivity.getString(R.string.no_next_exam));
                return unit;
            }
        }
    }
}
