package com.mobile.shannon.pax.mywork

import android.content.Context
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/** Page orientation row of the reading appearance sheet (kind 6 of the bottom-sheet listener). */
typealias OnPageOrientationClickListener = BottomSheetActionClickListener

/** Send button of the comment edit dialog: the edit-dialog form of [DialogClickListener]. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun CommentInputClickListener(editText: EditText, isEdit: Boolean, context: Context, onSubmit: ((String) -> Unit)?, dialogRef: Ref.ObjectRef<out BottomSheetDialog?>) =
    DialogClickListener(editText, isEdit, context, { onSubmit!!(it) }, dialogRef as Ref.ObjectRef<BottomSheetDialog?>)
