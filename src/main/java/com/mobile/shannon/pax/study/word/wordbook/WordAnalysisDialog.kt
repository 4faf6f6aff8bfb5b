package com.mobile.shannon.pax.study.word.wordbook

import android.content.Context
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.util.dialog.DialogHelper as CommonDialogs

/**
 * Sums up the shown word list: how many words it holds and how many of them are mastered or being
 * learned.
 */
class WordAnalysisDialog(private val context: Context) {

    var words: List<String> = emptyList()

    fun show() {
        val mastered = words.count { WordRepository.isMastered(it) }
        val learning = words.count { WordRepository.isLearning(it) }
        CommonDialogs.showHintDialog(context, context.getString(R.string.word_analysis), context.getString(R.string.word_analysis_summary, words.size, mastered, learning))
    }
}
