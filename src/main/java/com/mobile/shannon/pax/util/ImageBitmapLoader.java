/*
 * Receives a bitmap from Glide and shows it in the given ImageView. It then launches a
 * main-dispatcher coroutine, in the scope that ResourceUtils derives from the context, which gets
 * the bitmap, the view group and the list captured at construction.
 */
package com.mobile.shannon.pax.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import utils.ResourceUtils;

public final class ImageBitmapLoader extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
	public final ImageView containAllMessages;

	public final Context accessThreadStats;

	public final ViewGroup getApiServer;

	/**
	 * A raw list, passed unchanged to the coroutine together with the bitmap.
	 */
	public final ArrayList getCategoryChineseName;

    public ImageBitmapLoader(ImageView imageView, Context context, ViewGroup viewGroup, ArrayList arrayList) {
        this.containAllMessages = imageView;
        this.accessThreadStats = context;
        this.getApiServer = viewGroup;
        this.getCategoryChineseName = arrayList;
    }

    @Override
    public final void onResourceReady(Bitmap obj, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        this.containAllMessages.setImageBitmap(bitmap);
        kotlinx.coroutines.CoroutineScope scope = ResourceUtils.scopeOf(this.accessThreadStats);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // launch returns at once, and the coroutine runs later on the main thread, after the image
        // is already visible.
        BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LookupSentenceContinuation(bitmap, this.getApiServer, this.getCategoryChineseName, null));
    }

    @Override
    public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
    }
}
