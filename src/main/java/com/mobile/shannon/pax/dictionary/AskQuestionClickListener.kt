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
        // With no mark, this opens the ask screen and closes the dialog. With an existing mark, it
        // opens the thought editor prefilled with its content, and the dialog stays open.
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
            dialogRef.element!!.dismiss()
        } else {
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
