/*
 * Defers a custom-cover save until it is invoked. The constructor captures a context, three views,
 * a list, a binding supplier, a handler and a title. invoke passes all of them to a new
 * CustomCoverSaver, which runs through AppFunctions.runWithContext with the stored context.
 * Nothing comes back through the return value, which is always Unit.
 */
package com.mobile.shannon.pax.collection;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.appwriter.ViewBindingSupplier;
import com.mobile.shannon.pax.appfunc.AppFunctions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchCollectionAction implements Function0 {
    public final Context context;
    public final ImageView imageView;
    public final ImageView thumbnailView;
    public final View anchorView;
    public final String title;
    public final RecyclerView recyclerView;
    public final ViewBindingSupplier appWriter;
    public final CollectionActionHandler callback;

    /**
     * The parameter order differs from the field order: the anchor View comes second and the title
     * comes last, so callers must pass arguments in this order.
     */
    public LaunchCollectionAction(Context context, View view, ImageView imageView, ImageView thumbnailView, RecyclerView recyclerView, ViewBindingSupplier viewBindingSupplier, CollectionActionHandler collectionActionHandler, String title) {
        this.context = context;
        this.imageView = imageView;
        this.thumbnailView = thumbnailView;
        this.anchorView = view;
        this.title = title;
        this.recyclerView = recyclerView;
        this.appWriter = viewBindingSupplier;
        this.callback = collectionActionHandler;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // A fresh CustomCoverSaver is built on every invoke, so each call works with its own
        // saver, which receives the field values captured at construction.
        AppFunctions.runWithContext(context, new CustomCoverSaver(context, this.anchorView, this.imageView, this.thumbnailView, this.recyclerView, this.appWriter, this.callback, this.title));
        return Unit.INSTANCE;
    }
}
