/*
 * Loads the recent words for spelling. It shows a loading dialog, queries translations, orders and
 * possibly trims them, then either builds the pager adapter on first load or refills the existing
 * one. The dialog is dismissed on both the success and failure paths.
 */
package com.mobile.shannon.pax.study.word.wordrecite.spell

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.entity.dictionary.WordStudy
import com.mobile.shannon.pax.entity.dictionary.WordTranslation
import com.mobile.shannon.pax.read.bookread.BookReadCallback
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlin.jvm.internal.Ref

suspend fun WordSpellActivity.loadWords() {
    DialogHelper.showLoading(this)
    val result = WordRepository.queryWords(getRecentWords())
    if (result is SuccessResult) {
        val queried = result.data as Iterable<WordTranslation>
        val ordered = Ref.ObjectRef<List<WordTranslation>>()
        // Results follow getRecentWords order, and unmatched words drop out: recent [a, b, c] with
        // results [c, a] gives [a, c].
        ordered.element = getRecentWords().mapNotNull { word -> queried.firstOrNull { it.word == word } }
        // Keep only the first three words unless the user is VIP or the recitation is finished
        if (!UserRepository.isVip() && ordered.element.size > 3 && !isReciteFinished()) {
            ordered.element = ordered.element.subList(0, 3)
        }
        val adapter = pagerAdapter
        if (adapter == null) {
            pagerAdapter = WordSpellPagerAdapter(ordered.element.toMutableList<WordStudy>()).apply {
                this.wordbookId = this@loadWords.getWordbookId()
                this.groupIndex = this@loadWords.currentRecitePos
                this.isFinished = this@loadWords.isReciteFinished()
                this.readingSettings = BookReadCallback(25, this@loadWords, ordered)
                // Kind 0 of WordSpellCallback clears this adapter's spelledWords and returns the
                // pager to page 0.
                this.statusHelper = WordSpellCallback(0, this, this@loadWords)
            }
            binding.spellViewPager.adapter = pagerAdapter
        } else {
            // Reuse path: old data and spelling progress are cleared before the new words are set,
            // then the pager position is reset.
            adapter.data.clear()
            adapter.spelledWords.clear()
            adapter.setNewData(ordered.element)
            resetPagerPosition()
        }
        // Loading is dismissed here on success; a failed result dismisses it below.
        DialogHelper.dismissLoading()
    } else {
        DialogHelper.dismissLoading()
    }
}
