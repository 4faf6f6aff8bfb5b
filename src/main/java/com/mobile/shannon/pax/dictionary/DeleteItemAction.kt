/*
 * Closes a word dialog: runs the parent callback, clears the word selection on the text view and
 * drops the dialog from the open-dialog record.
 */
package com.mobile.shannon.pax.dictionary

import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import com.mobile.shannon.pax.widget.CustomHeightBottomSheetDialog
import kotlin.jvm.internal.Ref

class DeleteItemAction(
    private val parentDialog: (() -> Unit)?,
    private val multipleList: GetWordTextView,
    private val deleteId: Ref.ObjectRef<CustomHeightBottomSheetDialog>,
    private val type: Int,
) :
    () -> Unit {
    override fun invoke() {
        // Every type value, including ones outside 0 to 2, takes the same path: the parent
        // callback runs only when it is non-null.
        when (type) {
            0 -> {
                parentDialog?.invoke()
            }

            1 -> {
                parentDialog?.invoke()
            }

            2 -> {
                parentDialog?.invoke()
            }

            else -> {
                parentDialog?.invoke()
            }
        }
        multipleList.clearSelectedSpans()
        // 从已打开的dialog记录中移除
        WordDialogManager.openDialogs.remove(deleteId.element)
    }
}
