/*
 * Suspends while the repository fetches AIGC messages, with one callback wrapping onShareClosed
 * and another driving the share layout's open and close actions.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import android.view.View
import com.mobile.shannon.pax.aigc.InvokeCallbackWrapper
import com.mobile.shannon.pax.controllers.MultiCaseCallback

suspend fun paperCheckShareCoroutine(onShareClosed: () -> Unit, mShareLayout: View, onShareOpen: () -> Unit) {
    PaperCheckRepository.fetchAigcMessages(
        InvokeCallbackWrapper(9, onShareClosed),
        MultiCaseCallback(mShareLayout, onShareOpen, onShareClosed, 22)
    )
}
