/*
 * Sends a like request for a brief with its id and type, each empty when null, and a callback
 * holding the brief and its icon and text views.
 */
package com.mobile.shannon.pax.read.briefread

import android.widget.ImageView
import android.widget.TextView
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.read.BriefDetail

internal suspend fun playBriefDetailCoroutine(self: BriefDetail, view: ImageView, tv: TextView) {
    val id = self.id ?: ""
    val type = self.type ?: ""
    val callback = BriefActionCallback(self, view, tv)
    CommentController.likeItem(id, type, callback)
}
