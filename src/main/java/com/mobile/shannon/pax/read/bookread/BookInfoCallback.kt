/*
 * Routes one callback result to a BookReadActivity according to kind. Kind 0 scrolls the content
 * list and refreshes the progress text. Kind 1 applies the chosen highlight categories to the
 * adapter and reports an analytics event. Any other kind hands a non-null BookInfo to the
 * activity. Because p1 is cast, a value whose type does not match kind throws ClassCastException.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.read.BookInfo

class BookInfoCallback(
    val activity: BookReadActivity,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val intValue = p1 as Int
                (activity.binding.mContentList.layoutManager as BookLinearLayoutManager).scrollToPositionWithOffset(intValue, 0)
                // The progress label is rebuilt from currentPartIndex2 right after the jump, so
                // the label follows the new position.
                activity.binding.mProgressTv.text = activity.buildProgressText(activity.currentPartIndex2)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<String>
                activity.bookAdapter?.let {
                    it.highlightCategories = list
                    // Every row is redrawn because the new categories can change any item's
                    // highlighting.
                    it.notifyDataSetChanged()
                }
                listOf(list.toString())
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.READ,
                    AnalysisEvent.READ_WORD_CATEGORY_LABEL_CHOOSE
                )
            }
            else -> {
                // The cast is nullable, so a null result is simply ignored.
                val bookInfo = p1 as BookInfo?
                if (bookInfo != null) {
                    activity.onBookInfoLoaded(bookInfo)
                }
            }
        }
    }
}
