/*
 * Holder for shared defaults: a static AppNavigator instance and a factory for a UCrop image
 * engine backed by Glide. Each factory call returns a new engine, and each engine loads images
 * through Glide using the context it is given.
 */
package com.mobile.shannon.pax.mywork;

public abstract class MyWorkDefaults {
    public static final app.navigation.AppNavigator defaultOption = new app.navigation.AppNavigator(22);

    /** The crop page's image loader: Glide, sized to the bounds the crop page asks for. */
    public static com.yalantis.ucrop.UCropImageEngine getCropFileEngineImpl() {
        return new com.yalantis.ucrop.UCropImageEngine() {
            @Override
            public void loadImage(android.content.Context context, String url, android.widget.ImageView imageView) {
                // The URL form loads straight into the ImageView with no size limit.
                com.bumptech.glide.Glide.with(context).load(url).into(imageView);
            }

            @Override
            public void loadImage(android.content.Context context, android.net.Uri url, int maxWidth, int maxHeight,
                                  OnCallbackListener<android.graphics.Bitmap> call) {
                // override limits the decoded bitmap to the requested bounds, so large images are
                // not loaded at full size.
                com.bumptech.glide.Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(new com.bumptech.glide.request.target.CustomTarget<android.graphics.Bitmap>() {
                            @Override
                            public void onResourceReady(android.graphics.Bitmap resource,
                                                        com.bumptech.glide.request.transition.Transition<? super android.graphics.Bitmap> transition) {
                                // Hands the bitmap to the crop page once Glide finishes decoding.
                                call.onCall(resource);
                            }

                            @Override
                            public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
                            }

                            @Override
                            public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                                // On failure the callback still fires, with null, so the caller
                                // must handle a null bitmap.
                                call.onCall(null);
                            }
                        });
            }
        };
    }
}
