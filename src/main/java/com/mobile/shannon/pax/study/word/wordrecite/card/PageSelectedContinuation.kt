/*
 * Waits 200 ms after a card page is selected, then plays its pronunciation by clicking an audio
 * button. That is the phonetic icon in the first translation row when translations are shown, and
 * otherwise the card's own audio icon. Any view missing along the lookup chain silently skips the
 * click.
 */
package com.mobile.shannon.pax.study.word.wordrecite.card

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import kotlinx.coroutines.delay

suspend fun WordCardActivity.pageSelectedContinuation(position: Int) {
    delay(200L)

    // 根据是否显示释义，点击对应的发音按钮
    if (AppFlags.wordListShowTranslation) {
        (pager.getChildAt(0) as? RecyclerView)
            ?.layoutManager
            ?.findViewByPosition(position)
            ?.findViewById<RecyclerView>(R.id.mTranslateList)
            ?.layoutManager
            ?.findViewByPosition(0)
            ?.findViewById<View>(R.id.mPhoneticAudioIv)?.performClick()
    } else {
        (pager.getChildAt(0) as? RecyclerView)
            ?.layoutManager
            ?.findViewByPosition(position)
            ?.findViewById<View>(R.id.mAudioIv)?.performClick()
    }
}
