package com.mobile.shannon.pax.aigc

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.CallbackDispatcher
import com.mobile.shannon.pax.controllers.AigcController
import kotlinx.coroutines.launch

/** History of this page's template is kept under its request type. */
private fun AIGenerateActivity.historyFileId(): String =
    AIGenerateTemplates.TEMPLATES.find { it.template == typeKey }?.requestType.orEmpty()

/** A history page came in: the empty list no longer says "loading". */
suspend fun AIGenerateActivity.loadHistoryCoroutine() = showEmptyState(null)

/** Loads history page [AIGenerateActivity.stage] into the history list. */
fun AIGenerateActivity.loadHistoryData() {
    launch { LoadOptionCoroutine(this@loadHistoryData) }
}

/** Starts the list again from page 1. */
fun AIGenerateActivity.refreshHistory(unused: Any?) {
    stage = 1
    historyCount = 0
    loadHistoryData()
}

/** Clears this template's history on the server (the same request as [fetchDialog]), then reloads the list. */
fun AIGenerateActivity.clearHistory() {
    launch {
        AigcController.fetchDialogContent(historyFileId()) {
            refreshHistory(null)
            PrefUtils.showToast(getString(R.string.histories_cleared))
        }
    }
}

/** The history was cleared on the server: reload it and close the sheet held by [dialog]. */
internal fun AIGenerateActivity.fillAllDialog(result: Any?, dialog: kotlin.jvm.internal.Ref.ObjectRef<*>) =
    CallbackDispatcher(2, this, dialog).invoke(result)
