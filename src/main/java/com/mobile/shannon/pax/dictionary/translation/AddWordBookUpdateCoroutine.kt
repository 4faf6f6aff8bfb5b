/*
 * Toggles a looked-up word in the word book: a word already listed is announced with a delete
 * event and removed remotely, otherwise it is announced with the adapter's queryText and added
 * remotely.
 */
package com.mobile.shannon.pax.dictionary.translation

import com.mobile.shannon.base.utils.showToast
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.entity.event.ReadNewWordEvent

suspend fun TranslationAdapter.addWordBookUpdateCoroutine(word: WordEntity, updateAddWordBookUI: () -> Unit) {
    // A word with a null query does nothing, and the UI callback is not invoked either.
    word.query?.let { query ->
        if (WordRepository.isInWordList(query)) {
            org.greenrobot.eventbus.EventBus.getDefault().post(ReadNewWordEvent(query, "", "delete"))
            // Both repository callbacks ignore their first argument and pass their message to
            // showToast.
            WordRepository.deleteWords(arrayListOf(query)) { _, errMsg -> showToast(errMsg) }
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(ReadNewWordEvent(query, queryText))
            WordRepository.addWordRemote(query, queryText) { _, errMsg -> showToast(errMsg) }
        }
        updateAddWordBookUI.invoke()
    }
}
