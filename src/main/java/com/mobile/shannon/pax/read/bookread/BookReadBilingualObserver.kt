/*
 * Observes values for the bilingual reader, where the index picks how each emitted value is cast
 * and applied. Index 0 scrolls to a position, 1 replaces the word category labels, and any other
 * index forwards loaded book info.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.read.BookInfo

/** BookReadBilingualActivity 内联观察者 */
internal class BookReadBilingualObserver(private val activity: BookReadBilingualActivity, private val index: Int) : (Any?) -> Unit {
  /**
   * Always returns Unit.
   */
  override fun invoke(it: Any?) {
    when (index) {
      0 -> {
        val position = it as Int
        // The offset puts the row just above mid-screen: on a 2000 px screen at density 3, 1000
        // minus 192 px gives 808 px.
        activity.layoutManager?.scrollToPositionWithOffset(position, com.blankj.utilcode.util.ScreenUtils.getScreenHeight() / 2 - com.blankj.utilcode.util.SizeUtils.dp2px(64f))
        activity.binding.mProgressTv.text = activity.buildProgressText(activity.currentPartIndex)
      }
      1 -> {
        val wordCategories = it as List<String>
        // With no adapter yet the labels are dropped, though the choice is still reported.
        activity.bilingualAdapter?.let { adapter ->
          adapter.categories = wordCategories.toMutableList()
          adapter.notifyDataSetChanged()
        }
        listOf(arrayOf(wordCategories.toString()))
        AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.READ_WORD_CATEGORY_LABEL_CHOOSE)
      }
      else -> {
        val bookInfo = it as BookInfo?
        bookInfo?.let { info -> activity.onBookInfoLoaded(info) }
      }
    }
    return Unit
  }
}
