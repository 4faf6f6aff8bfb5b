/*
 * Fetches paper-check results through dispatcher type 0 on the results activity. The class wraps
 * the same call as a suspend block taking a scope, and it ignores both that scope and the
 * completion.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck


internal suspend fun PaperCheckResultsCoroutine(activity: PaperCheckResultsActivity) {
        PaperCheckRepository.fetchPaperCheckResults(UiCallbackDispatcher(0, activity))
    }

/** [PaperCheckResultsCoroutine] as the block the results page launches. */
class PaperCheckResultsCoroutine(
    private val activity: PaperCheckResultsActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PaperCheckResultsCoroutine(activity)
}
