/*
 * Submits the discover item attached to a read-mark detail. The discover type picks both the
 * controller call and the ReadMarkItemClickHandler mode.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.AccountController
import com.mobile.shannon.pax.controllers.DocumentController
import com.mobile.shannon.pax.controllers.tts.ResultCallback
import com.mobile.shannon.pax.entity.read.ReadMarkDetail

// Exam and listening items are submitted through the document controller, everything else through the account controller.
suspend fun discoverActionCoroutine(item: ReadMarkDetail, adapter: ReadMarkDetailAdapter) {
    // A null discover gives a null type, which falls to the else branch.
    val type = item.discover?.type
    if (type == "exam") {
        // The exam branch uses handler mode 0 and the english_listen branch mode 1; both
        // force-unwrap discover after matching its type.
        DocumentController.submitExamInfo(
            item.discover!!.id,
            item.discover!!.type,
            ReadMarkItemClickHandler(adapter, 0)
        )
    } else if (type == "english_listen") {
        DocumentController.submitExamInfo(
            item.discover!!.id,
            item.discover!!.type,
            ReadMarkItemClickHandler(adapter, 1)
        )
    } else {
        // This branch uses safe calls, so the id and type passed on may be null.
        AccountController.requestWithCallback(
            item.discover?.id,
            item.discover?.type,
            ResultCallback(26),
            ReadMarkItemClickHandler(adapter, 2)
        )
    }
}
