/*
 * Runs after a spelling attempt: it reports a review event when the adapter is finished, waits,
 * resets the word's spelling if the answer was shown or a redo is flagged, then moves to the next
 * item whose word is not spelled yet. State is shared through Ref holders and
 * adapter.spelledWords, so the caller sees the reset.
 */
package com.mobile.shannon.pax.study.word.wordrecite.spell

import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.controllers.UserRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun reviewAndNextWordCoroutine(adapter: WordSpellPagerAdapter, isShowAnswer: Ref.BooleanRef, shouldRedo: Ref.BooleanRef, originWord: String, inputPos: Ref.IntRef, updateUI: () -> Unit, helper: BaseViewHolder) {
    if (adapter.isFinished) {
        UserRepository.reportEvent("review_words", hashMapOf<String?, String?>().also {
            it["tag"] = "艾宾浩斯复习"
            it["word"] = originWord
        })
    }
    delay(800)

    if (isShowAnswer.element || shouldRedo.element) {
        isShowAnswer.element = false
        shouldRedo.element = false
        // An empty entry and inputPos 0 restart spelling from the first letter before updateUI
        // redraws.
        adapter.spelledWords[originWord] = ""
        inputPos.element = 0
        updateUI()
    }

    if (!adapter.isAllSpelled) {
        // Moving happens only if readingSettings is set; it is called with the target item
        // position.
        adapter.readingSettings?.let { functor ->
            val spelledWords = adapter.spelledWords
            // Jump to the next word item not spelled correctly yet, searching after this one first, then from the start.
            var findNextId = helper.layoutPosition + 1
            val size = adapter.data.size
            while (findNextId < size) {
                val study = adapter.data[findNextId]
                // A word counts as done only when its entry equals the word exactly; a missing
                // entry becomes "null" and counts as not spelled.
                if (study.itemType == 0 && spelledWords[study.studyWord()].toString() != study.studyWord()) {
                    functor(findNextId)
                    return
                }
                findNextId++
            }

            // Wraps around: with 5 items, the current one at 3 and only item 1 unspelled, the loop
            // finds nothing and this gives 1; with no match it gives -1, passed on as is.
            findNextId = adapter.data.indexOfFirst { it.itemType == 0 && spelledWords[it.studyWord()].toString() != it.studyWord() }
            functor(findNextId)
        }
    }
}
