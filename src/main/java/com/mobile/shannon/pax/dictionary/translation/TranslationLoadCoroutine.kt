/*
 * Looks up the fragment's query text through WordRepository and fills the fragment's translation
 * list from the result. Both branches stop the pull-to-refresh spinner first. A successful result
 * with a non-null youdao section goes to DictionaryDialogFactory together with the caller's scope.
 * Any other outcome shows one fallback item and reports a search-translate analytics event. It
 * touches the fragment's views, so it expects the fragment's binding to be set and the call to
 * resume on the main thread.
 */
package com.mobile.shannon.pax.dictionary.translation

import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.dictionary.DictionaryDialogFactory
import com.mobile.shannon.pax.entity.dictionary.WordTranslationEntity
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.word.TranslationItem
import com.mobile.shannon.base.service.SuccessResult
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the translation for a TranslationFragment.
 *
 * @property fragment TranslationFragment
 * @property word text shown when no translation is available
 */
class TranslationLoadCoroutine(private val fragment: TranslationFragment, private val word: String) {

    suspend fun invoke(scope: CoroutineScope) {
        val queryText = fragment.queryText
        val translation = WordRepository.queryWord(queryText)
        // A success whose youdao part is null falls through to the fallback branch, the same as a
        // failed query.
        if (translation is SuccessResult && (translation.data as WordTranslationEntity).youdao != null) {
            fragment.binding!!.mSwipeRefreshLayout.isRefreshing = false
            DictionaryDialogFactory.loadWordTranslations(scope, translation.data as WordTranslationEntity, fragment.adapter)
        } else {
            fragment.binding!!.mSwipeRefreshLayout.isRefreshing = false
            fragment.adapter.setNewData(mutableListOf<MultiItemEntity>(TranslationItem(5, Pair(word, false))))
            listOf("sentence")
            AnalyticsReporter.reportEvent(AnalysisCategory.APPLICATION, AnalysisEvent.MAIN_ACTIVITY_SEARCH_TRANSLATE)
        }
    }
}
