/*
 * Routes clicks from many dialogs and list rows through one View.OnClickListener. The caseIndex
 * given at construction picks a branch, and each branch casts target, dialogRef and data to the
 * types it expects before acting. Many branches read dialogRef as a Ref.ObjectRef whose element is
 * a BottomSheetDialog and dismiss it after acting, so that element must be set before any click
 * arrives. Other branches hand the three values to a static helper on an adapter or fragment. A
 * value of the wrong type fails with ClassCastException at click time, not at construction.
 */
package com.mobile.shannon.pax.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.forward.androids.views.StringScrollPicker
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.common.ShareRequest
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata
import com.mobile.shannon.pax.entity.notification.SystemNotification
import com.mobile.shannon.pax.entity.pitayaservice.SelfBuiltDoc
import com.mobile.shannon.pax.entity.user.DailyTaskInfo
import com.mobile.shannon.pax.entity.user.SimpleUserItem
import com.mobile.shannon.pax.read.bookread.CallbackAdapter
import com.mobile.shannon.pax.study.StudyRecordActivity
import com.mobile.shannon.pax.study.examination.cloze.ViewBindingLambda
import com.mobile.shannon.pax.study.word.wordbook.WordListActivity
import com.mobile.shannon.pax.study.word.wordbook.WordListAdapter
import com.mobile.shannon.pax.study.word.wordrecite.WordBookCardUpdater
import com.mobile.shannon.pax.study.word.wordrecite.WordReciteDialogs
import com.mobile.shannon.pax.study.word.wordrecite.card.CardReviewHelper
import com.mobile.shannon.pax.study.word.wordrecite.examplesentence.WordExampleSentencePagerAdapter
import com.mobile.shannon.pax.user.dailytask.DailyTaskListAdapter
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckProductAdapter
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckReportUrlAdapter
import com.mobile.shannon.pax.user.pitayaservice.papercheck.ReportUrlItem
import com.mobile.shannon.pax.user.questionnaire.UserQuestionnaireChoicesFragment
import com.mobile.shannon.pax.user.userpage.FansAdapter
import com.mobile.shannon.pax.util.dialog.NotificationDeleteCoroutine
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.router.UserNavigator
import viewutil.clear

/**
 * The three slots are untyped and their meaning depends on caseIndex: case 3 reads dialogRef as a
 * String, case 9 as a DailyTaskInfo, and the last branch as a SystemNotification.
 */
class DialogActionClickListener(
    @JvmField val target: Any?,
    @JvmField val dialogRef: Any?,
    @JvmField val data: Any?,
    @JvmField val caseIndex: Int,
) : View.OnClickListener {

    /**
     * Takes data before dialogRef and a typed Ref.ObjectRef, then reorders them into the primary
     * constructor, so the stored fields are the same whichever constructor a caller uses.
     */
    constructor(
        target: Any?,
        data: Any?,
        dialogRef: Ref.ObjectRef<*>,
        caseIndex: Int,
    ) : this(target, dialogRef, data, caseIndex)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // Values 0 to 13 have their own branches; any other value, negative or above 13, falls to
        // the notification branch in else.
        when (caseIndex) {
            0 -> {
                // Share file
                try {
                    // The share request is launched on GlobalScope and not awaited, and any
                    // Throwable thrown while launching is swallowed, so the share chooser still
                    // opens.
                    GlobalScope.launch(block = ShareRequest(null, null))
                } catch (e: Throwable) {
                }
                // metadata may be null; then EXTRA_TEXT carries null and the chooser is started
                // anyway.
                val metadata = data as PaxFileMetadata?
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, metadata?.shareUrl())
                }
                val shareIntent = Intent.createChooser(sendIntent, com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.share_to))
                (target as PaxBaseActivity).startActivity(shareIntent)
                ((dialogRef as Ref.ObjectRef<*>).element as BottomSheetDialog).dismiss()
            }

            1 -> {
                // data must be a (Any?) -> Unit lambda, which is wrapped in CallbackAdapter with
                // index 1; the sheet is dismissed as soon as runWithCallback returns.
                AppFunctions.runWithCallback(target as Context, CallbackAdapter(1, data as ((Any?) -> Unit)))
                ((dialogRef as Ref.ObjectRef<*>).element as BottomSheetDialog).dismiss()
            }

            2 -> {
                // show translation button
                AppFlags.saveWordListShowTranslation(!AppFlags.wordListShowTranslation)
                // The flag is read after it is toggled, so the label names the next action: once
                // translations are shown, the button reads hide_translation.
                val actionText = (if (AppFlags.wordListShowTranslation) R.string.hide_translation else R.string.show_translation)
                val wordList = data as WordListActivity
                (target as TextView).text = wordList.getString(actionText)
                // Every adapter from the activity is refreshed so rows redraw under the new flag.
                wordList.getAdapters().forEach { it.notifyDataSetChanged() }
                ((dialogRef as Ref.ObjectRef<*>).element as BottomSheetDialog).dismiss()
            }

            3 -> {
                val shareIv = data as ImageView
                // No sheet is dismissed here.
                WordListAdapter.onItemIconClick(target as WordListAdapter, dialogRef as String, shareIv)
            }

            4 -> {
                val callback = target as ((String) -> Unit)
                // The selected item's text goes to the callback held in target, and then the sheet
                // closes.
                callback.invoke((data as StringScrollPicker).selectedItem.toString())
                ((dialogRef as Ref.ObjectRef<*>).element as BottomSheetDialog).dismiss()
            }

            5 -> {
                // select some words
                val callback = data as ((List<*>) -> Unit)
                val selectedWords = target as ArrayList<*>
                // An empty selection or one above 80 words shows a toast and keeps the sheet open;
                // only 1 to 80 words reach the callback. For example, 80 words pass and 81 show
                // the too-many toast.
                if (selectedWords.isEmpty()) {
                    PrefUtils.showToast(com.mobile.shannon.pax.util.LanguageUtils.pick("请挑选一些单词", "Please select some words"))
                } else if (selectedWords.size > 80) {
                    val textContent = com.mobile.shannon.pax.util.LanguageUtils.pick(
                        "太多啦！请随机挑选一些再开始吧",
                        "Too many words! randomly select some before starting.",
                    )
                    PrefUtils.showToast(textContent)
                } else {
                    callback.invoke(selectedWords)
                    ((dialogRef as Ref.ObjectRef<*>).element as BottomSheetDialog).dismiss()
                }
            }

            6 -> {
                val cardReviewHelper = data as CardReviewHelper
                // Cases 6 and 7 differ only in the helper passed as data and in the indexes:
                // ViewBindingLambda 10 with ReciteCallback 4 here, 11 with 5 below.
                WordReciteDialogs.show(
                    target as StudyRecordActivity,
                    dialogRef as List<*>,
                    false,
                    ViewBindingLambda(10, cardReviewHelper),
                    ReciteCallback(4),
                )
            }

            7 -> {
                val cardManager = data as WordBookCardUpdater
                WordReciteDialogs.show(
                    target as StudyRecordActivity,
                    dialogRef as List<*>,
                    false,
                    ViewBindingLambda(11, cardManager),
                    ReciteCallback(5),
                )
            }

            8 -> {
                val wordTv = target as GetWordTextView
                val dialogShow = dialogRef as ImageView
                val sentence = data as WordExampleSentencePagerAdapter
                // No sheet is dismissed; the helper receives all three slots.
                WordExampleSentencePagerAdapter.onSentenceIconClick(wordTv, dialogShow, sentence)
            }

            9 -> {
                val taskInfo = dialogRef as DailyTaskInfo
                val targetTextView = data as TextView
                // The slots are reordered to adapter, task and text view for jumpAndFinish.
                DailyTaskListAdapter.jumpAndFinish(target as DailyTaskListAdapter, taskInfo, targetTextView)
            }

            10 -> {
                val holder = dialogRef as BaseViewHolder
                val adapter = target as PaperCheckProductAdapter.SelfBuiltDocAdapter
                // The adapter comes from target, the holder from dialogRef and the document from
                // data.
                PaperCheckProductAdapter.SelfBuiltDocAdapter.onDocItemClick(adapter, holder, data as SelfBuiltDoc)
            }

            11 -> {
                val holder = data as BaseViewHolder
                // The slots are passed as item, adapter and holder.
                PaperCheckReportUrlAdapter.openReportUrl(
                    target as ReportUrlItem,
                    dialogRef as PaperCheckReportUrlAdapter,
                    holder,
                )
            }

            12 -> {
                val choiceView = target as View
                // The tapped view is cleared first. The choice view in data is then marked
                // unselected, and the next button is re-evaluated last so it sees the updated
                // selection.
                choiceView.clear(true)
                (dialogRef as UserQuestionnaireChoicesFragment).setChoiceSelected((data as View), false)
                (dialogRef as UserQuestionnaireChoicesFragment).updateNextButton()
            }

            13 -> {
                val holder = data as BaseViewHolder
                // The slots are passed as user, adapter and holder.
                FansAdapter.toggleSubscribe(target as SimpleUserItem, dialogRef as FansAdapter, holder)
            }

            else -> {
                // Here the notification sits in dialogRef and the MaterialDialog in data.
                val notification = dialogRef as SystemNotification
                // The delete runs on Dispatchers.IO and is not awaited, so navigation to the link
                // and the dismissal happen at once, whatever the outcome of the delete.
                GlobalScope.launch(Dispatchers.IO, block = NotificationDeleteCoroutine(notification, null))
                val linkStr = notification.link
                UserNavigator.jumpTo(target as Activity, linkStr)
                (data as MaterialDialog).dismiss()
            }
        }
    }

}
