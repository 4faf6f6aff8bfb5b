/*
 * Turns a tap into a confirmation dialog for removing a note or a question from a mark. The
 * listener only picks the title, message and flag. The removal is left to a DeleteMarkAction,
 * which gets the same Ref holders, image view and text view, so any change it makes there is seen
 * by other code sharing those refs.
 */
package com.mobile.shannon.pax.dictionary

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlin.jvm.internal.Ref

/**
 * type is fixed at construction, so each listener always shows the same kind of dialog.
 */
class MarkRemoveClickListener(val activity: PaxBaseActivity, val questionRef: Ref.ObjectRef<Any?>, val imageView: ImageView, val textView: TextView, val dialogRef: Ref.ObjectRef<Any?>, val listRef: Ref.ObjectRef<Any?>, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // type 0 confirms removing a note, any other value removing a question
        when (type) {
            // The note branch builds DeleteMarkAction with 1 and the question branch with 0, so
            // the flag is the reverse of type here: type 0 gives an action built with 1.
            0 -> {
                DialogHelper.showConfirmDialog(activity, activity.getString(R.string.thought), activity.getString(R.string.confirm_remove_note), activity.getString(R.string.confirm), action = DeleteMarkAction(activity, questionRef, imageView, textView, dialogRef, listRef, 1))
            }
            else -> DialogHelper.showConfirmDialog(activity, activity.getString(R.string.question), activity.getString(R.string.confirm_remove_question), activity.getString(R.string.confirm), action = DeleteMarkAction(activity, questionRef, imageView, textView, dialogRef, listRef, 0))
        }
    }
}
