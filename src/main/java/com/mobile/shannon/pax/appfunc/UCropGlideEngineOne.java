/*
 * uCrop image engine that loads a string source into an ImageView through ViewUtils.loadImage. The
 * Uri overload, with its size limits and callback, does nothing.
 */
package com.mobile.shannon.pax.appfunc;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.yalantis.ucrop.UCropImageEngine;

import viewutil.ViewUtils;

public final class UCropGlideEngineOne implements UCropImageEngine {
    @Override // com.yalantis.ucrop.UCropImageEngine
    public final void loadImage(Context context, String str, ImageView imageView) {
        // A null ImageView is skipped without error.
        if (imageView != null) {
            ViewUtils.loadImage(imageView, null, str);
        }
    }

    /**
     * Empty body: nothing is loaded and the listener is never called.
     */
    @Override // com.yalantis.ucrop.UCropImageEngine
    public final void loadImage(Context context, Uri uri, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener onCallbackListener) {
    }
}
