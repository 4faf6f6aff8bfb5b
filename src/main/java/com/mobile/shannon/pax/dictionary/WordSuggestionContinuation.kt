package com.mobile.shannon.pax.dictionary

import android.text.Editable

import com.mobile.shannon.pax.IndexedCallback
import com.mobile.shannon.pax.controllers.WordRepository

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that loads word suggestions for the text typed so far.
 */
class WordSuggestionContinuation(
    private val s: Editable,
    private val wordSuggestions: ArrayList<String>,
    private val activity: WordQueryActivity
) : suspend (CoroutineScope) -> Unit {

  /** The form the Java text watcher builds, with the unused completion slot of a coroutine block. */
  constructor(s: Editable, wordSuggestions: ArrayList<String>, activity: WordQueryActivity, completion: kotlin.coroutines.Continuation<*>?) : this(s, wordSuggestions, activity)

  override suspend fun invoke(scope: CoroutineScope) {
    // The Editable is read once at launch, so later typing needs a new launch; 14 selects the
    // suggestion handling in IndexedCallback.
    WordRepository.loadVocabList(
        s.toString(),
        IndexedCallback(14, wordSuggestions, activity)
    )
  }
}
