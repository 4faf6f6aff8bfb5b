/*
 * Dispatches a choice from a read mark's "more" menu to share, edit, delete, set-public or
 * set-private handling. Every branch works from the mark data given to the constructor. Share,
 * edit and delete each open a card or dialog and then report an analytics event. The two
 * visibility branches launch a coroutine instead and report nothing.
 */
package com.mobile.shannon.pax.read

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch

class ReadMarkMoreActionHandler(
    private val context: Context,
    private val quoteText: String?,
    private val noteText: String?,
    private val readType: String?,
    private val markType: String?,
    private val readId: String?,
    private val readTitle: String?,
    private val markId: Int?
) : Function2<Int, String, Unit> {
    /**
     * The action is matched against localized strings, so the menu must label its items with these
     * same resources. An action that matches no branch does nothing, and `index` is ignored.
     */
    override fun invoke(index: Int, action: String) {
        // Picks the share card mode: 0 for TXT reads, 1 for every other read type.
        val isNotTxt = (readType != PaxFileType.TXT.requestType)
        when (action) {
            context.getString(R.string.share) -> {
                // The quote wins over the note for the title. With quote "A" and note "B", the
                // title is "A" and the content is "B". With only note "B", the title is "B" and
                // the content is empty.
                val title = when {
                    !quoteText.isNullOrBlank() -> quoteText
                    !noteText.isNullOrBlank() -> noteText
                    else -> ""
                }
                val content = if (!quoteText.isNullOrBlank() && !noteText.isNullOrBlank()) noteText else ""
                ShareHelper.startCommonShareCard(
                    context, title, "", content, if (isNotTxt) 1 else 0, Bundle().apply {
                        putString("readId", readId)
                        putString("readType", readType)
                        putString("readTitle", readTitle)
                        putLong("partId", 0L)
                    }
                )
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.READ,
                    AnalysisEvent.READ_MARK_LIST_MORE_SHARE_CARD_CLICK
                )
            }

            context.getString(R.string.edit) -> {
                // The last argument turns on question mode only for "question" marks. Null texts
                // reach the dialog as empty strings.
                ReadDialogHelper.showWriteThoughtDialogByFlags(
                    8,
                    context,
                    quoteText ?: "",
                    noteText ?: "",
                    MultiCaseCallback(
                        context,
                        markId,
                        markType,
                        13
                    ),
                    markType == "question"
                )
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.READ,
                    AnalysisEvent.READ_MARK_LIST_MORE_EDIT_CLICK
                )
            }

            context.getString(R.string.delete) -> {
                // The confirmation wording depends on the mark type. Types not listed, such as
                // "highlight", get the generic confirm text.
                var title = when (markType) {
                    "question" -> context.getString(R.string.confirm_remove_question)
                    "thought" -> context.getString(R.string.confirm_delete_note)
                    "bookmark" -> context.getString(R.string.confirm_delete_bookmark_hint)
                    else -> context.getString(R.string.confirm_delete)
                }
                // Bookmarks and highlights quote the passage, and every other type quotes the
                // note. For example, a bookmark on "A" reads as the bookmark prompt followed by
                // 「A」.
                title += if (markType == "bookmark" || markType == "highlight") "「$quoteText」" else "「$noteText」"
                // `context` must be an AppCompatActivity here, or the cast throws
                // ClassCastException.
                DialogHelper.showConfirmDialog(
                    context as AppCompatActivity,
                    context.getString(R.string.delete),
                    title,
                    context.getString(R.string.confirm),
                    onConfirm = ReadLaunchTask(context, markId, markType)
                )
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.READ,
                    AnalysisEvent.READ_MARK_LIST_MORE_DELETE_CLICK
                )
            }

            context.getString(R.string.set_public) -> {
                // The toggle is a suspend call, so it runs in the coroutine scope that
                // ResourceUtils gives for this context.
                utils.ResourceUtils.scopeOf(context)
                    .launch {
                        toggleMarkPublic(
                            context,
                            markId,
                            markType,
                            noteText
                        )
                    }
            }

            context.getString(R.string.set_private) -> {
                utils.ResourceUtils.scopeOf(context)
                    .launch {
                        toggleMarkPrivate(
                            context,
                            markId,
                            markType,
                            noteText
                        )
                    }
            }
        }
    }
}
