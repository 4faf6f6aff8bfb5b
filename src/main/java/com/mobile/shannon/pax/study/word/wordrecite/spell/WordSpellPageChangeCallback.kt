/*
 * Reacts to each page selected in the spelling pager. It plays that page's audio in a main-thread
 * coroutine and saves the word at the same index of recentWords. For users without VIP it also
 * shows a VIP hint on the third page, unless that page is the summary or the recitation is
 * finished.
 */
package com.mobile.shannon.pax.study.word.wordrecite.spell

import androidx.viewpager2.widget.ViewPager2
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WordSpellPageChangeCallback(
    private val activity: WordSpellActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Launched, not awaited, so saving the word and the VIP check run without waiting for
        // playback.
        activity.launch(Dispatchers.Main) {
            activity.playAudio(position)
        }

        activity.saveWord(
            kotlin.runCatching {
                activity.recentWords[position]
            }.getOrNull()
        )

        // Position 2 is the third page, so a non-VIP user sees the hint on reaching it.
        if (!UserRepository.isVip() &&
            position == 2 &&
            activity.pagerAdapter?.data?.get(position)?.studyType() != "WORD_RECITE_SUMMARY_PAGE" &&
            !activity.isReciteFinished()
        ) {
            DialogHelper.showVipHintDialog(
                activity,
                activity.getString(R.string.word_spell_non_vip_hint),
                vipFunction = "英语背词"
            )
        }
    }
}
