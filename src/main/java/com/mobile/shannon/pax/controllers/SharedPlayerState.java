package com.mobile.shannon.pax.controllers;

import com.mobile.pitaya.appwriter.AppWriterSupplier;
import kotlin.Lazy;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide shared values. The list is copy-on-write, so it can be iterated while other threads
 * add or remove entries.
 */
public abstract class SharedPlayerState {
    public static final Lazy lazyValue = kotlin.LazyKt.lazy(new AppWriterSupplier(21));
    public static final CopyOnWriteArrayList items = new CopyOnWriteArrayList();
    /** The open chat streams (the same list), cancelled when the user stops a reply. */
    @SuppressWarnings("unchecked")
    public static final CopyOnWriteArrayList<okhttp3.sse.EventSource> listeners = items;
}
