/*
 * Saves one word list to the database, rebuilds the shared in-memory word list cache from the
 * database, then runs the success callback on the main thread. The insert must come first so that
 * the reload includes the new list.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.word.WordList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveWordListAndNotify(
    private val id: Int,
    private val wordList: List<String>,
    private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        WordListCache.wordListDao.insertList(WordList(id, wordList))
        // Reload the in-memory word lists from the database
        val wordLists = WordListCache.wordLists
        // Clearing before refilling stops the cache from holding a second copy of lists that were
        // already loaded.
        wordLists.clear()
        wordLists.addAll(WordListCache.getAllWordLists())
        // The callback runs only after the insert and reload finish, and not at all if either of
        // them throws.
        withContext(Dispatchers.Main) {
            onSuccess()
        }
    }
}
