/*
 * Click handler that opens an input dialog for writing a comment. Once text is confirmed, it
 * launches loadThoughts in the coroutine scope tied to the context, passing on the list, adapter
 * reference, listener and views it was built with.
 */
package com.mobile.shannon.pax.read

import android.content.Context
import android.view.View
import android.widget.TextView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.read.ReadDialogHelper.showInputDialog
import kotlinx.coroutines.launch
import utils.ResourceUtils
import kotlin.jvm.internal.Ref
import java.util.concurrent.CopyOnWriteArrayList

class MarkCommentClickListener(
        private val context: Context?,
        private val commentContainer: View,
        private val thoughtCountView: TextView,
        private val readId: String,
        private val readType: String,
        private val comments: CopyOnWriteArrayList<CommentEntity>,
        private val adapter: Ref.ObjectRef<Any?>,
        private val onCommentChangedListener: (Any?, Any?) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        // context must be non-null here, or !! throws before any dialog is shown.
        val hint = context!!.getString(R.string.write_book_comment)
        showInputDialog(16, context, "", hint, { content: String ->
            ResourceUtils.scopeOf(context).launch {
                loadThoughts(readId, readType, content, comments, adapter, onCommentChangedListener, thoughtCountView, commentContainer)
            }
        }, false)
    }
}
