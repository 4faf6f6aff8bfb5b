/*
 * Folder cover read by Gson that limits access by VIP weight and draws itself into an ImageView.
 * canAccess asks the current user in UserRepository whether it may open a resource of this weight.
 * loadCover shows a bundled drawable when one is set and otherwise loads the remote thumbnail.
 */
package com.mobile.shannon.pax.entity.resource

import android.widget.ImageView

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.LockedResource

import viewutil.ViewUtils

data class FolderCoverInfo(
    val type: String? = "default",
    val id: Int,
    val resId: Int = -1,
    val thumbnail: String? = null,
    @SerializedName("unlock_vip_weight")
    val unlockVipWeight: Int = 0,
    val text_color_string: String = "#FFFFFF",
) : LockedResource {
    // The Java form of the defaults constructor: each set bit of mask takes that parameter's default.
    constructor(type: String?, id: Int, resId: Int, thumbnail: String?, unlockVipWeight: Int, textColor: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) "default" else type, id, if (mask and 4 != 0) -1 else resId, if (mask and 8 != 0) null else thumbnail,
        if (mask and 16 != 0) 0 else unlockVipWeight, if (mask and 32 != 0) "#FFFFFF" else textColor!!
    )

    /**
     * Gives false when no user is signed in, because the null-safe call yields null and null does
     * not equal true.
     */
    override fun canAccess(): Boolean = UserRepository.currentUser?.canAccess(unlockVipWeight) == true

    fun loadCover(ivCover: ImageView?, radius: Int) {
        // A null view makes the call do nothing.
        ivCover ?: return

        when {
            // -1 is the default resId and means there is no bundled drawable. Any other value is
            // shown directly and the thumbnail is ignored.
            resId != -1 -> {
                ivCover.setImageResource(resId)
            }

            else -> {
                // Reached only when resId is -1; the thumbnail is loaded with the given radius.
                ViewUtils.loadImage(ivCover, radius, thumbnail)
            }
        }
    }

}
