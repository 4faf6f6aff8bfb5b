/*
 * Bridges a view click to the callback held by PaxFileMultipleItemAdapter, carrying one document
 * fixed at construction.
 */
package com.mobile.shannon.pax.file;

import android.view.View;

import com.mobile.shannon.pax.entity.file.common.PaxDoc;

import kotlin.jvm.functions.Function1;

/**
 * Passes the clicked document to the adapter's item click callback, whatever the action type.
 */
public final class FileItemClickListener implements View.OnClickListener {

    public final int actionType;

    public final PaxFileMultipleItemAdapter adapter;

    public final PaxDoc doc;

    /**
     * doc is nullable and is passed on unchanged, so the callback may receive null.
     */
    public FileItemClickListener(@org.jetbrains.annotations.NotNull()
    com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter adapter, @org.jetbrains.annotations.Nullable()
    com.mobile.shannon.pax.entity.file.common.PaxDoc doc, int actionType) {
        super();
        this.actionType = actionType;
        this.adapter = adapter;
        this.doc = doc;
    }

    @java.lang.Override()
    public final void onClick(android.view.View it) {
        // The callback is read from the adapter on every click rather than captured here, so one
        // set or replaced after construction is the one invoked.
        Function1 listener = adapter.itemClickListener;
        // With no callback set on the adapter, the click does nothing.
        if (listener != null) {
            listener.invoke(doc);
        }
    }
}
