/*
 * Forwards item clicks from a quick-adapter list to one of two WriterHomeAdapter list handlers.
 * Each constructor sets mode 0 or 1 and stores both adapters, and onItemClick passes the clicked
 * position plus the two adapters to the handler that mode selects.
 */
package com.mobile.shannon.pax.home.writer;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.shannon.pax.user.my.SimpleRoundImgWithTextAdapter;

public final class WriterHomeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int mode;
    public final WriterHomeAdapter adapter;
    public final SimpleRoundImgWithTextAdapter imageAdapter;

    // The order of the constructor arguments selects which list handler runs.
    public WriterHomeItemClickListener(WriterHomeAdapter writerHomeAdapter, SimpleRoundImgWithTextAdapter simpleRoundImgWithTextAdapter) {
        // Adapter first gives mode 1, which routes clicks to handleSecondListItemClick.
        this.mode = 1;
        this.adapter = writerHomeAdapter;
        this.imageAdapter = simpleRoundImgWithTextAdapter;
    }

    public WriterHomeItemClickListener(SimpleRoundImgWithTextAdapter simpleRoundImgWithTextAdapter, WriterHomeAdapter writerHomeAdapter) {
        // Image adapter first gives mode 0, which routes clicks to handleFirstListItemClick.
        this.mode = 0;
        this.imageAdapter = simpleRoundImgWithTextAdapter;
        this.adapter = writerHomeAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (mode) {
            case 0:
                SimpleRoundImgWithTextAdapter imageAdapter = this.imageAdapter;
                WriterHomeAdapter.handleFirstListItemClick(i, this.adapter, imageAdapter);
                return;
            default:
                WriterHomeAdapter.handleSecondListItemClick(i, this.adapter, this.imageAdapter);
                return;
        }
    }
}
