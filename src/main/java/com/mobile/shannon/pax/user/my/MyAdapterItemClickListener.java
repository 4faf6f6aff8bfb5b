/*
 * Passes a list item click from a BaseQuickAdapter on to one of three static MyAdapter handlers.
 * The stored list, the adapter and the clicked position are passed along.
 */
package com.mobile.shannon.pax.user.my;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public final class MyAdapterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    // Selects which MyAdapter item handler this listener runs.
    public final int id;
    public final MyAdapter adapter;
    /**
     * Raw list handed unchanged to whichever handler runs; the listener never reads it itself.
     */
    public final ArrayList items;

    /**
     * The code is stored as given: 0 and 1 pick the first two cases, and any other value picks the
     * default.
     */
    public MyAdapterItemClickListener(ArrayList arrayList, MyAdapter myAdapter, int i) {
        this.id = i;
        this.items = arrayList;
        this.adapter = myAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The BaseQuickAdapter and View arguments are ignored; only the position reaches the
        // handler.
        switch (this.id) {
            case 0:
                MyAdapter.handleServiceClick(this.items, this.adapter, position);
                return;
            case 1:
                MyAdapter.handleContentClick(this.items, this.adapter, position);
                return;
            default:
                MyAdapter.handleMenuClick(this.items, this.adapter, position);
                return;
        }
    }
}
