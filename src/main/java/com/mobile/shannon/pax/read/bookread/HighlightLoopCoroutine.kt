/*
 * Each pass is wrapped in runCatching, so an exception from the highlight step, part preparation
 * or saveListenTime is printed and logged instead of leaving the function.
 */
package com.mobile.shannon.pax.read.bookread

import android.util.Log
import kotlinx.coroutines.delay

// One tick of the listening highlight: follows the sentence being played, preloads the nearby parts,
// waits one interval and then hands over to saveListenTime.
internal suspend fun BookReadBaseActivity.highlightLoop() {
    runCatching {
        val player = listenController.getCurrentPlayer()
        // A null parts list throws here, and runCatching catches it. Listened time grows only
        // while a player is actually playing within the book's parts.
        if (player?.isPlaying == true && listenController.currentPart < BookReadEventReceiver.currentBook.parts!!.size) {
            listenedMillis += updateInterval
            if (!hasTrialRemaining()) {
                getNextButton()?.performClick()
                // This is a non-local return out of highlightLoop, so neither onFailure nor
                // onSuccess runs, and saveListenTime is skipped for this pass.
                return
            }
            val player2 = listenController.getCurrentPlayer()
            // With no player the lookup uses position -1.
            val findSentenceAtOffset = with(BookReadBaseActivity) { findSentenceSeg((player2?.currentPosition ?: -1).toLong()) }
            if (findSentenceAtOffset != null) {
                if (currentSentence != findSentenceAtOffset || isSentenceHighlighted(findSentenceAtOffset)) {
                    currentSentence = findSentenceAtOffset
                    // The third argument is false while pendingPlay is set.
                    onPageLayoutChanged(findSentenceAtOffset.start, findSentenceAtOffset.end, !pendingPlay)
                }
            }
        }
        // Prepares five parts around the current one even when nothing plays. For example, current
        // part 5 prepares 3 through 7, and indices are passed unchecked.
        for (i in -2..2) {
            listenController.preparePart(listenController.currentPart + i)
        }
        delay(updateInterval)
    }.onFailure { it.printStackTrace(); Log.e("zhangsan", "HighLightLoop error:" + Unit) }.onSuccess {
        runCatching { saveListenTime() }.onFailure { error -> error.printStackTrace(); Log.e("zhangsan", "HighLightLoop error:" + Unit) }
    }
}
