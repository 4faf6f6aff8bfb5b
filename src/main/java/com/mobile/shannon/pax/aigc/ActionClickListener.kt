/*
 * Routes clicks from many list items, dialogs and pages through one View.OnClickListener, where
 * the integer actionId picks one branch of the when block in onClick. Each branch casts target,
 * payload and extra to the types it expects, so whoever builds a listener must pass objects that
 * fit that id's branch; otherwise the cast throws ClassCastException at click time. Several
 * branches read dialogs, adapters, callbacks or flags through Ref.ObjectRef or Ref.BooleanRef
 * holders, so a holder can be filled after the listener is built and is read only on the click.
 * The private extension helpers after the class map the calls the branches make onto companion
 * objects and adapters, and DiscoverTagStore wraps DiscoverHelper's saved tag list.
 */
package com.mobile.shannon.pax.aigc

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.ui.util.AppContextHolder
import com.chad.library.adapter.base.BaseViewHolder
import com.dueeeke.videoplayer.player.VideoView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.pitaya.appwriter.ViewBindingSupplier
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.CallbackDispatcher
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.chat.deepseek.ChatPaperAdapter
import com.mobile.shannon.pax.collection.MyCollectionDialogHelper
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.dictionary.sentence.SentenceActionCallback
import com.mobile.shannon.pax.dictionary.sentence.SentenceMultiFunctionAdapter
import com.mobile.shannon.pax.dictionary.translation.SpellPageAction
import com.mobile.shannon.pax.dictionary.translation.TranslationAdapter
import com.mobile.shannon.pax.discover.DiscoverTagSortTask
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.discover.DragSortAdapter
import com.mobile.shannon.pax.discover.book.BooksActivity
import com.mobile.shannon.pax.discover.qa.QAListAdapter
import com.mobile.shannon.pax.entity.algo.ChatMessage
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.comment.CommentReplyEntity
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.entity.event.JumpBookPositionEvent
import com.mobile.shannon.pax.entity.event.ReadBgColorChangeEvent
import com.mobile.shannon.pax.entity.read.BookCatalogue
import com.mobile.shannon.pax.entity.read.BookPage
import com.mobile.shannon.pax.entity.read.QALike
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.entity.sys.HeadNotificationResponse
import com.mobile.shannon.pax.floatball.FloatChooseDocView
import com.mobile.shannon.pax.floatball.sendInputCoroutine
import com.mobile.shannon.pax.mywork.MyWorkDocAction
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.bookread.BookReadPagerAdapter
import com.mobile.shannon.pax.read.category.ExpandableCategoryItemAdapter
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper
import com.mobile.shannon.pax.read.comment.CommentDetailAdapter
import com.mobile.shannon.pax.read.comment.ReadCommentListAdapter
import com.mobile.shannon.pax.read.comment.ReadCommentSubListAdapter
import com.mobile.shannon.pax.read.newsread.NewsReadMultipleItemAdapter
import com.mobile.shannon.pax.read.readmark.OpenThoughtListAdapter
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.router.UserNavigator
import org.greenrobot.eventbus.EventBus
import viewutil.ViewUtils

/**
 * Click listener shared by many list items; [actionId] selects the behaviour and
 * [target], [payload] and [extra] carry the objects that behaviour works on.
 */
class ActionClickListener : View.OnClickListener {

    /**
     * Ids 0 through 28 have their own branches. Any other value falls to the else branch, which
     * treats the arguments as an OpenThoughtListAdapter, a ReadMark and a mark holder.
     */
    val actionId: Int
    /**
     * What target, extra and payload hold depends only on actionId. For example, id 0 expects an
     * AIGenerateAdapter as target, a BaseViewHolder as payload and a View as extra.
     */
    val target: Any?
    val extra: Any?
    val payload: Any?

    constructor(target: Any?, extra: Any?, holder: BaseViewHolder, actionId: Int) {
        // This overload stores the view holder as payload. It feeds the branches that cast payload
        // to BaseViewHolder: ids 0, 1, 3, 6, 22, 23, 26 and 28.
        this.actionId = actionId
        this.target = target
        this.extra = extra
        this.payload = holder
    }

    /**
     * Here payload comes before extra, while the holder overload takes extra before the holder.
     * Callers must follow the parameter order of the overload they use.
     */
    constructor(target: Any?, payload: Any?, extra: Any?, actionId: Int) {
        this.actionId = actionId
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    /**
     * The opt-in is needed because branch 15 launches on GlobalScope.
     */
    @OptIn(DelicateCoroutinesApi::class)
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                val adapter = target as AIGenerateAdapter
                // When the adapter reports that it cannot generate, nothing happens, not even the
                // progress indicators.
                if (adapter.canGenerate()) {
                    val mProgressBar0 = R.id.mProgressBar0
                    val holder = payload as BaseViewHolder
                    // Both progress bars appear, and the keyboard is hidden using the first
                    // progress bar's view.
                    viewutil.ViewUtils.setVisible(holder.getView(mProgressBar0), true)
                    ViewUtils.updateVisibility(holder.getView<View>(R.id.mProgressBar1), true)
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(holder.getView<View>(mProgressBar0))
                    val view2 = extra as View
                    // Both callbacks are built before the isGenerating check. A tap during a
                    // running generation therefore still shows the progress bars but starts no
                    // second task.
                    val onSuccess = ActionCallback(adapter, holder, view2, 0)
                    val onFailure = HolderActionCallback(holder, 2)
                    // isGenerating guards against overlapping tasks. isGenerateStopped is reset so
                    // the new run is not treated as stopped.
                    if (!adapter.isGenerating) {
                        adapter.isGenerating = true
                        adapter.isGenerateStopped = false
                        // The first row of type 2 is redrawn so it can show the generating state.
                        // indexOfFirst gives -1 when no row has that type.
                        val index = adapter.data.indexOfFirst { it.type == 2 }
                        adapter.notifyItemChanged(index)
                        // The task starts only when the adapter has an activity. It gets both
                        // callbacks and null as its last argument.
                        adapter.activity?.launch(block = AIGenerateTask(adapter, onSuccess, onFailure, null))
                    }
                }
            }
            // Passes the tapped entry and its row holder to the adapter's companion handler.
            1 -> {
                val entry = extra as AIGenerateEntry
                val holder = payload as BaseViewHolder
                AIGenerateAdapter.onEntryClick(target as AIGenerateAdapter, entry, holder)
            }
            // Single selection among the options held by the first row of type 10.
            2 -> {
                val adapter = target as AIGenerateAdapter
                val item = adapter.data.firstOrNull { it.type == 10 }
                // The cast is a safe cast. If there is no type-10 row, or its data is not an
                // ArrayList, no other option is cleared, but the clicked option is still marked
                // selected.
                val options = item?.data as? ArrayList<AIGenerateOption>
                // Only the clicked option stays selected
                options?.forEach { it.isSelected = false }
                (payload as AIGenerateOption).isSelected = true
                (extra as ImageView).setImageResource(R.drawable.ic_check_circle_filled)
                // A full refresh lets every option row redraw its check mark, not just the clicked
                // one.
                adapter.notifyDataSetChanged()
            }
            // Flips the reasoning collapse flag of a chat message and redraws only that row, found
            // by the holder's bindingAdapterPosition.
            3 -> {
                val message = target as ChatMessage
                message.isCollapseReasoning = !message.isCollapseReasoning
                val bindingAdapterPosition = (payload as BaseViewHolder).bindingAdapterPosition
                (extra as ChatPaperAdapter).notifyItemChanged(bindingAdapterPosition)
            }
            // Confirms the PDF choice: the selected items go to the wrapper and the dialog closes.
            4 -> {
                val adapterRef = target as Ref.ObjectRef<*>
                // The adapter inside the holder may be null. A null or empty selection leads to
                // the toast branch.
                val selected = (adapterRef.element as MyCollectionDialogHelper.MyPdfChooseAdapter?)?.selectedItems
                if (!selected.isNullOrEmpty()) {
                    // toList hands the wrapper a separate list instead of the adapter's live
                    // selection collection.
                    val list = (
                        (adapterRef.element!! as MyCollectionDialogHelper.MyPdfChooseAdapter).selectedItems
                    ).toList()
                    (payload as ActivityFunctionWrapper).invoke(list)
                    // The wrapper has already run before this read. An empty dialog holder then
                    // throws UninitializedPropertyAccessException.
                    val dialog = (extra as Ref.ObjectRef<*>).element
                        ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                    (dialog as BottomSheetDialog).dismiss()
                } else {
                    // The toast text is chosen by LanguageUtils.pick between the two given
                    // strings.
                    PrefUtils.showToast(
                        com.mobile.shannon.pax.util.LanguageUtils.pick(
                            "\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u9879",
                            "Please select one at least."
                        )
                    )
                }
            }
            // Passes the mark and its holder to onMarkAction, which opens a reply input for the
            // mark.
            5 -> {
                val mark = payload as ReadMark
                val markRef = extra as Ref.ObjectRef<*>
                SentenceMultiFunctionAdapter.onMarkAction(target as SentenceMultiFunctionAdapter, mark, markRef)
            }
            // Passes the tapped mark and its row holder to the adapter's companion item handler.
            6 -> {
                val mark = extra as ReadMark
                val holder = payload as BaseViewHolder
                SentenceMultiFunctionAdapter.onMarkItemClick(target as SentenceMultiFunctionAdapter, holder, mark)
            }
            // Flips the global AppFlags switch first, so the spell action, the image click and the
            // settings refresh all see the new state.
            7 -> {
                if (AppFlags.isSwitchOn()) {
                    AppFlags.switchOff()
                } else {
                    AppFlags.switchOn()
                }
                (target as SpellPageAction).invoke()
                (payload as ImageView).performClick()
                // The onSettingChanged getter below always returns a lambda calling
                // notifyDataSetChanged, so the safe call here always runs it.
                val onSettingChanged = (extra as TranslationAdapter).onSettingChanged
                onSettingChanged?.invoke()
            }
            // Sends the word and the callback to updateWordBook through onWordClick.
            8 -> {
                val callback = extra as SentenceActionCallback
                TranslationAdapter.onWordClick(target as TranslationAdapter, payload as WordEntity, callback)
            }
            // Shows the text view and fills the word view with the explanation; a null explanation
            // shows an empty string.
            9 -> {
                ViewUtils.updateTextVisibility(target as TextView, true)
                val explain = (extra as WordEntity).explain ?: ""
                (payload as GetWordTextView).setText(explain)
            }
            // The sentence list is cast element-wise only inside onTextClick. Wrong element types
            // surface only when the dialog reads them.
            10 -> TranslationAdapter.onTextClick(target as TranslationAdapter, payload as String, extra as List<*>)
            // Closes the sort dialog first, then replaces the saved tag order with the adapter's
            // current order and runs the sort task.
            11 -> {
                val dialog = (target as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                (dialog as BottomSheetDialog).dismiss()
                // clear must run before save so the stored list holds only the new order. A null
                // adapter saves an empty list through orEmpty.
                val store = DiscoverTypeDialogHelper.tagStore
                store.clear()
                val sortAdapter = (payload as Ref.ObjectRef<*>).element as DragSortAdapter?
                store.save(sortAdapter?.data)
                (extra as DiscoverTagSortTask).invoke()
            }
            // Navigates by the notification's jump data, then clicks the close icon to dismiss the
            // header notification.
            12 -> {
                val jump = (payload as HeadNotificationResponse).jump
                UserNavigator.jumpTo(target as Context, jump)
                // findViewById may return null; the safe call then leaves the notification shown.
                val closeView = (extra as View).findViewById<View>(R.id.mHeadNotificationCloseIv)
                closeView?.performClick()
            }
            // Switches the books page to English: sets the language, shows every given text view,
            // refreshes the language buttons and reloads books.
            13 -> {
                val activity = target as BooksActivity
                activity.language = "en"
                for (view1 in payload as ArrayList<TextView>) {
                    ViewUtils.updateVisibility(view1, true)
                }
                // The button-refresh lambda is read from its holder at click time. An empty holder
                // throws before loadBooks runs.
                val updateLanguageBtnUI = (extra as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property updateLanguageBtnUI has not been initialized")
                (updateLanguageBtnUI as () -> Unit).invoke()
                activity.loadBooks()
            }
            // Forwards the like state, the QA adapter and the like count view to onLikeClick.
            14 -> {
                val view1 = extra as TextView
                QAListAdapter.onLikeClick(target as QAListAdapter, payload as QALike, view1)
            }
            // Checks the password field of the document chooser before sending.
            15 -> {
                val view1 = target as FloatChooseDocView
                // Whitespace-only input counts as blank, just like empty input.
                val isBlank = (view1.passwordEt?.text).toString().isBlank()
                val context = payload as Context
                if (isBlank) {
                    // A blank password turns the hint red and replaces its text with the password
                    // prompt; nothing is sent.
                    val color = ContextCompat.getColor(context, R.color.red)
                    val hintTv = view1.hintTv
                    hintTv.setTextColor(color)
                    hintTv.text = context.getString(R.string.please_input_password)
                } else {
                    val writer = extra as ViewBindingSupplier
                    // The send runs on GlobalScope, not tied to any lifecycle. The binding
                    // supplier is only invoked inside sendInputCoroutine.
                    GlobalScope.launch { sendInputCoroutine(this, view1, { writer.invoke() }, context) }
                }
            }
            // Checks connectivity before running the document action; the dialog is dismissed in
            // both outcomes.
            16 -> {
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. The application
                // context is used so the lookup does not depend on the clicked view.
                val connectivityManager =
                    AppContextHolder.sApplication.getSystemService("connectivity") as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // A missing active network, or one reporting not available, counts as offline and
                // only shows the retry toast.
                val available = activeNetworkInfo != null && activeNetworkInfo.isAvailable
                val dialogRef = payload as Ref.ObjectRef<*>
                if (!available) {
                    PrefUtils.showToast((target as PaxBaseActivity).getString(R.string.network_error_retry_hint))
                    val dialog = dialogRef.element
                        ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                    (dialog as BottomSheetDialog).dismiss()
                } else {
                    (extra as MyWorkDocAction).invoke()
                    val dialog = dialogRef.element
                        ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                    (dialog as BottomSheetDialog).dismiss()
                }
            }
            // Opens the read font chooser. The chosen font goes to a CallbackDispatcher with id
            // 27, carrying the label view and the value holder.
            17 -> {
                val valueRef = extra as Ref.ObjectRef<*>
                val view1 = payload as TextView
                val callback = CallbackDispatcher(27, view1, valueRef)
                ReadFontUtils.showChooseDialog(target as Context, "read", callback)
            }
            // Background color picker: clears every swatch's background, then outlines the clicked
            // one with the pink border drawable.
            18 -> {
                for (group in target as ArrayList<ViewGroup>) {
                    group.background = null
                }
                val drawable = (extra as Context).resources.getDrawable(R.drawable.shape_bg_pink_border_max)
                val view1: View = payload as ViewGroup
                view1.background = drawable
                val tag = view1.tag
                // The clicked group's tag must be a String that Color.parseColor accepts, such as
                // "#RRGGBB". A non-String tag becomes null through the safe cast.
                ReadFontUtils.readBgColor = Color.parseColor(tag as? String)
                // Readers are told of the new color through EventBus before it is saved.
                EventBus.getDefault().post(ReadBgColorChangeEvent())
                // Switch the shared preference file to "pax_common" before saving
                if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_common") {
                    // Mode 0 is Context.MODE_PRIVATE. The editor and current name are swapped
                    // together, so putPref writes into the "pax_common" file.
                    val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_common", 0)
                    com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                    com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                    com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_common"
                }
                // putPref takes the value first and the key second.
                PrefUtils.putPref(ReadFontUtils.readBgColor, "READ_BACKGROUND_COLOR")
            }
            // Toggles whether a thought is public. The BooleanRef is shared with the listener's
            // creator, so it reads the latest choice.
            19 -> {
                val isPublic = target as Ref.BooleanRef
                val view1 = payload as TextView
                val context = extra as Context
                // Each state sets the label text, the leading icon (lock or globe) and the stored
                // AppFlags value together, so they never disagree.
                if (isPublic.element) {
                    isPublic.element = false
                    view1.text = context.getString(R.string.private_thought)
                    view1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock1, 0, 0, 0)
                    AppFlags.setThoughtPublic(false)
                } else {
                    isPublic.element = true
                    view1.text = context.getString(R.string.public_thought)
                    view1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_globe_stroke, 0, 0, 0)
                    AppFlags.setThoughtPublic(true)
                }
            }
            // Asks for confirmation before deleting a comment. target must be an AppCompatActivity
            // or the cast throws.
            20 -> {
                val context = target as Context
                val activity = context as AppCompatActivity
                val title = com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.confirm_delete)
                val content = com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.confirm_delete_comment)
                val entity = payload as CommentEntity
                // The message is the prompt text, a fixed separator, the comment content, a
                // closing mark and "?". A null content is concatenated as "null".
                val message = content + "\uff1a\u300c" + entity.content + "\u300d?"
                val confirm = com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.confirm)
                val commentRef = extra as Ref.ObjectRef<*>
                // Confirming runs ActionCallback id 7 with the context, the comment and the
                // comment holder.
                DialogHelper.showConfirmDialog(
                    activity, title, message, confirm,
                    onConfirm = ActionCallback(context, entity, commentRef, 7)
                )
            }
            // Opens the word study menu for the given words, then dismisses the current bottom
            // sheet.
            21 -> {
                ReadDialogHelper.open(target as Context, payload as ArrayList<*>)
                val dialog = (extra as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                (dialog as BottomSheetDialog).dismiss()
            }
            // Passes the page and its holder to the book pager's companion click handler.
            22 -> {
                val holder = payload as BaseViewHolder
                BookReadPagerAdapter.onPageClick(target as BookReadPagerAdapter, extra as BookPage, holder)
            }
            // Every catalogue click is reported, whether it expands, collapses or jumps.
            23 -> {
                AnalyticsReporter.report(AnalysisCategory.READ, AnalysisEvent.BOOK_READ_CATEGORY_LEVEL_1_CLICK)
                val catalogue = target as BookCatalogue
                val children = catalogue.children
                val adapter = extra as ExpandableCategoryItemAdapter
                // Entries with children only expand or collapse. Leaf entries select themselves
                // and post a jump to their start.
                if (!children.isNullOrEmpty()) {
                    val holder = payload as BaseViewHolder
                    if (catalogue.isExpanded) {
                        // layoutPosition is the row's position in the current layout, which expand
                        // and collapse use to find the children.
                        adapter.collapse(holder.layoutPosition)
                    } else {
                        adapter.expand(holder.layoutPosition)
                    }
                } else {
                    // The entry's start value is stored as the selected position, and the full
                    // refresh moves the highlight.
                    adapter.selectedStart = catalogue.start
                    adapter.notifyDataSetChanged()
                    EventBus.getDefault().post(JumpBookPositionEvent(catalogue.start))
                }
            }
            // Passes the reply holder, the adapter and the comment to onReplyClick; the holder is
            // not used there.
            24 -> {
                val adapter = payload as CommentDetailAdapter
                val entity = extra as CommentEntity
                CommentDetailAdapter.onReplyClick(target as Ref.ObjectRef<*>, adapter, entity)
            }
            // Opens the delete confirmation for the comment; a confirmed delete hides the given
            // reply area.
            25 -> {
                val entity = payload as CommentEntity
                CommentDetailAdapter.onMoreClick(target as CommentDetailAdapter, entity, extra as ViewGroup)
            }
            // Hands the comment, its list adapter and the row holder to the companion click
            // handler.
            26 -> {
                val adapter = extra as ReadCommentListAdapter
                val holder = payload as BaseViewHolder
                ReadCommentListAdapter.onCommentClick(target as CommentEntity, adapter, holder)
            }
            // Runs the optimistic reply like in onReplyLikeClick.
            27 -> {
                val view1 = extra as TextView
                ReadCommentSubListAdapter.onReplyLikeClick(
                    target as ReadCommentSubListAdapter,
                    payload as CommentReplyEntity,
                    view1
                )
            }
            // Starts the player for the url key given as extra, if one is registered, and hides
            // the video cover in every case.
            28 -> {
                // videoViews maps each url to (controller, player), so .second is the VideoView.
                val pair = (target as NewsReadMultipleItemAdapter).videoViews[extra as String] as Pair<*, *>?
                if (pair != null) {
                    val videoView = pair.second as VideoView<*>?
                    videoView?.start()
                }
                viewutil.ViewUtils.setGone((payload as BaseViewHolder).getView(R.id.mVideoCover), true)
            }
            else -> {
                // Fallback for every unlisted id: opens the tapped thought through
                // OpenThoughtListAdapter.
                val markRef = extra as Ref.ObjectRef<*>
                OpenThoughtListAdapter.onThoughtClick(target as OpenThoughtListAdapter, payload as ReadMark, markRef)
            }
        }
    }
}

/** The same listener under the name the notification view uses. */
typealias DispatchClickListener = ActionClickListener

/** A tapped thought of the sentence page: the reply input opens and the reply is sent with [saveThought]. */
private fun SentenceMultiFunctionAdapter.Companion.onMarkAction(adapter: SentenceMultiFunctionAdapter, mark: ReadMark, replyAdapter: Ref.ObjectRef<*>) =
    ReadDialogHelper.showInputDialog(28, getAdapterContext(adapter), mark.markContent ?: "", null, { content: String -> saveThought(adapter, mark, replyAdapter, content) }, false)

/** After the accent switch the rows redraw with the other phonetic. */
private val TranslationAdapter.onSettingChanged: (() -> Unit)? get() = { notifyDataSetChanged() }

/**
 * Adds or updates the word in the word book via updateWordBook, reporting through callback.
 */
private fun TranslationAdapter.Companion.onWordClick(adapter: TranslationAdapter, word: WordEntity, callback: SentenceActionCallback) =
    updateWordBook(adapter, word, callback)

/**
 * The unchecked cast is suppressed because the list arrives as List<*> from the listener's untyped
 * extra.
 */
@Suppress("UNCHECKED_CAST")
private fun TranslationAdapter.Companion.onTextClick(adapter: TranslationAdapter, word: String, sentences: List<*>) =
    showExampleSentenceDialog(adapter, word, sentences as List<com.mobile.shannon.pax.entity.dictionary.SentenceTranslation>)

/** The read font chooser; the picked font goes to [callback]. */
private fun ReadFontUtils.showChooseDialog(context: Context, category: String, callback: CallbackDispatcher) =
    showFontChooser(context, category) { callback(it) }

/**
 * Alias that reads and writes ReadFontUtils.readBackgroundColor directly, with no extra logic.
 */
private var ReadFontUtils.readBgColor: Int
    get() = readBackgroundColor
    set(value) { readBackgroundColor = value }

/** The word study menu of the words in [words]. */
private fun ReadDialogHelper.open(context: Context, words: ArrayList<*>) = showReadWordStudyChooseMenu(context, words)

/** The catalogue start page of the selected entry. */
private var ExpandableCategoryItemAdapter.selectedStart: Int
    get() = selectedPosition
    set(value) { selectedPosition = value }

/** Reply to [entity]: the input opens and the sent reply raises its reply count. */
@Suppress("UNUSED_PARAMETER")
private fun CommentDetailAdapter.Companion.onReplyClick(replyAdapterRef: Ref.ObjectRef<*>, adapter: CommentDetailAdapter, entity: CommentEntity) {
    // Uses input type 28 with an empty prefill and the reply string as its hint; the dialog's last
    // flag is false.
    val context = getAdapterContext(adapter)
    ReadDialogHelper.showInputDialog(28, context, "", context.getString(R.string.reply), { content: String ->
        utils.ResourceUtils.scopeOf(context).launch {
            com.mobile.shannon.pax.controllers.CommentController.replyComment(entity.id, content) {
                // The count rises only inside the lambda given to replyComment: a comment with 3
                // replies shows 4 after the full refresh.
                entity.replyCount = entity.replyCount + 1
                adapter.notifyDataSetChanged()
            }
        }
    }, false)
}

/** The more button of a comment asks whether to delete it; the confirmed delete hides [replyArea]. */
private fun CommentDetailAdapter.Companion.onMoreClick(adapter: CommentDetailAdapter, entity: CommentEntity, replyArea: ViewGroup) {
    // The confirmation shows the comment's own text as its message.
    val context = getAdapterContext(adapter)
    DialogHelper.showConfirmDialog(context, context.getString(R.string.confirm_delete), entity.content, context.getString(R.string.confirm)) {
        // PendingAction id 9 gets the adapter, the comment and the reply area, and runs right away
        // once confirmed.
        PendingAction(adapter, entity, replyArea, 9)()
    }
}

/** The like button of a reply: count and state flip at once, then the like is sent. */
private fun ReadCommentSubListAdapter.Companion.onReplyLikeClick(adapter: ReadCommentSubListAdapter, reply: CommentReplyEntity, likeView: TextView) {
    // The count is computed from the old isLike before the flip: a liked reply with 5 likes shows
    // 4 and becomes unliked.
    reply.likeCount = if (reply.isLike) reply.likeCount - 1 else reply.likeCount + 1
    reply.isLike = !reply.isLike
    // The list refreshes before the request, so the change appears at once whatever the server
    // returns.
    adapter.notifyDataSetChanged()
    // The like request is launched in the scope for the view's context, and its result does not
    // touch the list here.
    utils.ResourceUtils.scopeOf(likeView.context).launch { com.mobile.shannon.pax.controllers.CommentController.likeComment(reply.id) }
}

/** The players of the news page by url, each as (controller, player). */
private val NewsReadMultipleItemAdapter.videoViews: Map<String, Pair<Any?, VideoView<*>>>
    get() = videoHolders.mapValues { Pair(it.value.second, it.value.first) }

/** The user's saved order of the discover tags. */
private val DiscoverTypeDialogHelper.tagStore get() = DiscoverTagStore

/**
 * Used only by branch 11, which must call clear before save to replace rather than append the
 * stored tags.
 */
private object DiscoverTagStore {
    /**
     * Empties the list that DiscoverHelper.getSavedTags returns.
     */
    fun clear() = com.mobile.shannon.pax.discover.DiscoverHelper.getSavedTags().clear()

    /**
     * A null list is stored as an empty list.
     */
    fun save(tags: List<String>?) = com.mobile.shannon.pax.discover.DiscoverHelper.saveTags(tags.orEmpty())
}
