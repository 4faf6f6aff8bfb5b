/*
 * Runs one cleanup on whatever a shared reference holds, chosen by mode.
 */
package com.mobile.shannon.pax.chat.deepseek

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlin.jvm.internal.Ref

/**
 * 根据 [mode] 重置引用中的缓冲区，或关闭引用中的 Dialog。
 *
 * - 0：将引用内容重置为空的 [StringBuffer]；
 * - 1：关闭 [BottomSheetDialog]；
 * - 其他：关闭 [BottomSheetDialog] 并关闭加载框。
 *
 * @see [Function0]
 */
class DialogDismissAction(
        private val dialogRef: Ref.ObjectRef<*>,
        private val mode: Int,
) : Function0<Unit>
{
    /**
     * Wraps a single dialog in a fresh reference, so callers without a shared reference can still
     * use modes 1 and 2.
     */
    constructor(dialog: android.app.Dialog, mode: Int) : this(Ref.ObjectRef<Any?>().apply { element = dialog }, mode)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            // Mode 0 puts a new empty buffer into the reference instead of clearing the old one.
            // Later readers of the reference therefore see the new object.
            0 -> {
                (dialogRef as Ref.ObjectRef<Any?>).element = StringBuffer("")
            }
            // Modes other than 0 expect a BottomSheetDialog in the reference; anything else makes
            // the cast throw.
            1 -> {
                (dialogRef.element as BottomSheetDialog).dismiss()
            }
            else -> {
                (dialogRef.element as BottomSheetDialog).dismiss()
                DialogHelper.dismissLoading()
            }
        }
    }
}
