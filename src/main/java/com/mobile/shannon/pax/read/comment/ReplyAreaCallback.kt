package com.mobile.shannon.pax.read.comment

import android.view.View
import android.view.ViewGroup
import com.mobile.shannon.pax.entity.BasicResponse

/** Hides the deleted comment's area once the server confirms the delete. */
internal class ReplyAreaCallback(private val replyArea: ViewGroup) : (BasicResponse) -> Unit {
    override fun invoke(response: BasicResponse) {
        replyArea.visibility = View.GONE
    }
}
