package image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target for a cover image: one side of the view is set to [sizePx] (the width when
 * [fixWidth], else the height) and the other follows the image's aspect ratio.
 */
class CoverImageTarget(view: ImageView, private val sizePx: Int, private val fixWidth: Boolean) :
    CustomViewTarget<ImageView, Drawable>(view) {

    override fun onResourceLoading(placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val w = resource.intrinsicWidth
        val h = resource.intrinsicHeight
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
        view.setImageDrawable(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.setImageDrawable(errorDrawable)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
    }
}
