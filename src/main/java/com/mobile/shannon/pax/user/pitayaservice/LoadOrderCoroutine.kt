/*
 * Extension that loads the fragment's orders by passing its orderType, with a wrapper around the
 * fragment, to PaperCheckRepository.fetchComments.
 */
package com.mobile.shannon.pax.user.pitayaservice

import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckRepository
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper

suspend fun MyPitayaServiceOrderFragment.loadOrderCoroutine() {
    PaperCheckRepository.fetchComments(
        orderType,
        ActivityFunctionWrapper(28, this)
    )
}
