/*
 * Queries translations for the activity's recent words while a loading dialog shows, and presents
 * them as word-card pages followed by one summary page. The first successful load creates and
 * attaches the pager adapter; later loads replace its data and reset the pager position. A
 * non-success result only closes the dialog and leaves the current pages as they were.
 */
package com.mobile.shannon.pax.study.word.wordrecite.card

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.entity.dictionary.WordStudy
import com.mobile.shannon.pax.entity.dictionary.WordStudySummary
import com.mobile.shannon.pax.entity.dictionary.WordTranslation
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteEndLayout
import com.mobile.shannon.pax.util.dialog.DialogHelper

suspend fun WordCardActivity.loadWordCards() {
    DialogHelper.showLoading(this)

    when (val result = WordRepository.queryWords(recentWords)) {
        is SuccessResult -> {
            // 按原单词顺序排列查询结果
            val sortedData = mutableListOf<WordStudy>()
            // Keeps recentWords order: for words [a, b, c] with results for c and a, the pages are
            // a then c, and words with no result are dropped.
            recentWords.forEach { word ->
                (result.data as List<WordTranslation>).firstOrNull { it.word == word }?.let {
                    sortedData.add(it)
                }
            }
            // The summary page is added only when at least one word was found, so an empty result
            // leaves the adapter with no pages.
            sortedData.takeIf { it.isNotEmpty() }?.run { add(WordStudySummary()) }

            // 为ViewPager2 adapter进行初始化填充数据
            if (adapter == null) {
                // 创建adapter
                adapter = WordCardPagerAdapter(sortedData).apply {
                    showRemoveButton = true
                    // 设置条目布局
                    addItemType(0, R.layout.layout_word_recite)
                    addItemType(1, WordReciteEndLayout.layoutId)

                    // 设置wordbookId
                    wordbookId = this@loadWordCards.wordbookId
                    groupIndex = this@loadWordCards.currentRecitePos
                    // Overrides the true set above, so the remove button shows only when
                    // wordbookId is 0.
                    showRemoveButton = if (this@loadWordCards.wordbookId != 0) false else true
                    // Kind 3 makes the supplier move the pager back to its first page without
                    // animation.
                    statusHelper = WordCardSupplier(this@loadWordCards, 3)
                }

                // 设置adpater
                binding.cardPager.adapter = adapter
            } else {
                // 更新数据源
                adapter!!.data.clear()
                adapter!!.setNewData(sortedData)
                resetPagerPosition()
            }

            // Loading is dismissed here on success; other results dismiss it below.
            DialogHelper.dismissLoading()
        }
        else -> DialogHelper.dismissLoading()
    }
}
