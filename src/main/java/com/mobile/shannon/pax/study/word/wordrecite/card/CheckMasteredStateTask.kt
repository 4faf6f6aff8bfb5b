/*
 * Looks up whether a translation's word is mastered, then on the main thread styles the mastered
 * button to match and attaches a click listener that carries both callbacks.
 */
package com.mobile.shannon.pax.study.word.wordrecite.card

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DialogActionListener
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.entity.dictionary.WordTranslation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkMasteredStateTask(
    translation: WordTranslation,
    masteredBtn: ImageView,
    adapter: WordCardPagerAdapter,
    onCancelMastered: () -> Unit,
    onAddMastered: () -> Unit
) {
    // Queried before switching to the main thread, so the repository lookup runs on the caller's
    // dispatcher.
    val isMastered = WordRepository.isMastered(translation.word)
    withContext(Dispatchers.Main) {
        if (isMastered) {
            masteredBtn.setImageResource(R.drawable.ic_yes_white)
            masteredBtn.background = ContextCompat.getDrawable(adapter.context, R.drawable.shape_light_stroke_green_corner_25)
        } else {
            // The unmastered icon follows the dark theme, while the mastered icon is always the
            // white one.
            masteredBtn.setImageResource(if (PaxDeviceHelper.isDarkTheme()) R.drawable.ic_yes_white else R.drawable.ic_yes)
            masteredBtn.background = ContextCompat.getDrawable(adapter.context, R.drawable.shape_light_stroke_btn_bg)
        }
        // The listener is replaced on every call.
        masteredBtn.setOnClickListener(DialogActionListener(translation, adapter, onCancelMastered, onAddMastered, 20))
    }
}
