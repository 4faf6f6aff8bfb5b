/*
 * Sends a click to SentenceMultiFunctionAdapter.selectThoughtTab when type is 0 and to
 * selectQuestionTab for any other value. Both calls get the two captured TextViews and the adapter
 * in the same order.
 */
package com.mobile.shannon.pax.dictionary.sentence;

import android.view.View;
import android.widget.TextView;

public final class SentenceTextClickListener implements View.OnClickListener {

    public final int type; // 区分两个方法
    public final TextView firstView;
    public final SentenceMultiFunctionAdapter adapter;
    public final TextView secondView;

    /**
     * Callers must pass the views in the order the adapter's tab methods expect, because both
     * methods receive firstView and then secondView unchanged.
     */
    public SentenceTextClickListener(TextView firstView, SentenceMultiFunctionAdapter adapter, TextView secondView, int type) {
        this.type = type;
        this.firstView = firstView;
        this.adapter = adapter;
        this.secondView = secondView;
    }

    @Override
    public final void onClick(View view) {
        switch(type) {
            case 0:
                SentenceMultiFunctionAdapter.selectThoughtTab(firstView, adapter, secondView);
                break;
            default:
                SentenceMultiFunctionAdapter.selectQuestionTab(firstView, adapter, secondView);
                break;
        }
    }
}
