package com.mobile.shannon.pax.user.other

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.service.executeWithRetry
import com.mobile.shannon.pax.controllers.PatchCustomWords
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The submit step of the no-correct words page: saves the entered words, then the page marks them saved. */
class SearchWordsCoroutine(
    private val activity: NoCorrectWordsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val words = activity.getBinding().mContentEt.text.toString()
        if (executeWithRetry(PatchCustomWords(words)) is SuccessResult) {
            NoCorrectWordsViewFactory(activity, 1).invoke()
        }
    }
}
