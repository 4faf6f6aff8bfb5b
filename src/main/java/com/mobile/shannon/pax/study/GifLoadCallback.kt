/*
 * A Glide target that plays the sign-in animation once. It uses only a GIF result, sets its loop
 * count to one, attaches it to the sign image view and starts it. A null or non-GIF resource
 * leaves the view unchanged.
 */
package com.mobile.shannon.pax.study

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.resource.gif.GifDrawable
import imageload.ResourceTarget

class GifLoadCallback(val fragment: StudyMainFragment) : ResourceTarget<Drawable>() {
    override fun onResourceLoaded(resource: Drawable?) {
        if (resource is GifDrawable) {
            resource.setLoopCount(1)
            fragment.binding.mSignAnimIv.setImageDrawable(resource)
            resource.start()
        }
    }
}
