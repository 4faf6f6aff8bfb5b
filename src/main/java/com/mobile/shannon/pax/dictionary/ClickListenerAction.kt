/*
 * Refreshes one mark row of the word dialog each time it is invoked as a () -> Unit. It first sets
 * the edit icon and the highlight action from markRef. It then fills the content line from
 * thoughtRef or questionRef according to typeRef. A stored mark shows its text with an edit icon
 * bound to MarkRemoveClickListener, while an empty slot shows a hint and sends root taps to
 * another handler. Because the refs are read at call time, invoking it again after a ref changes
 * redraws the row to match.
 */
package com.mobile.shannon.pax.dictionary

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.ViewClickHandler
import com.mobile.shannon.pax.entity.read.ReadMark
import kotlin.jvm.internal.Ref
import utils.ResourceUtils
import viewutil.ViewUtils

class ClickListenerAction(
    val editIcon: ImageView,
    val markRef: Ref.ObjectRef<Any?>,
    val actionView: View,
    val typeRef: Ref.ObjectRef<Any?>,
    val thoughtRef: Ref.ObjectRef<Any?>,
    val contentText: TextView,
    val editIconView: ImageView,
    val rootView: View,
    val questionRef: Ref.ObjectRef<Any?>,
    val visible: Boolean,
    val markKey: String,
    val activity: PaxBaseActivity,
    val entryId: String,
    val sentenceId: String,
    val markId: Int?,
    val startOffset: Int,
    val endOffset: Int,
    val contextText: String,
    val dialogRef: Ref.ObjectRef<Any?>,
    val markListRef: Ref.ObjectRef<Any?>,
    val askButton: View
) : () -> Unit {
    override fun invoke(): Unit {
        // With no mark the edit icon is hidden; any stored mark makes it shown.
        val isNullMark = markRef.element == null
        ViewUtils.setGone(editIcon, isNullMark)
        ViewUtils.setVisible(actionView, visible)
        // A new HighlightClickListener is attached on every call, replacing any earlier one on
        // actionView.
        actionView.setOnClickListener(
            HighlightClickListener(
                markKey,
                markRef,
                activity,
                editIcon,
                entryId,
                sentenceId,
                markId,
                startOffset,
                endOffset,
                contextText,
                dialogRef
            )
        )
        val type = typeRef.element
        // typeRef is compared by equality with "thought" and "question". Any other value, null
        // included, leaves the content line, edit icon and root click as they were.
        if (type == "thought") {
            val thought = thoughtRef.element
            // A stored thought shows in the main text color with its edit icon.
            // MarkRemoveClickListener and ReadMarkClickListener both get mode 0 here, and mode 1
            // in the question branch.
            if (thought != null) {
                contentText.setTextColor(
                    ResourceUtils.resolveThemeAttr(
                        activity,
                        R.attr.mainTextColor
                    )
                )
                // The element must be a ReadMark, or this cast throws.
                contentText.text = (thoughtRef.element!! as ReadMark).markContent
                ViewUtils.setVisible(editIconView, true)
                editIconView.setOnClickListener(
                    MarkRemoveClickListener(
                        activity,
                        thoughtRef,
                        editIconView,
                        contentText,
                        markListRef,
                        dialogRef,
                        0
                    )
                )
                rootView.setOnClickListener(
                    ReadMarkClickListener(
                        activity,
                        sentenceId,
                        thoughtRef,
                        dialogRef,
                        0
                    )
                )
            } else {
                // An empty thought slot shows the hint in the lighter color and hides the edit
                // icon. It hands root taps to ReadWordClickListener with the span's offsets and
                // ids.
                contentText.setTextColor(
                    ResourceUtils.resolveThemeAttr(
                        activity,
                        R.attr.mainTextColorLight
                    )
                )
                contentText.text = activity.getString(R.string.write_down_your_current_thought)
                ViewUtils.setGone(editIconView, true)
                rootView.setOnClickListener(
                    ReadWordClickListener(
                        startOffset,
                        endOffset,
                        activity,
                        markId,
                        entryId,
                        sentenceId,
                        markKey,
                        contextText,
                        dialogRef
                    )
                )
            }
        } else if (type == "question") {
            // The question branch mirrors the thought branch, with questionRef in place of
            // thoughtRef.
            val question = questionRef.element
            if (question != null) {
                contentText.setTextColor(
                    ResourceUtils.resolveThemeAttr(
                        activity,
                        R.attr.mainTextColor
                    )
                )
                contentText.text = (questionRef.element!! as ReadMark).markContent
                ViewUtils.setVisible(editIconView, true)
                editIconView.setOnClickListener(
                    MarkRemoveClickListener(
                        activity,
                        questionRef,
                        editIconView,
                        contentText,
                        markListRef,
                        dialogRef,
                        1
                    )
                )
                rootView.setOnClickListener(
                    ReadMarkClickListener(
                        activity,
                        sentenceId,
                        questionRef,
                        dialogRef,
                        1
                    )
                )
            } else {
                contentText.setTextColor(
                    ResourceUtils.resolveThemeAttr(
                        activity,
                        R.attr.mainTextColorLight
                    )
                )
                contentText.text = activity.getString(R.string.ask_question_here)
                ViewUtils.setGone(editIconView, true)
                // An empty question slot keeps the thought branch's hint styling, but gives the
                // root tap to ViewClickHandler on askButton instead of ReadWordClickListener.
                rootView.setOnClickListener(
                    ViewClickHandler(
                        askButton,
                        1
                    )
                )
            }
        }
        return kotlin.Unit
    }
}
