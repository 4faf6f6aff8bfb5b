/*
 * Turns one listener class into many different click behaviours, chosen by the integer `kind`,
 * with `target` and `argument` carrying whatever objects that behaviour needs. `onClick` switches
 * on `kind` and casts both objects to the types its branch expects, so whoever creates the
 * listener must pair each kind with matching objects, or the cast throws a ClassCastException at
 * click time. Branches either hand off to adapter or helper functions, or build dialogs, request
 * permissions, post EventBus events, or drive audio playback inline. Several branches share
 * mutable `Ref.ObjectRef` holders with the dialog callbacks they create, so a dialog can be
 * reached after it is shown. The two private extension functions at the end carry out kinds 9 and
 * 24.
 */
package com.google.android.material.snackbar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.permissions.XXPermissions
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.aigc.DialogActionHandler
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.PaxDispatchAction
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.AIGenerateActivity
import com.mobile.shannon.pax.aigc.AIGenerateAdapter
import com.mobile.shannon.pax.aigc.ConditionData
import com.mobile.shannon.pax.aigc.DismissDialogListener
import com.mobile.shannon.pax.aigc.ItemSelectCallback
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.appfunc.CrashTraceActivity
import com.mobile.shannon.pax.collection.LaunchCollectionAction
import com.mobile.shannon.pax.collection.LocalHistoryItemClickListener
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.controllers.LocalDocContentLoader
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.dictionary.translation.TranslationAdapter
import com.mobile.shannon.pax.discover.CloseHeadNotificationCoroutine
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.discover.HeadNotificationView
import com.mobile.shannon.pax.discover.recommend.DiscoverMultipleItemAdapter
import com.mobile.shannon.pax.discover.recommend.DiscoverRankListAdapter
import com.mobile.shannon.pax.discover.sample.SamplesActivityListAdapter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.doc.PaxLocalDocContent
import com.mobile.shannon.pax.entity.event.JumpBookPositionEvent
import com.mobile.shannon.pax.entity.event.WritingManualSaveEvent
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.Sample
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverGoodReadsListItem
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverMultiListItem
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverSubRankList
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverTilingListItem
import com.mobile.shannon.pax.entity.read.BookCatalogue
import com.mobile.shannon.pax.entity.read.BookPart
import com.mobile.shannon.pax.file.PaxFileListBaseFragment
import com.mobile.shannon.pax.floatball.FloatWritingView
import com.mobile.shannon.pax.home.writer.TextInputActivity
import com.mobile.shannon.pax.mywork.MyWorkDialogHelper.LocalEditHistoryAdapter
import com.mobile.shannon.pax.mywork.MyWorkFragment
import com.mobile.shannon.pax.mywork.eidthistory.WorkEditHistoryActivity
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.read.bookread.BilingualReadCallback
import com.mobile.shannon.pax.read.bookread.BookReadAdapter
import com.mobile.shannon.pax.read.bookread.BookReadBaseActivity
import com.mobile.shannon.pax.read.category.ExpandableCategoryItemAdapter
import com.mobile.shannon.pax.read.comment.CommentDetailAdapter
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.web.JsBridgeEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import permission.PermissionInterceptor
import org.greenrobot.eventbus.EventBus
import utils.ResourceUtils
import viewutil.ViewUtils

/**
 * `kind` selects the branch in `onClick`, and `target` and `argument` are untyped payloads whose
 * real types depend on that kind. Any value not matched by a branch falls through to the
 * comment-adapter `else` case.
 */
class SharedClickListener(val kind: Int, val target: Any?, val argument: Any?) : View.OnClickListener {

    /**
     * Fixes kind 11, with the notification host as `target` and the context as `argument`, which
     * is exactly the pair branch 11 casts them back to.
     */
    constructor(fragment: HeadNotificationView, context: Context) : this(11, fragment, context)

    /**
     * Only kind 0 uses the clicked `view`, forwarding it to the wrapped listener; every other
     * branch ignores it.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The user's action listener runs first, while the snackbar is still showing. The
                // dismissal that follows is reported with DISMISS_EVENT_ACTION, so dismiss
                // callbacks can tell it was caused by the action. A null listener just skips
                // straight to the dismissal.
                run { (argument as View.OnClickListener?)?.onClick(view); (target as Snackbar).dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION) }
            }
            1 -> {
                val activity = target as AIGenerateActivity
                // A null or empty history list leads to the toast instead of the confirmation
                // dialog.
                val list = activity.historyAdapter?.data
                if (!list.isNullOrEmpty()) {
                    val title = activity.getString(R.string.clear_histories)
                    val hint = activity.getString(R.string.clear_histories_hint)
                    val confirm = activity.getString(R.string.confirm)
                    // Nothing is cleared on the click itself: the `PaxDispatchAction` of kind 1
                    // runs only from `onConfirm`, holding the same `Ref` passed in as `argument`.
                    DialogHelper.showConfirmDialog(
                        activity, title, hint, confirm,
                        onConfirm = { PaxDispatchAction(1, activity, argument as Ref.ObjectRef<*>).invoke() }
                    )
                } else {
                    PrefUtils.showToast(activity.getString(R.string.there_are_no_histories))
                }
            }
            2 -> {
                AIGenerateAdapter.showItemDetailDialog(
                    target as AIGenerateAdapter,
                    argument as ConditionData
                )
            }
            3 -> {
                AIGenerateAdapter.copyOutline(target as Ref.ObjectRef<Any>, argument as AIGenerateAdapter)
            }
            4 -> {
                // A null `argument` still copies something, because Kotlin's `toString()` on a
                // null `String?` yields the text "null".
                AppFunctions.copyToClipboard(
                    target as CrashTraceActivity,
                    (argument as String?).toString()
                )
            }
            // The action runs before the sheet closes. The `!!` throws if the dialog has not yet
            // been stored in the `Ref`.
            5 -> {
                (target as PaxDispatchAction).invoke()
                (argument as Ref.ObjectRef<BottomSheetDialog?>).element!!.dismiss()
            }
            6 -> {
                run {
                    // Only the exact tag "create_folder" forwards the click to the given TextView;
                    // a null or any other tag makes the click do nothing.
                    if ((target as String?) == "create_folder") {
                        (argument as TextView).performClick()
                    }
                }
            }
            7-> {
                val context = target as Context
                // A context that is not a `PaxBaseActivity` makes this branch do nothing, because
                // XXPermissions is started from the activity.
                val activity = context as? PaxBaseActivity
                if (activity != null) {
                    val permissions = XXPermissions.with(activity)
                        .permission("android.permission.READ_MEDIA_IMAGES")
                    val description = ResourceUtils.getString(R.string.picture_folder_cover_request_desc)
                    // The interceptor carries the localized explanation for the image-media
                    // permission. The result is delivered to a `ListCallbackDispatcher` of kind 14
                    // that holds the collection launch action.
                    val interceptor = PermissionInterceptor()
                    interceptor.description = description
                    permissions.interceptor(interceptor)
                        .request(
                            app.dispatch.ListCallbackDispatcher(
                                14,
                                argument as LaunchCollectionAction
                            )
                        )
                }
            }
            8-> {
                // Copies the text, confirms it with a toast using the application-level string,
                // then records the copy in analytics.
                AppFunctions.copyToClipboard(target as PaxBaseActivity, argument as String)
                PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.clipboard_saved))
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.TRANSLATE,
                    AnalysisEvent.SENTENCE_DIALOG_COPY_TO_CLIPBOARD_CLICK
                )
            }
            9-> {
                // Delegates to the extension defined below, which treats a null list as empty
                // before opening the phrase list dialog.
                TranslationAdapter.onCaptureAreaImageClick(
                    target as TranslationAdapter,
                    argument as List<*>?
                )
            }
            10 -> {
                (target as Ref.ObjectRef<BottomSheetDialog?>).element!!.dismiss()
                run { (argument as (() -> Unit)?)?.invoke() }
            }
            11 -> {
                val fragment = target as PaxBaseFragment
                // Hides the notification view, when one exists, before launching the task in the
                // context's coroutine scope.
                val inputView = (fragment as HeadNotificationView).getNotificationView()
                if (inputView != null) {
                    ViewUtils.hide(inputView)
                }
                // The close coroutine is only launched here and runs later in the context's scope,
                // after the view has already been hidden synchronously above.
                ResourceUtils.getCoroutineScope(argument as Context)
                    .launch(block = { CloseHeadNotificationCoroutine(fragment as HeadNotificationView).invoke() })
            }
            12-> {
                // Kinds 12 to 17 only cast and forward to the matching adapter companion
                // functions. The argument order differs between them, with kind 12 taking the
                // TextView first.
                DiscoverMultipleItemAdapter.onTagTextClick(
                    target as TextView,
                    argument as DiscoverMultipleItemAdapter
                )
            }
            13-> {
                DiscoverMultipleItemAdapter.onTilingSetClick(
                    target as DiscoverMultipleItemAdapter,
                    argument as DiscoverTilingListItem
                )
            }
            14 -> {
                DiscoverMultipleItemAdapter.onMultiListSetClick(
                    target as DiscoverMultipleItemAdapter,
                    argument as DiscoverMultiListItem
                )
            }
            15-> {
                DiscoverMultipleItemAdapter.onGoodReadsSetClick(
                    target as DiscoverMultipleItemAdapter,
                    argument as DiscoverGoodReadsListItem
                )
            }
            16 -> {
                run { DiscoverRankListAdapter.openSetList(
                    target as DiscoverRankListAdapter,
                    argument as DiscoverSubRankList
                ) }
            }
            17-> {
                SamplesActivityListAdapter.openSampleSource(
                    target as SamplesActivityListAdapter,
                    argument as Sample
                )
            }
            18 -> {
                val fragment = target as PaxFileListBaseFragment
                val activity = fragment.requireActivity()
                val title = fragment.getString(R.string.sort)
                val sortType = fragment.getSortType()
                val defaultSort = fragment.getString(R.string.file_sort_default)
                val folderId = fragment.folderId
                // The option list depends on whether the fragment shows the WORK folder. Inside it
                // there are four entries: default, recent edit, recent create and name. Anywhere
                // else there are two: default and recent add. The current `getSortType()` value is
                // passed so the dialog can mark the active entry.
                val workType = PaxFolderType.WORK
                val options = mutableListOf(
                    *arrayOf(
                        defaultSort,
                        fragment.getString(
                            if (folderId == workType.id) R.string.file_sort_recent_edit
                            else R.string.file_sort_recent_add
                        )
                    )
                )
                if (fragment.folderId == workType.id) {
                    options.add(fragment.getString(R.string.file_sort_recent_create))
                    options.add(fragment.getString(R.string.file_sort_name))
                }
                val sortTv = argument as TextView
                DiscoverTypeDialogHelper.showSortDialog(
                    activity, title, options, sortType,
                    onItemSelected = ItemSelectCallback(5, sortTv, fragment)
                )
            }
            19-> {
                val floatView = argument as FloatWritingView
                val rotateAnimation = floatView.getMRotateAnimation()
                val readBtn = target as ImageView
                // The rotation starts on the button before the sync request is sent, and the JS
                // bridge reply is handed to `syncSuccessCoroutine` together with that button.
                readBtn.startAnimation(rotateAnimation)
                val webView = floatView.webView
                if (webView != null) {
                    val jsBridge = webView.mJsBridge
                    if (jsBridge != null) {
                        // The bridge callback may arrive off the main thread, so the success
                        // handling is launched on `Dispatchers.Main`, where the button's views can
                        // be touched.
                        jsBridge.invokeJsBridge(JsBridgeEvent.SYNC, null) { kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch { com.mobile.shannon.pax.floatball.syncSuccessCoroutine(readBtn, it) } }
                    }
                }
            }
            20-> {
                // `options` and `icons` are parallel lists: entry i of each describes the same
                // row, so both must grow in the same order.
                val options = ArrayList<String>()
                val context = argument as TextInputActivity
                options.add(context.getString(R.string.import_word_file))
                options.add(context.getString(R.string.import_txt_md_file))
                val icons = ArrayList<Int>()
                icons.add(R.drawable.ic_word)
                icons.add(R.drawable.ic_txt)
                val dialogRef = target as Ref.ObjectRef<Any?>
                // The shown dialog is stored in the shared `Ref` that is also handed to
                // `ItemSelectCallback` of kind 6, which gives the item handler access to the
                // dialog after this method returns.
                dialogRef.element = DiscoverTypeDialogHelper.showIconListDialog(
                    context, options, icons,
                    onItemClick = ItemSelectCallback(6, context, dialogRef)
                )
            }
            21 -> {
                run {
                    // A null document does nothing. The two `runBlocking` calls below hold the UI
                    // thread until the local lookups finish.
                    val paxDoc = argument as PaxDoc?
                    if (paxDoc != null) {
                        val localDocId = runBlocking { DocSyncManager.getLocalIdByPaxId(paxDoc.paxId) }
                        // A null or blank local id ends the branch silently, without the "no
                        // histories" toast.
                        if (!localDocId.isNullOrBlank()) {
                            // The cached local content is read synchronously
                            val localDocContent: PaxLocalDocContent? = if (localDocId.isBlank()) {
                                null
                            } else {
                                val result = Ref.ObjectRef<PaxLocalDocContent?>()
                                // `LocalDocContentLoader` is the coroutine body and writes the
                                // loaded content into `result`, which is read only after
                                // `runBlocking` has returned.
                                runBlocking(block = LocalDocContentLoader(result, localDocId, null))
                                result.element
                            }
                            if (localDocContent != null) {
                                val histories = localDocContent.histories
                                // Only a non-empty history list opens the sheet; otherwise control
                                // falls through to the toast below.
                                if (!histories.isNullOrEmpty()) {
                                    val activity = target as PaxBaseActivity
                                    val root_view = View.inflate(
                                        activity,
                                        R.layout.dialog_work_local_edit_histories,
                                        null
                                    )
                                    // The `Ref` is created empty so the close button and the
                                    // history item listener can capture it now, before the dialog
                                    // exists; it is filled in after `show()`.
                                    val mDialog = Ref.ObjectRef<BottomSheetDialog?>()
                                    root_view.findViewById<View>(R.id.mCloseBtn)
                                        .setOnClickListener(DismissDialogListener(mDialog, 12))
                                    // The language-picked text includes the history count; with 3
                                    // entries, the English variant reads "Recent 3 local histories
                                    // of this device。".
                                    root_view.findViewById<TextView>(R.id.mDescTv).text =
                                        com.mobile.shannon.pax.util.LanguageUtils.pick(
                                            "该文档在当前设备最近${localDocContent.histories.size}次本地编辑记录",
                                            "Recent " + localDocContent.histories.size
                                                    + " local histories of this device。"
                                        )
                                    val mHistoryList =
                                        root_view.findViewById<RecyclerView>(R.id.mHistoryList)
                                    mHistoryList.setHasFixedSize(true)
                                    mHistoryList.layoutManager = LinearLayoutManager(activity)
                                    val historyAdapter = LocalEditHistoryAdapter(
                                        R.layout.item_work_local_edit_history,
                                        localDocContent.histories
                                    )
                                    historyAdapter.setOnItemClickListener(
                                        LocalHistoryItemClickListener(activity, localDocId, historyAdapter, mDialog)
                                    )
                                    mHistoryList.adapter = historyAdapter
                                    val dialog = BottomSheetDialog(activity)
                                    dialog.setContentView(root_view)
                                    // Clears the Material sheet container's own background so only
                                    // the inflated layout's background shows.
                                    dialog.window?.findViewById<View>(
                                        com.google.android.material.R.id.design_bottom_sheet
                                    )?.setBackgroundResource(
                                        android.R.color.transparent
                                    )
                                    // The sheet is expanded before it is shown, so it opens at
                                    // full height instead of the peek height.
                                    BottomSheetHelper.expandSheet(dialog, true)
                                    dialog.show()
                                    mDialog.element = dialog
                                    // Returning here leaves `onClick` entirely, which skips the
                                    // "no local edit histories" toast that follows.
                                    return
                                }
                            }
                            PrefUtils.showToast(
                                com.mobile.shannon.pax.util.LanguageUtils.pick(
                                    "该文档没有本地编辑记录",
                                    "No local edit histories found."
                                )
                            )
                        }
                    }
                }
            }
            22 -> {
                val fragment = argument as MyWorkFragment
                val activity = fragment.requireActivity()
                // Here too, four labels line up with four icons by index. The chosen row goes to
                // `ItemSelectCallback` of kind 8, together with the fragment and the `Ref` that
                // holds the dialog.
                val options = ArrayList<String>()
                options.add(fragment.getString(R.string.new_file))
                options.add(fragment.getString(R.string.create_work_collection))
                options.add(fragment.getString(R.string.import_word_file))
                options.add(fragment.getString(R.string.import_txt_md_file))
                com.mobile.shannon.pax.PaxApplication.instance
                val icons = ArrayList<Int>()
                icons.add(R.drawable.ic_create_doc)
                icons.add(R.drawable.ic_folder_create)
                icons.add(R.drawable.ic_word)
                icons.add(R.drawable.ic_txt)
                com.mobile.shannon.pax.PaxApplication.instance
                val dialogRef = target as Ref.ObjectRef<Any?>
                dialogRef.element = DiscoverTypeDialogHelper.showIconListDialog(
                    activity, options, icons,
                    onItemClick = ItemSelectCallback(8, fragment, dialogRef)
                )
                // The analytics event is reported after the dialog has been requested, on every
                // tap of the import button.
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.COLLECTION,
                    AnalysisEvent.MY_COLLECTION_IMPORT_BUTTON_CLICK
                )
            }
            23 -> {
                val saveButton = target as ViewGroup
                // The save button is disabled before the event is posted, so further taps cannot
                // post a second save while this one is pending. The button travels inside the
                // `PaxDispatchAction` of kind 26 carried by the event.
                saveButton.isEnabled = false
                EventBus.getDefault().post(
                    WritingManualSaveEvent(
                        PaxDispatchAction(26, argument as WorkEditHistoryActivity, saveButton)
                    )
                )
            }
            24-> {
                // Delegates to the extension below, which posts a `JumpBookPositionEvent` for the
                // part's `partStart`.
                BookReadAdapter.openPartInReader(target as BookReadAdapter, argument as BookPart)
            }
            25-> {
                run {
                    val activity = target as BookReadBaseActivity
                    activity.toggleOverlay(true)
                    val controller = activity.listenController
                    // Steps the speed index down by one and wraps below zero. With 6 speeds, index
                    // 0 becomes -1, then 6 + (-1) = 5, the last entry.
                    val index = controller.speedIndex - 1
                    controller.speedIndex = index
                    if (index < 0) {
                        controller.speedIndex = controller.playbackSpeeds.size + index
                    }
                    // The new speed is applied to the current player right away.
                    controller.applyPlaybackSpeed(controller.currentPlayer(), true)
                    val playIndicator = activity.getPlayIndicator()
                    // If the play indicator exists but is not selected, a click is performed on
                    // it, so lowering the speed also runs the play indicator's own click handling.
                    if (playIndicator != null && !playIndicator.isSelected) {
                        activity.getPlayIndicator()?.performClick()
                    }
                    // The label shows the selected speed followed by "x". The index is reduced
                    // with `% 6` before the lookup.
                    val speedController = activity.listenController
                    (argument as TextView).text =
                        "${speedController.playbackSpeeds[speedController.speedIndex % 6]}x"
                    // This return leaves `onClick` directly once the label is set.
                    return
                }
            }
            26 -> {
                val activity = target as BookReadBaseActivity
                val callback = argument as BilingualReadCallback
                // VIP users get the bilingual callback at once. Everyone else sees a confirmation
                // dialog built from the hint strings, with no confirm action attached, so the
                // callback does not run.
                if (UserRepository.isVip()) {
                    callback.invoke()
                } else {
                    DialogHelper.showConfirmDialog(
                        activity,
                        activity.getString(R.string.book_bilingual_read_vip_hint),
                        activity.getString(R.string.book_bilingual_read_vip_hint_desc),
                        "英语双语阅读"
                    )
                }
            }
            27 -> {
                val activity = target as BookReadBaseActivity
                activity.toggleOverlay(true)
                val playButton = argument as ImageView
                // The button's selected state is the playback state and is flipped first. Selected
                // means play: listen time is marked dirty and saved, the player starts only if it
                // is not already playing, and the cover spins. Unselected means pause: listen time
                // is persisted and the cover animation is cleared.
                playButton.isSelected = !playButton.isSelected
                if (playButton.isSelected) {
                    activity.listenTimeDirty = true
                    activity.saveListenTime()
                    val mediaPlayer = activity.listenController.currentPlayer()
                    if (mediaPlayer != null && !mediaPlayer.isPlaying) {
                        mediaPlayer.start()
                    }
                    activity.getCoverImageView()?.startAnimation(activity.rotateAnimation)
                } else {
                    activity.listenTimeDirty = false
                    activity.listenController.currentPlayer()?.pause()
                    activity.persistListenTime()
                    activity.getCoverImageView()?.clearAnimation()
                }
                return
            }
            28 -> {
                // The entry is highlighted by setting `selectedPosition` to the catalogue start,
                // and a full refresh redraws the old and the new highlight. The jump event then
                // moves the reader to that same position.
                AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.BOOK_READ_CATEGORY_LEVEL_2_CLICK)
                val catalogue = argument as BookCatalogue
                val categoryAdapter = target as ExpandableCategoryItemAdapter
                categoryAdapter.selectedPosition = catalogue.start
                categoryAdapter.notifyDataSetChanged()
                EventBus.getDefault().post(JumpBookPositionEvent(catalogue.start))
            }
            else -> {
                // This branch catches every kind not listed above, including negative values and
                // values above 28. It opens the item held in the `Ref`, using the comment
                // adapter's context.
                val context = CommentDetailAdapter.getAdapterContext(target as CommentDetailAdapter)
                ReadHelper.openReadItem(context, (argument as Ref.ObjectRef<*>).element)
            }
        }
    }
}

/** "See more" of the phrase row: the full phrase list opens. */
@Suppress("UNCHECKED_CAST")
private fun TranslationAdapter.Companion.onCaptureAreaImageClick(adapter: TranslationAdapter, phrases: List<*>?) =
    showPhraseListDialog(adapter, phrases.orEmpty() as List<Pair<String, String>>)

/** A tapped part jumps the reader to the part's first position, as a catalogue entry does. */
@Suppress("UNUSED_PARAMETER")
private fun BookReadAdapter.Companion.openPartInReader(adapter: BookReadAdapter, part: BookPart) =
    EventBus.getDefault().post(com.mobile.shannon.pax.entity.event.JumpBookPositionEvent(part.partStart))
