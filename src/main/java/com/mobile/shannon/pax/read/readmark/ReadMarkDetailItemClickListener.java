/*
 * Routes a click on the detail header of ReadMarkDetailAdapter to one of three static adapter
 * handlers. Each handler is given the same ReadMarkDetail and adapter: mode 0 goes to the user
 * handler, 1 to the like handler, and any other mode to the more handler.
 */
package com.mobile.shannon.pax.read.readmark;

import android.view.View;

import com.mobile.shannon.pax.entity.read.ReadMarkDetail;

public final class ReadMarkDetailItemClickListener implements View.OnClickListener {
    // Selects which adapter action this click runs
    public final int mode;
    public final ReadMarkDetail detail;
    public final ReadMarkDetailAdapter adapter;

    /**
     * The two-argument form fixes mode 0, the user-click action; its parameter order differs from
     * the three-argument constructor.
     */
    public ReadMarkDetailItemClickListener(ReadMarkDetail readMarkDetail, ReadMarkDetailAdapter readMarkDetailAdapter) {
        this.mode = 0;
        this.detail = readMarkDetail;
        this.adapter = readMarkDetailAdapter;
    }

    public ReadMarkDetailItemClickListener(ReadMarkDetailAdapter readMarkDetailAdapter, ReadMarkDetail readMarkDetail, int i) {
        this.mode = i;
        this.adapter = readMarkDetailAdapter;
        this.detail = readMarkDetail;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ReadMarkDetailAdapter.onDetailUserClick(this.detail, this.adapter);
                break;
            case 1:
                ReadMarkDetailAdapter.onDetailLikeClick(this.detail, this.adapter);
                break;
            // Any mode other than 0 or 1, such as 2, goes to the more handler.
            default:
                ReadMarkDetailAdapter.onDetailMoreClick(this.detail, this.adapter);
                break;
        }
    }
}
