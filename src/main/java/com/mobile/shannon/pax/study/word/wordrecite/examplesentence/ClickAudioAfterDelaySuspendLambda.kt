/*
 * After waiting 200 ms, clicks the mAudioIv view of the item at the given position in binding.e's
 * first-child RecyclerView; if any link is missing, nothing happens.
 */
package com.mobile.shannon.pax.study.word.wordrecite.examplesentence

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.pax.R
import kotlinx.coroutines.delay

suspend fun WordExampleSentenceActivity.clickAudioAfterDelay(position: Int) {
    delay(200L)
    val child = binding.e.getChildAt(0) as? RecyclerView
    val holder = child?.layoutManager?.findViewByPosition(position)
    val audioView = holder?.findViewById<View>(R.id.mAudioIv)
    audioView?.performClick()
}
