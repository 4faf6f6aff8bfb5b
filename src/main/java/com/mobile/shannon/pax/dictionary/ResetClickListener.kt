package com.mobile.shannon.pax.dictionary

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.controllers.VocabularyCache
import com.mobile.shannon.pax.entity.word.WordListInfo
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.scopeOf

/**
 * Resets a word book's progress: after a confirm the mastered words are uploaded as review
 * records, unmarked in the cache, the progress goes back to zero and onReset runs.
 */
class ResetClickListener(
    private val masterCount: Int,
    private val context: Context,
    private val pbMasterProcess: ProgressBar,
    private val tvMasterProcess: TextView,
    private val wordBookInfo: WordListInfo?,
    private val onReset: () -> Unit,
    private val masteredWords: List<String>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (masterCount <= 0) return
        DialogHelper.showConfirmDialog(context, context.getString(R.string.reset_word_groups_tag_hint), null, null) {
            scopeOf(context).launch {
                StudyDataController.uploadReviewRecords(masteredWords)
                VocabularyCache.listeners.filter { masteredWords.contains(it.word) }.forEach { it.mastered = false }
                withContext(Dispatchers.Main) {
                    pbMasterProcess.progress = 0
                    tvMasterProcess.text =
                        "${context.getString(R.string.mastered)}: 0/${wordBookInfo?.wordCount}${context.getString(R.string.words)}"
                    onReset()
                }
            }
        }
    }
}
