/*
 * Applies a group size picked from a bottom sheet. If the picked value differs from
 * WordListRegistry.wordGroupSize, it updates textView, the registry and AppFlags, resets the saved
 * recite index for groupPosition to 0, runs onConfirm and closes the dialog.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.WordListRegistry
import kotlin.jvm.internal.Ref

class ReviewCountSelectAction ( val textView: TextView,  val groupPosition: Int,  val onConfirm: WordGroupListProvider,  val dialogRef: Ref.ObjectRef<*>) : (String) -> Unit {
    override fun invoke(it: String) {
        // toInt throws NumberFormatException on non-numeric text; picking the size already in use
        // changes nothing and leaves the sheet open.
        if (it.toInt() != WordListRegistry.wordGroupSize) {
            textView.text = it
            WordListRegistry.wordGroupSize = it.toInt()

            AppFlags.saveMyWordGroupSize(WordListRegistry.wordGroupSize)
            WordReciteDialogs.saveReciteGroupIndex ( groupPosition, 0 )

            onConfirm()
            // By this point the new size is already saved, so an empty dialogRef throws only after
            // the settings have changed.
            val dialog = dialogRef.element
                ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
            (dialog as BottomSheetDialog).dismiss()
        }
    }
}
