package com.mobile.shannon.pax.read

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.read.comment.ReadCommentListAdapter
import com.mobile.shannon.pax.util.LanguageUtils
import kotlin.jvm.internal.Ref

/** Send button of the write-thought dialog: the [ConfirmInputClickListener] with the dialog's flags. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun OnAddThoughtClickListener(published: Boolean, commentEt: EditText, context: Context?, writeMode: Boolean, onSubmit: ((String) -> Unit)?, dialogRef: Ref.ObjectRef<out BottomSheetDialog?>) =
    ConfirmInputClickListener(published, commentEt, context, writeMode, { onSubmit!!(it) }, dialogRef as Ref.ObjectRef<BottomSheetDialog?>)

/**
 * Runs after a comment is deleted from the book comment list: the count label is rebuilt from the
 * adapter's data and the caller is told with the action "delete".
 */
class CommentListAdapterAction(
    private val thoughtLabel: TextView,
    private val adapter: ReadCommentListAdapter,
    context: Context,
    private val onAddCommentAction: ((String, Any?) -> Unit)?,
    kind: Int
) : (CommentEntity) -> Unit {
    override fun invoke(comment: CommentEntity) {
        thoughtLabel.text = (if (LanguageUtils.isChinese()) "全部书评·" else "Book comments·") + adapter.data.size
        onAddCommentAction?.invoke("delete", comment)
    }
}
