/*
 * Routes clicks in the discover list to static handlers on DiscoverMultipleItemAdapter. Each call
 * forwards the clicked position together with the adapter and item list captured at construction.
 * One object can serve as a banner listener, a tag listener and a list-item listener. Only
 * list-item clicks consult kind to choose the handler.
 */
package com.mobile.shannon.pax.discover.recommend;

import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public final class DiscoverItemClickHandler implements p4.d_2, BaseQuickAdapter.OnItemClickListener, h.b {
    /**
     * Chooses the list-item handler: 1 for samples, 2 for book lists, and any other value for
     * transcript sets.
     */
    public final int kind;
    public final DiscoverMultipleItemAdapter adapter;
    public final List items;

    public DiscoverItemClickHandler(int i, DiscoverMultipleItemAdapter discoverMultipleItemAdapter, List list) {
        this.kind = i;
        this.adapter = discoverMultipleItemAdapter;
        this.items = list;
    }

    /**
     * Fixes kind at 3, which falls to the default branch of onItemClick, so list-item clicks go to
     * onTranscriptSetItemClick.
     */
    public DiscoverItemClickHandler(List list, DiscoverMultipleItemAdapter discoverMultipleItemAdapter) {
        this.kind = 3;
        this.items = list;
        this.adapter = discoverMultipleItemAdapter;
    }

    /**
     * Banner callback from BGABanner. The view and model arguments are ignored and only the index
     * is forwarded, whatever kind holds.
     */
    @Override
    public void a(BGABanner bGABanner, View view, Object obj, int i) {
        List list = this.items;
        DiscoverMultipleItemAdapter.handleBannerClick(i, this.adapter, list);
    }

    /**
     * Tag callback from the FlowLayout. It forwards only the tag position and ignores kind.
     */
    @Override
    public void b(View view, int i, FlowLayout flowLayout) {
        DiscoverMultipleItemAdapter.handleTagClick(i, this.adapter, this.items);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.kind;
        DiscoverMultipleItemAdapter discoverMultipleItemAdapter = this.adapter;
        List list = this.items;
        switch (i2) {
            case 1:
                DiscoverMultipleItemAdapter.onSampleItemClick(i, discoverMultipleItemAdapter, list);
                return;
            case 2:
                DiscoverMultipleItemAdapter.onBookListItemClick(i, discoverMultipleItemAdapter, list);
                return;
            // Example: kind 0, 3 or 7 all land here.
            default:
                DiscoverMultipleItemAdapter.onTranscriptSetItemClick(i, discoverMultipleItemAdapter, list);
                return;
        }
    }
}
