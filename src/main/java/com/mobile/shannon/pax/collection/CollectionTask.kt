/*
 * Packs many unrelated UI callbacks into one no-argument function object. An instance holds four
 * untyped slots and a state code, and invoke() casts the slots back to whatever its branch
 * expects, so a wrong type in any slot fails with ClassCastException only when invoked. The
 * secondary constructors only reorder their parameters into those slots, so the same slot carries
 * different kinds of object from one state to the next. Several branches update views at once and
 * hand slower work to a coroutine launched from a Context or activity. The private helpers at the
 * end delete folder covers and read marks and undo a mastered word.
 */
package com.mobile.shannon.pax.collection

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.chat.deepseek.ChatLambda
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.dictionary.deleteHighlightMark
import com.mobile.shannon.pax.dictionary.sentence.MultiActionClickListener
import com.mobile.shannon.pax.dictionary.translation.SpeakClickListener
import com.mobile.shannon.pax.entity.comment.CommentReplyEntity
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.entity.dictionary.WordTranslation
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxLockable
import com.mobile.shannon.pax.entity.resource.FolderCoverInfo
import com.mobile.shannon.pax.login.CountDownDelegate
import com.mobile.shannon.pax.login.LoginUtils
import com.mobile.shannon.pax.login.countDown
import com.mobile.shannon.pax.login.lookupAccount
import com.mobile.shannon.pax.mywork.WorkTagListener
import com.mobile.shannon.pax.mywork.WorkTagManageAdapter
import com.mobile.shannon.pax.mywork.LockDocCoroutine
import com.mobile.shannon.pax.read.comment.CommentDetailAdapter
import com.mobile.shannon.pax.read.comment.loadReplies
import com.mobile.shannon.pax.read.notifyReadMarkModified
import com.mobile.shannon.pax.study.word.wordrecite.spell.WordSpellPagerAdapter
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckProductAdapter
import com.mobile.shannon.pax.util.LanguageUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ResourceUtils
import viewutil.ViewUtils

/**
 * 根据 [state] 取出不同的参数，分别用不同的方式实现 invoke() 函数体。
 */
class CollectionTask(val secondary: Any?, val host: Any?, val primary: Any?, val extra: Any?, val state: Int) : () -> Any? {
    /**
     * Fills the slots for state 6: the String o goes to secondary, the nullable Int to host, the
     * Context to primary and e1 to extra.
     */
    constructor(c: Context, o: String, e: Int?, e1: String) : this(o, e, c, e1, 6)
    /**
     * Keeps the caller's state code and puts the callback object in host, o in secondary and the
     * View in primary.
     */
    constructor(w: KeyEvent.Callback, o: Any?, v: View, e: Any?, i: Int) : this(o, w, v, e, i)
    /**
     * Here the Ref lands in secondary and o in primary, which is the layout the state 4 and state
     * 5 branches read.
     */
    constructor(w: KeyEvent.Callback, o: Any?, e: Any?, s: Ref.ObjectRef<*>, i: Int) : this(s, w, o, e, i)
    /**
     * Always builds state 3: the delegate becomes host, the Context becomes primary and the
     * account string becomes extra.
     */
    constructor(s: Ref.ObjectRef<*>, c: Context, i: CountDownDelegate, s1: String) : this(s, i, c, s1, 3)

    /**
     * Most branches end in Unit, but states 3, 4, 5 and 9 return the result of their last call,
     * such as the Job from launch in state 3.
     */
    override fun invoke(): Any? {
        return when (state) {
            0 -> {
                // The id is null when the Ref holds no cover; then no row matches and nothing is
                // removed, yet deleteItem(null) is still launched below.
                val dataId = ((secondary as Ref.ObjectRef<*>).element as FolderCoverInfo?)?.id
                val adapter = (host as RecyclerView).adapter as? FolderCoversAdapter
                if (adapter != null) {
                    var index = -1
                    for ((itemIndex, item) in adapter.data.withIndex()) {
                        if (dataId != null && item.id == dataId) {
                            index = itemIndex
                            break
                        }
                    }
                    // Only a matched row is removed, because index stays -1 otherwise.
                    if (index >= 0) adapter.remove(index)
                    // The first remaining cover with a positive id goes to the handler, or null is
                    // passed when no such cover is left.
                    val newItem = adapter.data.find { it.id > 0 }
                    (extra as CollectionActionHandler).invoke(newItem)
                }
                // Launched even when the RecyclerView has no FolderCoversAdapter, so the deletion
                // goes out whatever the list shows.
                ResourceUtils.toCoroutineContext(primary as Context)
                    .launch { deleteItem(dataId) }
                Unit
            }

            1 -> {
                val startRef = secondary as Ref.ObjectRef<*>
                val imageView = primary as ImageView
                val endRef = extra as Ref.ObjectRef<*>
                (host as PaxBaseActivity).launch {
                    deleteHighlightMark(startRef, imageView, endRef)
                }
                Unit
            }

            2 -> {
                val c = extra as CountDownDelegate
                val countDownTime = LoginUtils.getMCountDownTime(c)
                // A positive remaining time grays the text and resumes the countdown on the main
                // dispatcher; zero or below sets the pink colour and starts nothing.
                when (countDownTime > 0) {
                    true -> {
                        (host as TextView).setTextColor(ContextCompat.getColor(primary as Context, R.color.gray_bf))
                        val ref = secondary as Ref.ObjectRef<*>
                        ResourceUtils.toCoroutineContext(primary).launch(Dispatchers.Main) {
                            countDown(ref, c)
                        }
                    }
                    else -> {
                        (host as TextView).setTextColor(ContextCompat.getColor(primary as Context, R.color.pitaya_pink))
                    }
                }
                Unit
            }
            // Sets 60 on the delegate under the first property name, then runs the lambda held in
            // the Ref, then starts the account lookup in a coroutine.
            3 -> {
                (host as CountDownDelegate).setValue(LoginUtils.properties[0], 60)
                ((secondary as Ref.ObjectRef<*>).element as () -> Any?).invoke()
                val context = primary as Context
                val account = extra as String
                ResourceUtils.toCoroutineContext(context)
                    .launch { lookupAccount(account, context) }
            }
            4 -> {
                val doc = primary as PaxDoc
                // Only a DeltaFile gets the tag sheet; any other metadata skips it, but the let
                // below still runs.
                when (val file = doc.metadata as? DeltaFile) {
                    null -> {}
                    else -> {
                        val rootView = View.inflate((host as PaxBaseActivity), R.layout.dialog_work_tag_manage, null)
                        rootView.findViewById<RecyclerView>(R.id.mTagList).let {
                            rootView.findViewById<TextView>(R.id.mTitleTv).text = file.title()

                            // A null extra becomes a new empty list; a non-null value must already
                            // be an ArrayList, and that one list is shared by the adapter, the
                            // header listener and both tag listeners.
                            val oldTags = (extra as List<String>? ?: ArrayList<String>()) as ArrayList<String>

                            it.setHasFixedSize(true)
                            it.layoutManager = LinearLayoutManager((host as PaxBaseActivity))
                            val mAdapter = WorkTagManageAdapter(oldTags)
                            // Pre-selects the file's current tags; a null tag list leaves nothing
                            // selected.
                            file.tags?.let { tags ->
                                mAdapter.selectedTags.addAll(tags)
                            }

                            val header = LayoutInflater.from((host as PaxBaseActivity)).inflate(R.layout.item_add_work_tag_header, null)
                            header.setOnClickListener(MultiActionClickListener((host as PaxBaseActivity), doc, oldTags, mAdapter, file, 2))
                            mAdapter.addHeaderView(header)

                            mAdapter.itemClickHandler = WorkTagListener(oldTags, mAdapter, file, (host as PaxBaseActivity), doc)
                            mAdapter.tagListener = ChatLambda(oldTags, (host as PaxBaseActivity), mAdapter, doc, 11)
                            it.adapter = mAdapter
                        }
                        val dlg = BottomSheetDialog((host as PaxBaseActivity))
                        dlg.setContentView(rootView)
                        // Clears the bottom sheet container's own background so only the inflated
                        // layout draws one.
                        dlg.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
                        BottomSheetHelper.expandSheet(dlg, true)
                        dlg.show()
                    }
                }.let {
                    // Runs after the tag sheet is shown, whatever the metadata. It dismisses the
                    // menu dialog held in the Ref, and an empty Ref raises the same exception as
                    // reading an unset lateinit property.
                    val dialog = (secondary as Ref.ObjectRef<*>).element
                        ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                    (dialog as BottomSheetDialog).dismiss()
                    arrayListOf(*arrayOf("tag"))
                    AnalyticsReporter.reportEvent(AnalysisCategory.WRITE, AnalysisEvent.WORK_MENU_CLICK)
                }
            }
            5 -> {
                val lockable = extra as PaxLockable
                val activity = host as PaxBaseActivity
                val ref = secondary as Ref.ObjectRef<*>
                val doc = primary as PaxDoc
                // Locking runs in the activity's coroutine, while the menu click is reported at
                // once without waiting for it.
                activity.launch {
                    LockDocCoroutine(doc, lockable, activity, ref).run()
                }
                arrayListOf(*arrayOf("encrypt"))
                AnalyticsReporter.reportEvent(AnalysisCategory.WRITE, AnalysisEvent.WORK_MENU_CLICK)
            }
            6 -> {
                val context = primary as Context
                val id = host as Int?
                val extraText = extra as String
                val secondaryText = secondary as String
                // Runs the read-mark update on the main dispatcher; id may be null.
                ResourceUtils.toCoroutineContext(context).launch(Dispatchers.Main) {
                    notifyReadMarkModified(context, id, secondaryText, extraText)
                }
                Unit
            }
            7 -> {
                // The coroutine scope comes from the TextView's context, because no separate
                // Context is passed in this state.
                val context = (secondary as TextView).context
                val entity = host as CommentReplyEntity
                val adapter = primary as CommentDetailAdapter
                val holder = extra as BaseViewHolder
                ResourceUtils.toCoroutineContext(context).launch {
                    loadReplies(entity, adapter, holder)
                }
                Unit
            }
            8 -> {
                val entity = secondary as WordEntity

                // Null phonetics stay null, blank ones become an empty string and others are
                // bracketed, so "ə" becomes "[ə]".
                val speakSymbol: String? = entity.basic?.ukPhonetic?.let { if (!it.isBlank()) "[$it]" else "" }
                val speakSymbolTitle: String? = entity.basic?.usPhonetic?.let { if (!it.isBlank()) "[$it]" else "" }

                val speakUrl = Ref.ObjectRef<String?>()
                speakUrl.element = entity.basic?.ukSpeech
                // The accent setting chooses the label, the phonetic and the audio. When the
                // chosen accent's URL is null or blank, the audio falls back to speakURL.
                if (AppFlags.isUsPronunciation()) {
                    (host as TextView).text = "美"
                    (primary as TextView).text = speakSymbolTitle
                    // Example: a blank usSpeech with speakURL "u" leaves "u" in the Ref that the
                    // speak listener reads.
                    speakUrl.element = (entity.basic?.usSpeech).takeUnless { it.isNullOrBlank() } ?: entity.speakURL
                } else {
                    (host as TextView).text = "英"
                    (primary as TextView).text = speakSymbol
                    speakUrl.element = (entity.basic?.ukSpeech).takeUnless { it.isNullOrBlank() } ?: entity.speakURL
                }
                (extra as ImageView).setOnClickListener(
                    SpeakClickListener(speakUrl, extra, 1)
                )
                Unit
            }
            // The clicked ImageView in secondary, the WordTranslation in primary and the
            // WordEntity in extra all go to the adapter.
            9 -> (extra as WordEntity).let {
                val adapter = host as WordSpellPagerAdapter
                WordSpellPagerAdapter.handleWordImageClick((secondary as ImageView), adapter, primary as WordTranslation, it)
            }
            else -> {
                val recyclerView = host as RecyclerView
                val pax = recyclerView.adapter as? PaperCheckProductAdapter.SelfBuiltDocAdapter
                // A missing adapter, or one of another type, counts as zero rows.
                val size = pax?.data?.size ?: 0

                // Up to three rows the list is 44 dp per row, so 0 rows give 0 dp and 2 rows give
                // 88 dp. More rows cap it at 158.4 dp, which is 3.6 rows and leaves a fourth row
                // partly visible.
                if (size <= 3) {
                    ViewUtils.setHeight(recyclerView, SizeUtils.dp2px(size * 44.0f))
                } else {
                    ViewUtils.setHeight(recyclerView, SizeUtils.dp2px(158.4f))
                }

                // An empty list gets 20 dp padding and a larger 16 sp title asking for references;
                // otherwise the padding is 12 dp and the title is 13 sp with a shorter prompt.
                val topPadding = SizeUtils.dp2px(if (size <= 0) 20f else 12f)
                val bottomPadding = SizeUtils.dp2px(if (size <= 0) 20f else 12f)
                (secondary as View).setPadding(0, topPadding, 0, bottomPadding)

                val titleView = primary as TextView
                titleView.textSize = if (size <= 0) 16f else 13f
                titleView.text = if (size <= 0) {
                    LanguageUtils.pick("上传参考文献", "Upload References")
                } else {
                    LanguageUtils.pick("继续上传", "Upload")
                }

                // The extra TextView shows only when at least one document is listed.
                ViewUtils.setVisible(extra as TextView, size > 0)
                Unit
            }
        }
    }
}

/** Deletes the custom folder cover [coverId] locally and on the server. */
private suspend fun deleteItem(coverId: Int?) = com.mobile.shannon.pax.controllers.ResourceController.notifyFolderCoverChanged(coverId)

/**
 * The confirmed highlight of a text that carries a note: the note mark held in [markRef] is
 * deleted, then the highlight icon hides and the sheet in [dialogRef] closes.
 */
private suspend fun deleteHighlightMark(markRef: Ref.ObjectRef<*>, iconView: ImageView, dialogRef: Ref.ObjectRef<*>) {
    // Returns without any request when the Ref holds no ReadMark.
    val mark = markRef.element as? com.mobile.shannon.pax.entity.read.ReadMark ?: return
    // The success callback first clears the Ref, so a later call finds no mark. It then hides the
    // icon and closes the dialog if the Ref holds one.
    com.mobile.shannon.pax.controllers.ReadMarkManager.deleteReadMark(mark.markId, { _: Any? ->
        markRef.element = null
        ViewUtils.hide(iconView, true)
        (dialogRef.element as? android.app.Dialog)?.dismiss()
    })
}

/** The spell card's mastered button when the word is mastered: the mark is undone. */
private fun WordSpellPagerAdapter.Companion.handleWordImageClick(
    yesBtn: ImageView, adapter: WordSpellPagerAdapter, translation: WordTranslation, entity: WordEntity
) = adapter.removeMastered(yesBtn, translation, entity)
