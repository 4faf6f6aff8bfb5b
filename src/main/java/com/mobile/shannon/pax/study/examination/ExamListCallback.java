/*
 * Turns results from the exam list's data loads into updates on the activity, chosen by the index
 * given at construction. Indexes 0, 1, 3 and any other value treat the argument as a list of
 * loaded samples: they advance the activity's pageIndex and pass the list to onSamplesLoaded.
 * Index 2 takes an Integer and stores it in the activity's page field. Every case returns Unit, as
 * a Kotlin Function1 callback must.
 */
package com.mobile.shannon.pax.study.examination;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExamListCallback implements Function1 {

    public final ExamListActivity activity;
    public final int caseIndex;

    public ExamListCallback(ExamListActivity examListActivity, int index) {
        this.caseIndex = index;
        this.activity = examListActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (caseIndex) {
            case 0: {
                // The cast assumes the caller passes a List; any other type throws
                // ClassCastException.
                List list = (List) p0;
                ExamListActivity examListActivity = this.activity;
                // The page index is advanced before onSamplesLoaded, so the next load-more asks for
                // the following page.
                examListActivity.pageIndex++;
                examListActivity.onSamplesLoaded(list);
                return Unit.INSTANCE;
            }

            case 1: {
                List list = (List) p0;
                ExamListActivity examListActivity = this.activity;
                examListActivity.pageIndex++;
                examListActivity.onSamplesLoaded(list);
                return Unit.INSTANCE;
            }

            case 2: {
                // Unboxing throws NullPointerException on a null argument and ClassCastException
                // on a non-Integer. This writes page, a field distinct from pageIndex.
                int intValue = (Integer) p0;
                this.activity.page = intValue;
                return Unit.INSTANCE;
            }

            case 3: {
                List list = (List) p0;
                ExamListActivity examListActivity = this.activity;
                examListActivity.pageIndex++;
                examListActivity.onSamplesLoaded(list);
                return Unit.INSTANCE;
            }

            default: {
                List list = (List) p0;
                ExamListActivity examListActivity = this.activity;
                examListActivity.pageIndex++;
                examListActivity.onSamplesLoaded(list);
                return Unit.INSTANCE;
            }
        }
    }
}
