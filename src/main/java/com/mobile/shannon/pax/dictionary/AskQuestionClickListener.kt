/*
 * Handles the word dialog's question button. When no mark exists yet, it opens the ask-question
 * screen for the selected span and closes the dialog. When a mark exists, it reopens the
 * write-thought dialog on that mark's content.
 */
package com.mobile.shannon.pax.dictionary

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.read.ReadDialogHelper
import app.navigation.AppNavigator
import kotlin.jvm.internal.Ref

class AskQuestionClickListener(
    val markRef: Ref.ObjectRef<ReadMark?>,
    val activity: PaxBaseActivity,
    val entryId: String,
    val word: String,
    val source: String,
    val contextText: String,
    val startOffset: Int,
    val endOffset: Int,
    val markId: Int?,
    val dialogRef: Ref.ObjectRef<BottomSheetDialog?>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // markRef.element is read on each tap, so a mark stored there after the listener was built
        // switches the branch.
        if (markRef.element == null) {
            AppNavigator.openAskQuestion(
                activity,
                entryId,
                word,
                source,
                contextText,
                startOffset,
                endOffset,
                markId
            )
            // The dialog closes only after navigation starts, and dialogRef must already hold it
            // or the !! throws.
            dialogRef.element!!.dismiss()
        } else {
            // The editor opens prefilled, unpublished and in write mode, with
            // DictionaryResultCallback(activity, markRef, dialogRef, 0) as its callback.
            ReadDialogHelper.showWriteThoughtDialog(
                activity,
                source,
                markRef.element?.markContent.orEmpty(),
                published = false,
                writeMode = true,
                DictionaryResultCallback(activity, markRef, dialogRef, 0)
            )
        }
    }
}

/** The word dialog's form: [dismissCallback] holds the dialog that closes after the tap. */
@Suppress("UNCHECKED_CAST")
fun AskQuestionClickListener(
    markRef: Ref.ObjectRef<*>, activity: PaxBaseActivity, entryId: String, word: String, source: String, contextText: String,
    startOffset: Int, endOffset: Int, markId: Int?, dismissCallback: Ref.ObjectRef<*>
) = AskQuestionClickListener(
    markRef as Ref.ObjectRef<ReadMark?>, activity, entryId, word, source, contextText, startOffset, endOffset, markId,
    dismissCallback as Ref.ObjectRef<BottomSheetDialog?>
)
