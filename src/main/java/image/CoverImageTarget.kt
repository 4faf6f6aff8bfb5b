package image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target for a cover image: one side of the view is set to [sizePx] (the width when
 * [fixWidth], else the height) and the other follows the image's aspect ratio. [T] is the loaded
 * resource: a Drawable, or a Bitmap for asBitmap() requests.
 */
class CoverImageTarget<T : Any>(view: ImageView, private val sizePx: Int, private val fixWidth: Boolean) :
    CustomViewTarget<ImageView, T>(view) {

    override fun onResourceLoading(placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
    }

    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        val w = if (resource is Bitmap) resource.width else (resource as Drawable).intrinsicWidth
        val h = if (resource is Bitmap) resource.height else (resource as Drawable).intrinsicHeight
        if (w > 0 && h > 0) {
            val params = view.layoutParams
            if (fixWidth) {
                params.width = sizePx
                params.height = sizePx * h / w
            } else {
                params.height = sizePx
                params.width = sizePx * w / h
            }
            view.layoutParams = params
        }
        if (resource is Bitmap) view.setImageBitmap(resource) else view.setImageDrawable(resource as Drawable)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.setImageDrawable(errorDrawable)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
    }
}
