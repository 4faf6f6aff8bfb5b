/*
 * Starts a word-recite exercise from a bottom-sheet choice and then closes the sheet. On click,
 * the word list can first be cut down to the words not yet mastered. The label held in
 * shareTypeRef is mapped to one of five mode keys, which goes to ShareHelper.startWordRecite along
 * with the record total and index. Last, the dialog held in dialogRef is dismissed.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.study.StudyRecordActivity
import kotlin.jvm.internal.Ref

class ShareTypeClickListener(
    private val shouldFilter: Boolean,
    private val words: List<String>,
    private val shareTypeRef: Ref.ObjectRef<String>,
    private val activity: StudyRecordActivity,
    private val recordTotal: Int,
    private val recordIndex: Int,
    private val dialogRef: Ref.ObjectRef<BottomSheetDialog?>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // When shouldFilter is true the filtered list may be empty; it is passed on unchanged.
        val newWords = if (shouldFilter) {
            WordRepository.filterNotMastered(words)
        } else {
            words
        }
        // The label is read at click time, not at construction, so later writes to the shared ref
        // take effect. An unmatched label starts nothing, but the dialog is still dismissed.
        when (shareTypeRef.element) {
            "卡片" -> ShareHelper.startWordRecite(
                "word_card",
                activity, newWords, recordTotal, recordIndex
            )
            "句中译词" -> ShareHelper.startWordRecite(
                "word_example_sentence",
                activity, newWords, recordTotal, recordIndex
            )
            "填空" -> ShareHelper.startWordRecite(
                "word_multiple_choices",
                activity, newWords, recordTotal, recordIndex
            )
            "拼写" -> ShareHelper.startWordRecite(
                "word_spell",
                activity, newWords, recordTotal, recordIndex
            )
            "英英" -> ShareHelper.startWordRecite(
                "word_multiple_choices_en_to_en",
                activity, newWords, recordTotal, recordIndex
            )
        }
        // mDialog 是 lateinit 属性，未初始化时抛出异常
        val dialog = dialogRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
        dialog.dismiss()
    }
}
