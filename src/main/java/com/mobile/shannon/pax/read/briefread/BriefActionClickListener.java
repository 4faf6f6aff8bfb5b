/*
 * Routes a click on a brief's action icon to one of two static handlers of BriefFlowPagerAdapter,
 * chosen by type: 0 calls handleIconClick, and any other value calls handleIconToggleClick. The
 * adapter, brief detail, icon and label are captured when the listener is built and passed on in
 * that order. Each instance therefore acts on the views of the one page it was created for.
 */
package com.mobile.shannon.pax.read.briefread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobile.shannon.pax.entity.read.BriefDetail;

public final class BriefActionClickListener implements View.OnClickListener {
    public final int type;
    public final BriefFlowPagerAdapter adapter;
    public final BriefDetail detail;
    public final ImageView iconView;
    public final TextView labelView;

    public BriefActionClickListener(BriefFlowPagerAdapter briefFlowPagerAdapter, BriefDetail briefDetail, ImageView imageView, TextView textView, int type) {
        this.type = type;
        this.adapter = briefFlowPagerAdapter;
        this.detail = briefDetail;
        this.iconView = imageView;
        this.labelView = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BriefFlowPagerAdapter briefFlowPagerAdapter = this.adapter;
        BriefDetail briefDetail = this.detail;
        ImageView imageView = this.iconView;
        TextView textView = this.labelView;
        switch (this.type) {
            case 0:
                BriefFlowPagerAdapter.handleIconClick(briefFlowPagerAdapter, briefDetail, imageView, textView);
                return;
            default:
                BriefFlowPagerAdapter.handleIconToggleClick(briefFlowPagerAdapter, briefDetail, imageView, textView);
                return;
        }
    }
}
