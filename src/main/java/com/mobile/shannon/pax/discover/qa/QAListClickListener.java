/*
 * Routes a click in QAListAdapter to one of two static adapter helpers: kind 0 calls
 * openCurrentUserProfile and any other kind calls startAskQuestion, each with the adapter captured
 * at construction.
 */
package com.mobile.shannon.pax.discover.qa;

import android.view.View;

public final class QAListClickListener implements View.OnClickListener {
    
    public final int kind;
    public final QAListAdapter adapter;
    
    public QAListClickListener(QAListAdapter qAListAdapter, int kind) {
        this.kind = kind;
        this.adapter = qAListAdapter;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0 :
                QAListAdapter.openCurrentUserProfile(this.adapter);
                return;
            default:
                QAListAdapter.startAskQuestion(this.adapter);
                return;
        }
    }
}
