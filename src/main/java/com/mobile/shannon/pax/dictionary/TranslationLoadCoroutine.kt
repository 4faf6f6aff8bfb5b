/*
 * Fetches a word's translation and fills the translation list with it. A successful result whose
 * entity has a youdao entry goes to DictionaryDialogFactory.loadWordTranslations. Any other result
 * replaces the list with one fallback item and removes the divider decoration.
 */
package com.mobile.shannon.pax.dictionary

import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.dictionary.translation.TranslationAdapter
import com.mobile.shannon.pax.entity.dictionary.WordTranslationEntity
import com.mobile.shannon.pax.entity.word.TranslationItem
import com.mobile.shannon.pax.widget.MiddleDividerItemDecoration
import utils.ResourceUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

internal suspend fun translationLoadCoroutine(word: String?, activity: PaxBaseActivity, mListAdapter: TranslationAdapter, mContentList: RecyclerView, itemDecoration: MiddleDividerItemDecoration) {
    // A null word is still queried, as an empty string, not skipped.
    val translation = WordRepository.queryWord(word ?: "")
    // The && keeps the cast away from results that did not succeed, but the cast assumes every
    // success carries a WordTranslationEntity.
    if (translation is SuccessResult && (translation.data as WordTranslationEntity).youdao != null) {
        DictionaryDialogFactory.loadWordTranslations(activity, translation.data as WordTranslationEntity, mListAdapter)
    } else {
        // No usable translation: show a single fallback item for the word
        mListAdapter.setNewData(arrayListOf<MultiItemEntity>(TranslationItem(5, Pair(word, false))))
        // With only one item left in the list, the middle divider is taken off the list view.
        mContentList.removeItemDecoration(itemDecoration)
    }
}
