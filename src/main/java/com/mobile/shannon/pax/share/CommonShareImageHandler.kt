/*
 * Works as a one-argument callback whose branch is fixed by the mode given at construction,
 * casting the untyped result to the type that branch expects. The two image-page branches first
 * store the image path in the activity's shareToQqText field, so that field holds the last path
 * opened. They pass a from map that files the poster title under discover_type and the poster
 * content under discover_id.
 */
package com.mobile.shannon.pax.share

import android.content.Intent
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo
import viewutil.ViewUtils

/**
 * Mode 0 sends the image through the system chooser, 2 shows the chosen background, 1 and other values
 * open the image page, 1 by openImagePage and others by openImagePageInternal.
 */
class CommonShareImageHandler(val activity: CommonShareCardActivity, val mode: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException for anything but a LocalShareImageInfo, and a
                // null argument fails here too because the target type is non-null.
                val localShareImageInfo = it as LocalShareImageInfo
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_STREAM, localShareImageInfo.uri)
                activity.startActivity(
                    Intent.createChooser(shareIntent, PaxApplication.instance.getString(R.string.share_to))
                )
            }

            1 -> {
                val localShareImageInfo = it as LocalShareImageInfo
                // The !! throws NullPointerException when the info has no path, before
                // shareToQqText changes or any page opens.
                activity.shareToQqText = localShareImageInfo.path!!
                PaxApplication.instance.openImagePage(
                    activity,
                    activity.shareToQqText,
                    from = mutableMapOf(Pair("discover_type",activity.getPosterTitle()),Pair("discover_id",activity.getPosterContent()))
                )
            }

            2 -> {
                val wallpaper = it as String
                // The background picked in the style dialog goes behind the card.
                ViewUtils.loadWallpaper(activity.getBinding().mBgContainer, null, wallpaper)
            }

            else ->{
                val localShareImageInfo = it as LocalShareImageInfo
                activity.shareToQqText = localShareImageInfo.path!!
                // This is the same as mode 1, except that the call goes to openImagePageInternal
                // with an extra false argument.
                PaxApplication.instance.openImagePageInternal(
                    activity,
                    activity.shareToQqText,
                    false,
                    from = mutableMapOf(Pair("discover_type",activity.getPosterTitle()),Pair("discover_id",activity.getPosterContent()))
                )
            }
        }
    }
}
