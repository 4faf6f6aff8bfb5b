package imageload

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Shows the bitmap at the given width, with the view's height set to keep its aspect ratio. */
class FitWidthTarget(view: ImageView, private val targetWidth: Int, private val setViewWidth: Boolean) :
    CustomViewTarget<ImageView, Bitmap>(view) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val params = view.layoutParams
        if (setViewWidth) params.width = targetWidth
        params.height = targetWidth * resource.height / resource.width
        view.layoutParams = params
        view.setImageBitmap(resource)
    }

    override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {}

    override fun onResourceCleared(placeholder: android.graphics.drawable.Drawable?) {
        view.setImageDrawable(placeholder)
    }
}
