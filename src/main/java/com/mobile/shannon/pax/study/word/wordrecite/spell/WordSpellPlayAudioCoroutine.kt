/*
 * After a 200 ms delay, finds the page view at position through the pager's first child, taken as
 * a RecyclerView, and clicks an audio control on it. If any view along the chain is missing, the
 * call does nothing.
 */
package com.mobile.shannon.pax.study.word.wordrecite.spell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.pax.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun WordSpellActivity.playAudio(position: Int) {
    delay(200L)
    val child = pager.getChildAt(0)
    val layout = (child as? RecyclerView)?.layoutManager
    val item = layout?.findViewByPosition(position)
    // An eye tag of true, set by WordSpellEyeClickListener, means the translation list is shown,
    // so its first row's phonetic audio is clicked. Otherwise the word's own audio button is
    // clicked.
    if (item?.findViewById<View>(R.id.mEyeBtn)?.tag == true) {
        val itemChild = pager.getChildAt(0)
        val itemLayout = (itemChild as? RecyclerView)?.layoutManager
        itemLayout?.findViewByPosition(position)
            ?.findViewById<RecyclerView>(R.id.mTranslateList)
            ?.run { this.layoutManager }
            ?.findViewByPosition(0)
            ?.findViewById<View>(R.id.mPhoneticAudioIv)
            ?.performClick()
    } else {
        val itemChild = pager.getChildAt(0)
        val itemLayout = (itemChild as? RecyclerView)?.layoutManager
        itemLayout?.findViewByPosition(position)
            ?.findViewById<View>(R.id.mAudioBtn)
            ?.performClick()
    }
}

/** Launch block form of [playAudio]. */
class WordSpellPlayAudioCoroutine(private val activity: WordSpellActivity, private val position: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.playAudio(position)
}
