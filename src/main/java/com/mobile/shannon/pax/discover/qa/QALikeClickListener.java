/*
 * Opens a profile for a QALike in QAListAdapter. Kind 0 calls QAListAdapter.openLikerProfile, and
 * any other kind calls openAuthorProfile; both receive the adapter and the like bound at
 * construction.
 */
package com.mobile.shannon.pax.discover.qa;

import android.view.View;

import com.mobile.shannon.pax.entity.read.QALike;

public final class QALikeClickListener implements View.OnClickListener {
    
    public final int kind;
    public final QAListAdapter adapter;
    public final QALike like;
    
    public QALikeClickListener(QAListAdapter qAListAdapter, QALike qALike, int kind) {
        this.kind = kind;
        this.adapter = qAListAdapter;
        this.like = qALike;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0 :
                QAListAdapter.openLikerProfile(this.adapter, this.like);
                return;
            default:
                QAListAdapter.openAuthorProfile(this.adapter, this.like);
                return;
        }
    }
}
