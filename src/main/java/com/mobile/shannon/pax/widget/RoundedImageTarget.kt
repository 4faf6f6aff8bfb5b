package com.mobile.shannon.pax.widget

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

/** Glide target that shows the loaded bitmap with corners rounded by [radius] pixels. */
class RoundedImageTarget(view: ImageView, private val radius: Int, private val antiAlias: Boolean) : BitmapImageViewTarget(view) {
    override fun setResource(resource: Bitmap?) {
        if (resource == null) {
            super.setResource(null)
            return
        }
        val drawable = RoundedBitmapDrawableFactory.create(view.resources, resource)
        drawable.cornerRadius = radius.toFloat()
        drawable.setAntiAlias(antiAlias)
        view.setImageDrawable(drawable)
    }
}
