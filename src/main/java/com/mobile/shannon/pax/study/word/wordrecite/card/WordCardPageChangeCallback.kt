/*
 * On each page selection, launches the activity's page-selected handling on the main dispatcher,
 * then saves the word at that position in recentWords, or null when the index is out of range.
 */
package com.mobile.shannon.pax.study.word.wordrecite.card

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WordCardPageChangeCallback(val activity: WordCardActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        activity.launch(Dispatchers.Main) { activity.pageSelectedContinuation(position) }
        activity.saveWord(kotlin.runCatching { activity.recentWords[position] }.getOrNull())
    }
}
