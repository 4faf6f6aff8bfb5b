package imageload

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Glide target that hands the loaded resource to onResourceLoaded. */
abstract class ResourceTarget<T : Any> : CustomTarget<T>() {
    abstract fun onResourceLoaded(resource: T?)

    override fun onResourceReady(resource: T, transition: Transition<in T>?) = onResourceLoaded(resource)

    override fun onLoadCleared(placeholder: Drawable?) {}
}
