/*
 * Follows the same flow as ImageBitmapLoader but without the extra list. Glide hands over the
 * bitmap, it is shown in the ImageView, and a main-dispatcher coroutine in the context's scope
 * receives the bitmap and the view group.
 */
package com.mobile.shannon.pax.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import utils.ResourceUtils;

public final class ImageOnlyBitmapLoader extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
	public final ImageView containAllMessages;

	public final Context accessThreadStats;

	public final ViewGroup getApiServer;

    public ImageOnlyBitmapLoader(ImageView imageView, Context context, ViewGroup viewGroup) {
        this.containAllMessages = imageView;
        this.accessThreadStats = context;
        this.getApiServer = viewGroup;
    }

    @Override
    public final void onResourceReady(Bitmap obj, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        this.containAllMessages.setImageBitmap(bitmap);
        kotlinx.coroutines.CoroutineScope scope = ResourceUtils.scopeOf(this.accessThreadStats);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The ImageView is set before the launch, so the bitmap stays on screen even if the
        // coroutine never runs, for example when the scope is already cancelled.
        BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CommonShareLazyInit(bitmap, this.getApiServer, null));
    }

    @Override
    public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
    }
}
