/*
 * Counts how many of a group's words are mastered and switches the group's progress display on the
 * main thread. The counts are read before the thread switch, and only the UI changes run on the
 * main dispatcher.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.widget.CircularProgressView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupProgressUpdater(
    private val words: List<String>,
    private val roundBgIv: ImageView,
    private val circleProgressView: CircularProgressView,
    private val groupNumTv: TextView,
    private val adapter: WordGroupListAdapter,
    private val completedIv: ImageView
) {
    suspend fun run() {
        val progress = words.count { WordRepository.isMastered(it) }
        // A group counts as complete when no word reports isNotMastered, so an empty list gives
        // progress 0/0 and shows the completed icon.
        val isGroupComplete = !words.any { WordRepository.isNotMastered(it) }
        
        withContext(Dispatchers.Main) {
            roundBgIv.visibility = View.GONE
            circleProgressView.visibility = View.VISIBLE
            groupNumTv.text = "$progress/${words.size}"
            completedIv.isVisible = isGroupComplete
        }
    }
}
