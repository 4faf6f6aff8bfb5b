package com.mobile.shannon.pax.share

import com.blankj.utilcode.util.ActivityUtils
import com.mobile.shannon.pax.study.StudyRecordActivity
import com.mobile.shannon.pax.study.word.wordrecite.WordReciteDialogs

/**
 * Starts reciting the chosen words from the study screen on top: the review mode menu with no
 * word book or group. [kind] 4 comes from the card review, 5 from the word book card.
 */
class ReciteCallback(val kind: Int) : (List<String>) -> Unit {
    override fun invoke(words: List<String>) {
        val activity = ActivityUtils.getTopActivity() as? StudyRecordActivity ?: return
        WordReciteDialogs.showReviewModeMenu(activity, 0, -1, words, false)
    }
}
