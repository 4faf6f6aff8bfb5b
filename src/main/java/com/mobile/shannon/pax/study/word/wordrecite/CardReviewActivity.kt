package com.mobile.shannon.pax.study.word.wordrecite

import android.app.Activity
import com.mobile.shannon.pax.share.ShareHelper

/**
 * Starts the recite screen of the chosen review mode (a WordReviewMode id) for one word group.
 */
object CardReviewActivity {

    fun startActivity(activity: Activity, reviewMode: String, wordBookId: Int, groupWords: ArrayList<String>, groupIndex: Int, isVip: Boolean) {
        val tag = when (reviewMode) {
            "拼写" -> "word_spell"
            "填空" -> "word_example_sentence"
            "英英" -> "word_multiple_choices_en_to_en"
            "句中译词" -> "word_multiple_choices"
            else -> "word_card"
        }
        ShareHelper.startWordRecite(tag, activity, groupWords, wordBookId)
    }
}
