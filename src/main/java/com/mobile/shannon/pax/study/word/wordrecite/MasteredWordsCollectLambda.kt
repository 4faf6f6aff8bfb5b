/*
 * Counts how many of the given words the vocabulary cache marks as mastered. On the main thread it
 * then shows that count in the progress bar and label, and wires the reset button to a
 * ResetClickListener that carries the same count and word list.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.VocabularyCache as ControllerListeners
import com.mobile.shannon.pax.dictionary.ResetClickListener
import com.mobile.shannon.pax.entity.word.WordListInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun masteredWordsCollect(
    words: List<String>,
    pbMasterProcess: ProgressBar,
    tvMasterProcess: TextView,
    context: Context,
    wordBookInfo: WordListInfo?,
    btnReset: View,
    onReset: () -> Unit
) {
    // Only cache entries whose word is in [words] are counted, so the count and the list below
    // always agree in size.
    val masterCount =
        ControllerListeners.listeners.count { it.mastered && words.contains(it.word) }
    val masteredWords =
        ControllerListeners.listeners.filter { it.mastered && words.contains(it.word) }.map { it.word }
    // Views are touched only inside the Main dispatcher; the counting above runs on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        pbMasterProcess.progress = masterCount
        // The total comes from wordBookInfo, so with no book info the denominator prints as null.
        tvMasterProcess.text =
            "${context.getString(R.string.mastered)}: ${masterCount}/${wordBookInfo?.wordCount}${context.getString(R.string.words)}"
        btnReset.setOnClickListener(
            ResetClickListener(
                masterCount,
                context,
                pbMasterProcess,
                tvMasterProcess,
                wordBookInfo,
                onReset,
                masteredWords
            )
        )
    }
}
