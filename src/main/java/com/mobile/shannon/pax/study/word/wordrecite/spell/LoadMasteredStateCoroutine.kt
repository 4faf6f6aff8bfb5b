/*
 * Checks whether the word is mastered, then on the main thread styles the ImageView as a checked
 * or unchecked button and attaches a click listener built from the translation, the adapter and
 * both callbacks.
 */
package com.mobile.shannon.pax.study.word.wordrecite.spell

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DialogActionListener
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.entity.dictionary.WordTranslation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewutil.ViewUtils

internal suspend fun loadMasteredStateCoroutine(translation: WordTranslation, view: ImageView, adapter: WordSpellPagerAdapter, onCancelMastered: () -> Unit, onAddMastered: () -> Unit)
{
    // The repository lookup runs in the calling coroutine's context, before the switch, so only
    // view work moves to the main thread.
    val alreadyMastered = WordRepository.isMastered(translation.word)
    // View properties and listeners must be set on the main thread.
    withContext(Dispatchers.Main) {
    ViewUtils.setFinishedState(view, adapter.isFinished)
    if (alreadyMastered)
    {
        view.setImageResource(R.drawable.ic_yes_white)
        view.background = ContextCompat.getDrawable(adapter.context, R.drawable.shape_light_stroke_green_corner_25)
    }
    else
    {
        // The unchecked tick follows the theme: white on dark theme, the regular icon otherwise.
        view.setImageResource(if (PaxDeviceHelper.isDarkTheme()) R.drawable.ic_yes_white else R.drawable.ic_yes)
        view.background = ContextCompat.getDrawable(adapter.context, R.drawable.selector_round_common_btn_with_stroke)
    }
    // The listener gets both callbacks, so the cancel or add action is chosen on click, not here.
    val clickListener = DialogActionListener(translation, adapter, onCancelMastered, onAddMastered, 22)
    view.setOnClickListener(clickListener)
    }
}
