/*
 * Sends a click on a brief page to BriefFlowPagerAdapter with the adapter and the brief detail
 * captured at construction: type 0 goes to handleDetailClick and any other value to
 * handleDetailMenuClick.
 */
package com.mobile.shannon.pax.read.briefread;

import android.view.View;

import com.mobile.shannon.pax.entity.read.BriefDetail;

public final class BriefNavClickListener implements View.OnClickListener {
    /**
     * Only 0 is distinguished; every other value selects the menu handler.
     */
    public final int type;
    public final BriefFlowPagerAdapter adapter;
    public final BriefDetail detail;

    public BriefNavClickListener(BriefFlowPagerAdapter briefFlowPagerAdapter, BriefDetail briefDetail, int type) {
        this.type = type;
        this.adapter = briefFlowPagerAdapter;
        this.detail = briefDetail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BriefFlowPagerAdapter briefFlowPagerAdapter = this.adapter;
        BriefDetail briefDetail = this.detail;
        switch (this.type) {
            case 0:
                BriefFlowPagerAdapter.handleDetailClick(briefFlowPagerAdapter, briefDetail);
                return;
            default:
                BriefFlowPagerAdapter.handleDetailMenuClick(briefFlowPagerAdapter, briefDetail);
                return;
        }
    }
}
