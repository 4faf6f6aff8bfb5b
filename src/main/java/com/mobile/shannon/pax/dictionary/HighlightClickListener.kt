/*
 * Handles a tap on the highlight control of a word's dialog. A null or blank word stops the click
 * at once. When questionRef holds nothing, the word and mark details (note, title, id, offsets,
 * text, image view and dialog ref) go to deleteHighlightMark in a coroutine started from the
 * activity. Otherwise the user is asked first, and confirming runs a CollectionTask built from the
 * same refs.
 */
package com.mobile.shannon.pax.dictionary

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.collection.CollectionTask
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class HighlightClickListener(val word: String?,
                             val questionRef: Ref.ObjectRef<*>,
                             val activity: PaxBaseActivity,
                             val imageView: ImageView,
                             val noteText: String?,
                             val markTitle: String?,
                             val markId: Int?,
                             val startOffset: Int,
                             val endOffset: Int,
                             val markText: String?,
                             val dialogRef: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        // Neither branch below ever runs for a null or blank word.
        if (word.isNullOrBlank()) return
        // questionRef and dialogRef are shared Ref holders, so the branch taken depends on what
        // other code has stored in questionRef when the tap happens.
        if (questionRef.element == null) {
            activity.launch {
                deleteHighlightMark(word, noteText, markTitle, markId, startOffset, endOffset, markText, imageView, dialogRef)
            }
        } else {
            // The message follows the image view: when it is visible the dialog asks to confirm
            // removing the highlight, and when it is hidden or gone it asks for the note to be
            // removed first; either way, confirming calls CollectionTask with 1 as its last
            // argument.
            DialogHelper.showConfirmDialog(
                    activity,
                    activity.getString(R.string.mark_highlight),
                    activity.getString(if (imageView.visibility == View.VISIBLE) R.string.confirm_remove_highlight_mark else R.string.remove_note_before_add_highlight_mark),
                    activity.getString(R.string.confirm), action = { CollectionTask(questionRef, activity, imageView, dialogRef, 1)() })
        }
    }
}
