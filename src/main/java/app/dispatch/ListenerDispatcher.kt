/*
 * Routes callbacks from a banner, a permission request, list adapters and two camera interfaces
 * into one class, where the constructor's selector integer picks which screen-specific behaviour
 * runs. Each branch casts target and argument to the types it expects, so a caller must pair a
 * selector with matching objects or the cast throws ClassCastException when the callback fires.
 * Item clicks mostly look up the tapped row in an adapter's data by position. They then open a
 * reader, start an activity with extras, or drive the search screen. Some branches also change
 * shared state before navigating, such as the PrefUtils preference store,
 * BookReadEventReceiver.currentBook and the word-list settings.
 */
package app.dispatch

import android.content.Intent
import android.net.Uri
import com.mobile.shannon.pax.resolveExternalFile
import com.mobile.shannon.pax.splashWaitAndEnter
import android.view.View
import android.widget.TextView
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraX
import androidx.camera.core.impl.Config
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.ui.util.AppContextHolder
import cn.bingoogolapple.bgabanner.BGABanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.OnPermissionCallback
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.TransitActivity
import com.mobile.shannon.pax.aigc.AIGCFunction
import com.mobile.shannon.pax.aigc.AIGCMultiItem
import com.mobile.shannon.pax.aigc.AIGCTemplateActivity
import com.mobile.shannon.pax.aigc.AIGCTemplateAdapter
import com.mobile.shannon.pax.aigc.AIGenerateActivity
import com.mobile.shannon.pax.collection.CollectionActionFunction
import com.mobile.shannon.pax.collection.FolderChooseDialogFragment
import com.mobile.shannon.pax.collection.MyFolderListAdapter
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.WordListCache
import com.mobile.shannon.pax.controllers.WordListRegistry
import com.mobile.shannon.pax.dictionary.sentence.MultiItemWrapper
import com.mobile.shannon.pax.dictionary.sentence.SentenceMultiFunctionAdapter
import com.mobile.shannon.pax.discover.DiscoverDeferredAction
import com.mobile.shannon.pax.discover.DiscoverFunctionEntryAdapter
import com.mobile.shannon.pax.discover.DiscoverMainFragment
import com.mobile.shannon.pax.discover.DiscoverMultiTypeFragment
import com.mobile.shannon.pax.discover.DiscoverRecentAdapter
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.discover.book.BookListenCacheActivity
import com.mobile.shannon.pax.discover.book.BookListenCacheListAdapter
import com.mobile.shannon.pax.discover.book.BooksActivity
import com.mobile.shannon.pax.discover.book.BooksActivityListAdapter
import com.mobile.shannon.pax.discover.poetrylyrics.PoetryLyricsActivity
import com.mobile.shannon.pax.discover.poetrylyrics.PoetryLyricsActivityListAdapter
import com.mobile.shannon.pax.discover.qa.DiscoverQAFragment
import com.mobile.shannon.pax.discover.qa.QAFragment
import com.mobile.shannon.pax.discover.qa.QAListAdapter
import com.mobile.shannon.pax.discover.qa.QaActionHandler
import com.mobile.shannon.pax.discover.recommend.DiscoverMultipleItemAdapter
import com.mobile.shannon.pax.discover.recommend.DiscoverRankListAdapter
import com.mobile.shannon.pax.discover.recommend.GoodReadsListAdapter
import com.mobile.shannon.pax.discover.recommend.SetListAdapter
import com.mobile.shannon.pax.discover.sample.SamplesActivity
import com.mobile.shannon.pax.discover.sample.SamplesActivityListAdapter
import com.mobile.shannon.pax.discover.search.DiscoverSearchActivity
import com.mobile.shannon.pax.discover.search.DiscoverSearchAdapter
import com.mobile.shannon.pax.discover.search.DiscoverSearchFragment
import com.mobile.shannon.pax.discover.search.DiscoverSearchInputSuggestionAdapter
import com.mobile.shannon.pax.discover.search.SimpleIconTextAdapter
import com.mobile.shannon.pax.discover.search.ThoughtItemEntity
import com.mobile.shannon.pax.discover.transcript.TranscriptActivityListAdapter
import com.mobile.shannon.pax.discover.transcript.TranscriptEpisodeListActivity
import com.mobile.shannon.pax.discover.transcript.TranscriptEpisodeListAdapter
import com.mobile.shannon.pax.discover.transcript.TranscriptSeasonListActivity
import com.mobile.shannon.pax.discover.transcript.TranscriptSeasonListAdapter
import com.mobile.shannon.pax.discover.transcript.TranscriptsActivity
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.discover.DiscoverSearchInputSuggestionItem
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.event.StudyTabSelectEvent
import com.mobile.shannon.pax.entity.exam.ExamInfo
import com.mobile.shannon.pax.entity.file.Banner
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.file.common.Poem
import com.mobile.shannon.pax.entity.file.common.Transcript
import com.mobile.shannon.pax.entity.file.common.TxtFile
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.entity.read.QALike
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.home.writer.AIFunctionAdapter
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.read.readmark.OpenThoughtReplyAdapter
import com.mobile.shannon.pax.read.sampleread.SampleReadActivity
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.study.word.wordrecite.WordGroupListActivity
import com.mobile.shannon.pax.study.writingexercise.WritingExerciseActivity
import com.mobile.shannon.pax.study.writingpolish.WritingPolishActivity
import com.mobile.shannon.pax.user.my.SimpleRoundImgWithTextAdapter
import com.mobile.shannon.pax.user.my.SimpleRoundItem
import com.mobile.shannon.pax.util.dialog.DialogHelper
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.mobile.pitaya.appwriter.MainActivityWriter
import app.navigation.AppNavigator
import app.router.UserNavigator

// One listener object shared by many screens: [selector] picks the behaviour,
// [target] and [argument] carry the objects that behaviour works on.
class ListenerDispatcher(
    val selector: Int,
    val target: Any?,
    val argument: Any?
) :
    Config.OptionMatcher,
    CallbackToFutureAdapter.Resolver<Any?>,
    OnPermissionCallback,
    BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemLongClickListener,
    BGABanner.Delegate<View, Any> {
    /**
     * Handles a tap on the discover banner. target must be the list the banner was filled from and
     * argument the DiscoverMainFragment, and i indexes that list. The tap is reported on a
     * background coroutine. The banner then either opens its attached readable content or, failing
     * that, follows its jump URL.
     */
    override fun onBannerItemClick(
        bGABanner: BGABanner,
        view: View,
        obj: Any?,
        i: Int
    ) {
        // The banner position is used directly as the list index, so a list shorter than the
        // banner's pages throws IndexOutOfBoundsException.
        val banner = (target as List<*>)[i] as Banner
        // The analytics label falls back to the jump URL when the title is null, and stays null if
        // both are missing.
        val label = banner.title
            ?: banner.jumpUrl
        // Reporting runs on Dispatchers.IO in GlobalScope, so it is not tied to the fragment's
        // lifecycle and does not hold up the navigation below.
        GlobalScope.launch(Dispatchers.IO) {
            AnalyticsReporter.trackClickEvent(
                "openbanner",
                "打开banner",
                label,
                "click",
                "discovery",
                "发现"
            )
        }
        val readableFile = banner.readContent?.metadata
        val fragment = argument as DiscoverMainFragment
        // Readable content takes priority: when the banner carries metadata it opens in the reader
        // and the jump URL is ignored, even if one is set.
        if (readableFile != null) {
            ReadHelper.openReadableFile(
                fragment.requireActivity(),
                banner.readContent?.metadata
            )
        } else {
            val url = banner.jumpUrl
            // A null, empty or whitespace-only URL means the tap does nothing beyond the analytics
            // report.
            if (url != null && !url.isBlank()) {
                val title = banner.title
                // The title goes out as the ROUTE_TITLE pair, and a null or blank title is sent as
                // an empty string, so the router receives that key on every jump.
                UserNavigator.jumpTo(
                    fragment.requireActivity(),
                    banner.jumpUrl.toString(),
                    "ROUTE_TITLE" to if (title != null && !title.isBlank()) banner.title.toString() else ""
                )
            }
        }
    }

    /**
     * This is the camera setup path. target must be a ProcessCameraProvider and argument a CameraX
     * instance. The completer is handed to ProcessCameraProvider.a together with them, and
     * whatever that returns becomes the resolver's result.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        ProcessCameraProvider.a(target as ProcessCameraProvider, completer, argument as CameraX)

    /**
     * Denial gets no handling of its own here; both arguments are passed unchanged to the
     * interface's default implementation.
     */
    override fun onDenied(list: List<String>, z: Boolean) {
        super<OnPermissionCallback>.onDenied(
            list,
            z
        )
    }

    /**
     * Selector 2 belongs to the TransitActivity external-file flow, and every other selector is
     * treated as a collection action that needed the permission. In XXPermissions'
     * OnPermissionCallback, z is true only when all requested permissions were granted.
     */
    override fun onGranted(list: List<String>, z: Boolean) {
        when (selector) {
            2 -> {
                val activity = target as TransitActivity
                // The shared Uri is resolved only on a full grant; a partial grant takes the
                // fallback path below.
                if (z) {
                    val uri = argument as Uri
                    activity.launch {
                        resolveExternalFile(activity, uri)
                    }
                } else {
                    // Without storage access the user sees a hint, and the activity still goes on
                    // to its normal entry path, so the launch is not left waiting on the file.
                    PrefUtils.showToast(
                        activity.getString(R.string.no_external_storage_permission_hint)
                    )
                    activity.launch {
                        splashWaitAndEnter(activity)
                    }
                }
            }

            else -> {
                // target is a CollectionActionFunction that is invoked only on a full grant. On a
                // partial grant, argument must be a PaxBaseActivity, which is used only to load
                // the toast text.
                if (z) {
                    (target as CollectionActionFunction).invoke()
                } else {
                    PrefUtils.showToast(
                        (argument as PaxBaseActivity).getString(R.string.deny_permission_hint)
                    )
                }
            }
        }
    }

    /**
     * Dispatches a row tap by selector. i is the row position in the adapter each branch names,
     * and that adapter may come from target or from argument depending on the selector. Selectors
     * without a branch of their own fall through to the transcript list case at the end.
     */
    override fun onItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        when (selector) {
            // Selector 3 is the AIGC template list. A row whose data is not an AIGCFunction, or a
            // null activity, does nothing. Otherwise AIGenerateActivity starts with the function's
            // template as the "template" extra.
            3 -> {
                (target as AIGCTemplateAdapter).data[i].let { aigcMultiItem ->
                    (aigcMultiItem as AIGCMultiItem).data.let { aigcFunction ->
                        val aigcFunction = aigcFunction as? AIGCFunction
                        if (aigcFunction != null) {
                            val param: Pair<String, Any?> = "template" to aigcFunction.template
                            val activity = argument as AIGCTemplateActivity?
                            if (activity != null) {
                                val intent = Intent(activity, AIGenerateActivity::class.java)
                                // The value's runtime type picks the putExtra overload. A null
                                // template adds no extra but the activity still starts. A type
                                // outside this list throws IllegalArgumentException before
                                // anything launches. String is tested before Serializable, so a
                                // String uses its own overload.
                                when (val value = param.second) {
                                    null -> {}
                                    is String -> intent.putExtra(param.first, value)
                                    is Int -> intent.putExtra(param.first, value)
                                    is Long -> intent.putExtra(param.first, value)
                                    is Float -> intent.putExtra(param.first, value)
                                    is Double -> intent.putExtra(param.first, value)
                                    is IntArray -> intent.putExtra(param.first, value)
                                    is LongArray -> intent.putExtra(param.first, value)
                                    is Serializable -> intent.putExtra(param.first, value)
                                    else -> throw IllegalArgumentException("startActivity<reified T : Activity> error: params contains non-defined type, please use activity.startActivity.")
                                }
                                activity.startActivity(intent)
                            }
                        }
                    }
                }
            }

            4 -> {
                // Selector 4 is the folder picker. Only rows whose type equals the folder request
                // type are entered; tapping any other file shows a hint that only folders can be
                // chosen.
                if ((target as MyFolderListAdapter).data[i].type == PaxFileType.FOLDER.requestType) {
                    (argument as FolderChooseDialogFragment).let { folderChooseDialogFragment ->
                        folderChooseDialogFragment.folderIdStack.push(folderChooseDialogFragment.folderId)
                        // Descending pushes the current folder id and its title text onto two
                        // parallel stacks, so going back can pop both and restore the previous
                        // level. These pushes must run before folderId and the title are
                        // overwritten below, or the parent would be lost.
                        folderChooseDialogFragment.folderStack.push(
                            folderChooseDialogFragment.rootView.findViewById<TextView>(R.id.mTitleTv).text.toString()
                        )
                        // The tapped folder becomes current and its metadata title replaces the
                        // header text. A row with null metadata sets the header text to null.
                        folderChooseDialogFragment.folderId =
                            (target as MyFolderListAdapter).data[i].paxId
                        folderChooseDialogFragment.rootView.findViewById<TextView>(R.id.mTitleTv).text =
                            (target as MyFolderListAdapter).data[i].metadata?.title()
                        // The reload must come after folderId changes, so the list shows the
                        // children of the folder just entered.
                        folderChooseDialogFragment.reloadFolders()
                    }
                } else {
                    PrefUtils.showToast(
                        (argument as FolderChooseDialogFragment).getString(
                            R.string.only_folder_selected
                        )
                    )
                }
            }

            8 -> {
                // Selector 8 casts the tapped row's data to String and passes it with the host
                // activity to TextInputActivity.start. A non-String item throws
                // ClassCastException.
                com.mobile.shannon.pax.home.writer.TextInputActivity.start(
                    (target as DiscoverMainFragment).requireActivity(),
                    (argument as AIFunctionAdapter).data[i] as String
                )
            }

            // Selector 9 follows the same launch path as selector 3, but the "template" value is
            // the id of the tapped SimpleRoundItem.
            9 -> {
                val fragment = target as DiscoverMainFragment
                val activity = fragment.requireActivity()
                val hostActivity = fragment.requireActivity()
                val param: Pair<String, Any?> =
                    "template" to ((argument as SimpleRoundImgWithTextAdapter).data[i] as SimpleRoundItem).id
                if (hostActivity != null) {
                    val intent = Intent(hostActivity, AIGenerateActivity::class.java)
                    // As in selector 3, a null id starts AIGenerateActivity with no template
                    // extra.
                    when (val value = param.second) {
                        null -> {}
                        is String -> intent.putExtra(param.first, value)
                        is Int -> intent.putExtra(param.first, value)
                        is Long -> intent.putExtra(param.first, value)
                        is Float -> intent.putExtra(param.first, value)
                        is Double -> intent.putExtra(param.first, value)
                        is IntArray -> intent.putExtra(param.first, value)
                        is LongArray -> intent.putExtra(param.first, value)
                        is Serializable -> intent.putExtra(param.first, value)
                        else -> throw IllegalArgumentException("startActivity<reified T : Activity> error: params contains non-defined type, please use activity.startActivity.")
                    }
                    activity.startActivity(intent)
                }
            }

            // Selector 10 handles the function entries on the discover home. The entry's key
            // string selects the destination, and a key not listed here does nothing.
            10 -> {
                (target as DiscoverFunctionEntryAdapter).data[i].let { functionEntry ->
                    val key = functionEntry.a() as String
                    val fragment = argument as DiscoverMainFragment
                    when (key) {
                        "transcript" -> {
                            fragment.requireActivity().startActivity(
                                Intent(
                                    fragment.requireActivity(),
                                    TranscriptsActivity::class.java
                                )
                            )
                        }

                        "book" -> {
                            val activity = fragment.requireActivity()
                            val hostActivity = fragment.requireActivity()
                            if (hostActivity != null) {
                                activity.startActivity(
                                    Intent(
                                        hostActivity,
                                        BooksActivity::class.java
                                    )
                                )
                            }
                        }

                        "book_listening" -> {
                            val activity = fragment.requireActivity()
                            val hostActivity = fragment.requireActivity()
                            // Audio books reuse BooksActivity. The only difference from the "book"
                            // entry is the "book_type" extra set to "audio_book".
                            val param: Pair<String, Any?> = "book_type" to "audio_book"
                            if (hostActivity != null) {
                                val intent = Intent(hostActivity, BooksActivity::class.java)
                                when (val value = param.second) {
                                    null -> {}
                                    is String -> intent.putExtra(param.first, value)
                                    is Int -> intent.putExtra(param.first, value)
                                    is Long -> intent.putExtra(param.first, value)
                                    is Float -> intent.putExtra(param.first, value)
                                    is Double -> intent.putExtra(param.first, value)
                                    is IntArray -> intent.putExtra(param.first, value)
                                    is LongArray -> intent.putExtra(param.first, value)
                                    is Serializable -> intent.putExtra(param.first, value)
                                    else -> throw IllegalArgumentException("startActivity<reified T : Activity> error: params contains non-defined type, please use activity.startActivity.")
                                }
                                activity.startActivity(intent)
                            }
                        }

                        "exam" -> {
                            // The study tab is told which sub-tab to show before it is selected,
                            // so it opens on that page. When the host is not a MainActivityWriter,
                            // only the event is posted.
                            org.greenrobot.eventbus.EventBus.getDefault().post(StudyTabSelectEvent("exam"))
                            (fragment.activity as? MainActivityWriter)?.selectTabByTag(
                                "study"
                            )
                        }

                        "translate_exam" -> {
                            // This follows the same pattern as the exam entry, but the study tab
                            // is pointed at its exercise page.
                            org.greenrobot.eventbus.EventBus.getDefault().post(StudyTabSelectEvent("exercise"))
                            (fragment.activity as? MainActivityWriter)?.selectTabByTag(
                                "study"
                            )
                        }

                        "word" -> {
                            // This is the same event-then-tab pattern, with the word page
                            // requested.
                            org.greenrobot.eventbus.EventBus.getDefault().post(StudyTabSelectEvent("word"))
                            (fragment.activity as? MainActivityWriter)?.selectTabByTag(
                                "study"
                            )
                        }

                        "writing" -> {
                            // The web writer opens with no document and no extra argument, under
                            // the WORK folder type id.
                            ShareHelper.startWritingWebForDoc(
                                fragment.requireContext(),
                                null,
                                PaxFolderType.WORK.id,
                                null
                            )
                        }

                        "writing_exercise" -> {
                            val activity = fragment.requireActivity()
                            val hostActivity = fragment.requireActivity()
                            if (hostActivity != null) {
                                activity.startActivity(
                                    Intent(
                                        hostActivity,
                                        WritingExerciseActivity::class.java
                                    )
                                )
                            }
                        }

                        "writing_polish" -> {
                            // Writing polish starts from the fragment's context rather than its
                            // activity; both come from the same host.
                            val context = fragment.requireContext()
                            val hostContext = fragment.requireContext()
                            if (hostContext != null) {
                                context.startActivity(
                                    Intent(
                                        hostContext,
                                        WritingPolishActivity::class.java
                                    )
                                )
                            }
                        }

                        "membership" -> {
                            // Membership opens the payment flow for the fragment's context. The
                            // string argument is passed through exactly as given.
                            com.mobile.shannon.pax.PaxApplication.instance.startPay(
                                fragment.requireContext(),
                                "英语首页金刚区",
                                null
                            )
                        }
                    }
                }
            }

            // Selector 12 is the recent list. The row's type decides how it reopens, and types not
            // matched below are ignored.
            12 -> {
                val item = (target as DiscoverRecentAdapter).data[i].data
                val fragment = argument as DiscoverMainFragment
                when {
                    (item.type == PaxFileType.BOOK.requestType) -> {
                        // Book rows compare the server progress stored in the row extras with the
                        // local record before opening. Extras are strings, so the id stays text
                        // while timestamp and offset are parsed, each becoming -1 when missing or
                        // not numeric.
                        val context = fragment.requireContext()
                        val book = item.resource?.metadata as? Book
                        val extras = item.extras
                        if (context != null) {
                            val num = extras?.get("id")
                            val timestamp =
                                extras?.get("timestamp")?.toLongOrNull()
                                    ?: -1L
                            val offset =
                                extras?.get("content_offset")?.toIntOrNull()
                                    ?: -1
                            // Switch the shared preference store to the reading progress file.
                            if (PrefUtils.currentName != "pax_read") {
                                val sharedPreferences =
                                    AppContextHolder.sApplication.getSharedPreferences("pax_read", 0)
                                PrefUtils.sharedPreferences = sharedPreferences
                                PrefUtils.editor = sharedPreferences.edit()
                                // currentName is set last, so on later calls the check above sees
                                // pax_read already selected and skips the switch.
                                PrefUtils.currentName = "pax_read"
                            }
                            val id = "${book?.id()}-time"
                            // The local progress time is read from the "<book id>-time" key and is
                            // -1 when nothing is stored.
                            val l2 = PrefUtils.sharedPreferences.getLong(id, -1L)
                            if (book == null) {
                                // With no parsed Book, the reader is opened from the extras alone,
                                // using the text id and the parsed offset.
                                AppNavigator.openBookRead(
                                    context,
                                    offset,
                                    num,
                                    "book", null, 0, 0x30
                                )
                            } else if (num != book.id()) {
                                // If the extras name a different id than the book's, the book
                                // opens through ReadHelper with its own stored progress and the
                                // server values are not used.
                                ReadHelper.openReadableFile(context, book)
                            } else if (l2 >= timestamp) {
                                // Local progress at least as new as the server's wins. Example:
                                // local time 2000 against server timestamp 1500 takes this branch,
                                // and so does a missing server timestamp of -1 against any local
                                // time of -1 or more.
                                ReadHelper.openReadableFile(context, book)
                            } else {
                                // Server progress is newer here, for example local 1500 against
                                // server 2000. The shared current book is replaced only when its
                                // id or version differ, so an equal book already held there is
                                // kept. The reader then opens at the server offset.
                                if (BookReadEventReceiver.currentBook.id() != book.id() ||
                                    BookReadEventReceiver.currentBook.version != book.version
                                ) {
                                    BookReadEventReceiver.currentBook = book
                                }
                                // A TxtFile opens with the "txt" read type and every other book
                                // with "book".
                                AppNavigator.openBookRead(
                                    context,
                                    offset,
                                    book.id(),
                                    if (book is TxtFile) "txt" else "book", null, 0, 0x30
                                )
                            }
                        }
                    }

                    (item.type == PaxFileType.TRANSCRIPT.requestType) -> {
                        // Transcript rows use the same newer-progress check as books. The position
                        // here is the server's first visible list index, which defaults to 0 when
                        // missing or unparsable.
                        val context = fragment.requireContext()
                        val transcript = item.resource?.metadata as? Transcript
                        val extras = item.extras
                        if (context != null) {
                            val t = extras?.get("id")
                            val timeStamp =
                                extras?.get("timestamp")?.toLongOrNull()
                                    ?: -1L
                            val index =
                                extras?.get("android_first_visible_position")?.toIntOrNull()
                                    ?: 0
                            // Here the store switch goes through PrefUtils.init("pax_read")
                            // instead of the inline name check used for books.
                            com.mobile.shannon.base.utils.PrefUtils.init("pax_read")
                            val id = "${transcript?.id()}-time"
                            val l2 = PrefUtils.sharedPreferences.getLong(id, -1L)
                            if (transcript == null) {
                                // With no parsed transcript metadata, the news reader opens from
                                // the text id alone.
                                AppNavigator.openNewsRead(
                                    context,
                                    PaxFileType.TRANSCRIPT,
                                    t, null, null, 0x18
                                )
                            } else if (t != transcript.id()) {
                                ReadHelper.openReadableFile(context, transcript)
                            } else if (l2 >= timeStamp) {
                                // Local progress is as new as the server's or newer, so the
                                // transcript opens with what is already stored locally.
                                ReadHelper.openReadableFile(context, transcript)
                            } else {
                                // Before opening, the server's first visible position is written
                                // under the transcript id and the "<id>-top" offset is reset to 0,
                                // so the reader starts at that item with no inner scroll. Each
                                // write is preceded by com.mobile.shannon.base.utils.PrefUtils.init("pax_read"), which switches the preference store
                                // back for that write.
                                com.mobile.shannon.base.utils.PrefUtils.init("pax_read")
                                PrefUtils.putPrefCommit(
                                    index,
                                    t
                                )
                                com.mobile.shannon.base.utils.PrefUtils.init("pax_read")
                                // Example: for id "42" and index 7, the write above stores 7 under
                                // "42", and the write below stores 0 under "42-top".
                                val s = t + "-top"
                                PrefUtils.putPrefCommit(
                                    0,
                                    s
                                )
                                // Opening comes after both writes, so the new position values are
                                // already stored when the reader starts.
                                ReadHelper.openReadableFile(context, transcript)
                            }
                        }
                    }

                    (item.type == PaxFileType.DELTA.requestType) -> {
                        // Delta rows need a positive numeric res_id. A null, non-numeric, zero or
                        // negative id shows a data-error toast. Example: "12" passes, while "0"
                        // and "abc" do not.
                        item.res_id?.toLongOrNull().let { id ->
                            when {
                                (id != null && id > 0) -> {
                                    // Locked documents go to the unlock dialog, which gets a
                                    // CollectionActionFunction built from the fragment, the id and
                                    // 1. Unlocked documents open in the web writer by id.
                                    if (item.is_lock) {
                                        DialogHelper.showUnlockDialog(
                                            fragment.requireContext(),
                                            false,
                                            CollectionActionFunction(
                                                fragment,
                                                id,
                                                1
                                            )
                                        )
                                    } else {
                                        ShareHelper.startWritingWeb(
                                            fragment.requireContext(),
                                            id
                                        )
                                    }
                                }

                                else -> {
                                    PrefUtils.showToast(
                                        fragment.getString(
                                            R.string.data_error
                                        )
                                    )
                                }
                            }
                        }
                    }

                    (item.type == PaxFileType.EXAM.requestType) -> {
                        ((item.resource?.metadata) as? ExamInfo).let { info ->
                            when {
                                (info != null) -> {
                                    // Exam rows need ExamInfo metadata. With it, the exam list
                                    // opens on the exam's tag with the row title; without it, a
                                    // data-error toast appears.
                                    ShareHelper.startExamList(
                                        fragment.requireActivity(),
                                        info.tag,
                                        item.res_title,
                                        "English"
                                    )
                                }

                                else -> {
                                    PrefUtils.showToast(
                                        fragment.getString(
                                            R.string.data_error
                                        )
                                    )
                                }
                            }
                        }
                    }

                    (item.type == PaxFileType.WORDBOOK.requestType) -> {
                        // Wordbook rows need non-null extras with a non-negative wordbook_id. A
                        // missing or unparsable id becomes -1, and then nothing happens.
                        val context = fragment.requireContext()
                        val extras = item.extras
                        if (context != null && extras != null) {
                            val wordbookId =
                                extras["wordbook_id"]?.toIntOrNull()
                                    ?: -1
                            if (wordbookId >= 0) {
                                // A missing or unparsable current group and sort both default to
                                // 0, and a missing group size keeps the current global size.
                                val lastGroup =
                                    extras["current_group"]?.toIntOrNull() ?: 0
                                val sort =
                                    extras["sort"]?.toIntOrNull() ?: 0
                                val groupSize =
                                    extras["group_size"]?.toIntOrNull()
                                        ?: WordListRegistry.wordGroupSize
                                // Sort is written only when it differs from what is saved for this
                                // wordbook. Example: a saved sort of 0 and a row sort of 1 stores
                                // 1, so the list reopens with the row's order.
                                if (AppFlags.getWordReciteSort(wordbookId) != sort) {
                                    AppFlags.saveWordReciteSort(
                                        wordbookId,
                                        sort
                                    )
                                }
                                // Group size is a single global value, so changing it here affects
                                // every wordbook. The in-memory registry and the saved flag are
                                // updated together so they stay equal.
                                if (groupSize != WordListRegistry.wordGroupSize) {
                                    WordListRegistry.wordGroupSize =
                                        groupSize
                                    AppFlags.saveMyWordGroupSize(groupSize)
                                }
                                // If the wordbook is not in the cache, the settings above are
                                // still saved but no screen opens.
                                val info = WordListCache.findWordListById(wordbookId)
                                if (info != null) {
                                    context.startActivity(
                                        Intent(
                                            context,
                                            WordGroupListActivity::class.java
                                        ).apply {
                                            // The cached entry supplies the name, description,
                                            // word count and id, while the last group comes from
                                            // the row extras.
                                            putExtra("table_name", info.showName)
                                            putExtra("table_desc", info.showDesc)
                                            putExtra("table_word_count", info.wordCount)
                                            putExtra("table_id", info.id)
                                            putExtra("table_last_group", lastGroup)
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Selector 13 handles info-flow items in a multi-type fragment, with target holding
            // the fragment's item list. The tapped item's metadata opens in the reader, and a
            // click event is reported afterwards.
            13 -> {
                (target as ArrayList<*>).let { list ->
                    (list[i] as DiscoverItem).let { item ->
                        ReadHelper.openReadableFile(
                            (argument as DiscoverMultiTypeFragment).requireActivity(),
                            (list[i] as DiscoverItem).metadata
                        )
                        arrayListOf(
                            "${item.type}",
                            "${item.metadata?.id()}",
                            "${item.metadata?.title()}"
                        )
                        // The report carries only a category and an event, with no details of the
                        // tapped item.
                        AnalyticsReporter.reportEvent(
                            AnalysisCategory.DISCOVER,
                            AnalysisEvent.DISCOVER_INFO_FLOW_ITEM_CLICK
                        )
                    }
                }
            }

            // Selector 14 deletes one cached listening book. Nothing is removed in this branch;
            // the confirm dialog receives a DiscoverDeferredAction that holds the adapter, the
            // position, the activity and 1.
            14 -> {
                val context = target as BookListenCacheActivity
                val title = context.getString(
                    R.string.delete
                )
                val prefix = context.getString(
                    R.string.delete_one_cache_hint_prefix
                )
                val adapter = argument as BookListenCacheListAdapter
                // The dialog message is the hint prefix followed directly by the item's name, with
                // no separator added.
                DialogHelper.showConfirmDialog(
                    context,
                    title,
                    prefix + adapter.data[i].name,
                    context.getString(R.string.confirm),
                    null,
                    null,
                    DiscoverDeferredAction(
                        adapter,
                        i,
                        context,
                        1
                    )
                )
            }

            // Selector 15 opens the tapped Book in the reader, hosted by the BooksActivity in
            // target.
            15 -> {
                (argument as BooksActivityListAdapter).data[i].let { book ->
                    ReadHelper.openReadableFile(target as BooksActivity, book)
                }
            }

            // Selector 16 rebuilds a Poem from only the row's id and two titles; every other Poem
            // field keeps its constructor default.
            16 -> {
                (argument as PoetryLyricsActivityListAdapter).let { adapter ->
                    ReadHelper.openReadableFile(
                        target as PoetryLyricsActivity,
                        Poem(
                            id = adapter.data[i].id,
                            titleEn = adapter.data[i].titleEn,
                            titleZh = adapter.data[i].titleZh
                        )
                    )
                }
            }

            // Selector 17 skips rows of type "header". Every other row opens the mark detail with
            // a null reply id.
            17 -> {
                ((target as List<*>)[i] as ReadMark).let { readMark ->
                    if (readMark.type != "header") {
                        AppNavigator.openReadMarkDetail(
                            (argument as DiscoverQAFragment).requireContext(),
                            readMark.markId,
                            null
                        )
                    }
                }
            }

            // Selector 18 opens the same detail screen for a like, but also passes the like's
            // reply id.
            18 -> {
                ((target as List<*>)[i] as QALike).let { like ->
                    AppNavigator.openReadMarkDetail(
                        (argument as QAFragment).requireContext(),
                        like.readMarkId(),
                        like.replyId()
                    )
                }
            }

            20 -> {
                // Selectors 20 to 22 hand the position to static handlers on
                // DiscoverMultipleItemAdapter. The outer adapter comes from target and the nested
                // list adapter from argument.
                DiscoverMultipleItemAdapter.onRankItemClick(
                    target as DiscoverMultipleItemAdapter,
                    argument as DiscoverRankListAdapter,
                    i
                )
            }

            21 -> {
                DiscoverMultipleItemAdapter.onSetListItemClick(
                    target as DiscoverMultipleItemAdapter,
                    argument as SetListAdapter,
                    i
                )
            }

            22 -> {
                DiscoverMultipleItemAdapter.onGoodReadsItemClick(
                    target as DiscoverMultipleItemAdapter,
                    argument as GoodReadsListAdapter,
                    i
                )
            }

            // Selector 23 opens SampleReadActivity only for a non-null, non-blank id; any other id
            // leaves the tap without effect.
            23 -> {
                (argument as SamplesActivityListAdapter).let { adapter ->
                    adapter.data[i].id.let { id ->
                        adapter.data[i].title.let { title ->
                            val context = target as SamplesActivity
                            if (id != null) {
                                if (!id.isBlank()) {
                                    context.startActivity(
                                        Intent(
                                            context,
                                            SampleReadActivity::class.java
                                        ).apply {
                                            putExtra(
                                                "READ_TYPE",
                                                PaxFileType.SAMPLE.requestType
                                            )
                                            putExtra(
                                                "READ_ID",
                                                id
                                            )
                                            putExtra(
                                                "READ_TITLE",
                                                title?.let {
                                                    // The title passes through StringUtils.stripHtml,
                                                    // and a null title is sent as an empty string.
                                                    app.dispatch.StringUtils.stripHtml(it)
                                                } ?: ""
                                            )
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Selector 24 runs a full search for a recommended term as if it had been typed. The
            // field is filled, history is saved, the keyboard and suggestion list are hidden, both
            // result fragments are queried and the pager moves to page 1.
            24 -> {
                ((argument as SimpleIconTextAdapter).data[i] as String)
                    .toString().let { keyword ->
                        (target as DiscoverSearchActivity).let { activity ->
                            activity.initialKeyword = keyword
                            activity.binding.mSearchEt.setText(
                                activity.initialKeyword
                            )
                            // Setting the selection to the keyword's length puts the cursor after
                            // the last character.
                            activity.binding.mSearchEt.setSelection(
                                activity.initialKeyword.length
                            )
                            DiscoverSearchActivity.saveSearchHistory(
                                activity.initialKeyword,
                                "content"
                            )
                            activity.binding.mSearchEt.clearFocus()
                            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(
                                activity.binding.mSearchEt
                            )
                            activity.setContentVisible(true)
                            // 8 is View.GONE, so the suggestion list is taken out of layout while
                            // the results show.
                            activity.binding.mInputSuggestionList.setVisibility(8)
                            if (activity.translationFragment != null) {
                                // Here the translation query always gets true and the search gets
                                // false, whereas selector 25 sets these flags according to the
                                // suggestion type.
                                activity.translationFragment?.queryTranslation(
                                    activity.initialKeyword,
                                    true
                                )
                            }
                            if (activity.searchFragment != null) {
                                activity.searchFragment?.search(
                                    activity.initialKeyword,
                                    false
                                )
                            }
                            activity.addHistoryItem(
                                "content"
                            )
                            // Page 1 is the page paired with the "content" history type throughout
                            // this class, and page 0 with "translation".
                            activity.binding.mViewPager.setCurrentItem(1)
                            arrayListOf(
                                ((argument as SimpleIconTextAdapter).data[i] as String).toString()
                            )
                            AnalyticsReporter.reportEvent(
                                AnalysisCategory.DISCOVER,
                                AnalysisEvent.DISCOVER_RECOMMEND_SEARCH_CLICK
                            )
                        }
                    }
            }

            // Selector 25 handles an input suggestion. Its itemType chooses where the keyword
            // comes from, which pager page shows and which history type is saved. The common steps
            // after the when then refresh the field and both result fragments.
            25 -> {
                (target as DiscoverSearchInputSuggestionAdapter).let { adapter ->
                    (argument as DiscoverSearchActivity).let { activity ->
                        (adapter.data[i] as DiscoverSearchInputSuggestionItem).itemType.let { type ->
                            when (type) {
                                // Type 1 uses the suggestion's own text and shows the translation
                                // page.
                                1 -> {
                                    activity.initialKeyword =
                                        (adapter.data[i] as DiscoverSearchInputSuggestionItem).dataObj.toString()
                                    activity.binding.mViewPager.setCurrentItem(0)
                                    DiscoverSearchActivity.saveSearchHistory(
                                        activity.initialKeyword,
                                        "translation"
                                    )
                                    activity.addHistoryItem(
                                        "translation"
                                    )
                                }

                                // Type 2 uses the suggestion text and shows the content page.
                                2 -> {
                                    activity.initialKeyword =
                                        (adapter.data[i] as DiscoverSearchInputSuggestionItem).dataObj.toString()
                                    activity.binding.mViewPager.setCurrentItem(1)
                                    DiscoverSearchActivity.saveSearchHistory(
                                        activity.initialKeyword,
                                        "content"
                                    )
                                    activity.addHistoryItem(
                                        "content"
                                    )
                                }

                                // Type 4 takes whatever is currently typed, not the suggestion
                                // text, and shows the translation page.
                                4 -> {
                                    activity.initialKeyword = activity.binding.mSearchEt.text.toString()
                                    activity.binding.mViewPager.setCurrentItem(0)
                                    DiscoverSearchActivity.saveSearchHistory(
                                        activity.initialKeyword,
                                        "translation"
                                    )
                                    activity.addHistoryItem(
                                        "translation"
                                    )
                                }
                            }
                        }
                        // These steps run for every type, including ones the when ignores. Those
                        // types keep the previous initialKeyword and save no history.
                        activity.binding.mSearchEt.setText(
                            activity.initialKeyword
                        )
                        activity.binding.mSearchEt.setSelection(
                            activity.initialKeyword.length
                        )
                        activity.binding.mSearchEt.clearFocus()
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view)
                        activity.setContentVisible(true)
                        activity.binding.mInputSuggestionList.setVisibility(8)
                        if (activity.translationFragment != null) {
                            // Each fragment gets the opposite flag: translation gets true only for
                            // type 2, and search gets true for every other type. Example: a type 1
                            // suggestion sends false to translation and true to search.
                            activity.translationFragment?.queryTranslation(
                                activity.initialKeyword,
                                (adapter.data[i] as DiscoverSearchInputSuggestionItem).itemType == 2
                            )
                        }
                        if (activity.searchFragment != null) {
                            activity.searchFragment?.search(
                                activity.initialKeyword,
                                (adapter.data[i] as DiscoverSearchInputSuggestionItem).itemType != 2
                            )
                        }
                    }
                }
            }

            // Selector 26 opens the metadata of a thought entry from the search results in the
            // reader.
            26 -> {
                ((target as DiscoverSearchAdapter).data[i] as ThoughtItemEntity).let { thoughtItem ->
                    ReadHelper.openReadableFile(
                        (argument as DiscoverSearchFragment).requireActivity(),
                        thoughtItem.item.metadata
                    )
                }
            }

            // Selector 27 first overwrites the episode's image and thumbnail URLs with the
            // season's, or with null when the activity has no season. This changes the item held
            // in the adapter before it opens.
            27 -> {
                (argument as TranscriptEpisodeListAdapter).data[i].let {
                    (target as TranscriptEpisodeListActivity).let { activity ->
                        it.imageUrl = activity.season?.imageUrl
                        it.thumbnailUrl = activity.season?.thumbnailUrl
                        ReadHelper.openReadableFile(activity, it)
                    }
                }
            }

            // Selector 28 opens the episode list for the tapped season. The row goes in as a
            // Serializable extra, and the name extra comes from the activity's own season rather
            // than the row.
            28 -> {
                (target as TranscriptSeasonListActivity).let { activity ->
                    activity.startActivity(
                        Intent(
                            activity,
                            TranscriptEpisodeListActivity::class.java
                        ).apply {
                            putExtra("name", activity.season?.title)
                            putExtra(
                                "TRANSCRIPT_SEASON",
                                (argument as TranscriptSeasonListAdapter).data[i] as Serializable
                            )
                        }
                    )
                }
            }

            else -> {
                (target as TranscriptsActivity).let { activity ->
                    activity.startActivity(
                        Intent(activity, TranscriptSeasonListActivity::class.java).apply {
                            // Every selector not handled above lands here. The tapped row must be
                            // Serializable; it is passed as the TRANSCRIPT extra to the season
                            // list.
                            putExtra("TRANSCRIPT", (argument as TranscriptActivityListAdapter).data[i] as Serializable)
                        }
                    )
                }
            }
        }
    }

    /**
     * Long presses are dispatched by selector like item clicks. The method returns true in every
     * case, so the adapter treats each long press as handled.
     */
    override fun onItemLongClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ): Boolean {
        when (selector) {
            6 -> {
                (target as SentenceMultiFunctionAdapter).let { adapter ->
                    (adapter.data[i] as MultiItemWrapper).itemType.let { type ->
                        if (type == 4) {
                            // Selector 6 opens the text action dialog only for rows of type 4. It
                            // shows the ReadMark's content, or null when the row's data is not a
                            // ReadMark.
                            DiscoverTypeDialogHelper.showTextActionDialog(
                                argument as PaxBaseActivity,
                                ((adapter.data[i] as MultiItemWrapper).data as? ReadMark)?.markContent
                            )
                        }
                    }
                }
            }

            7 -> {
                // Selector 7 passes the position to the adapter's static long-click handler for
                // thought replies.
                SentenceMultiFunctionAdapter.onThoughtReplyLongClick(
                    target as SentenceMultiFunctionAdapter,
                    argument as OpenThoughtReplyAdapter,
                    i
                )
            }

            else -> {
                // Every other selector shows a delete menu with one entry for a Q&A row. The label
                // and icon lists are parallel, and the chosen action goes to a QaActionHandler
                // built from the fragment, the list adapter, the position and 0.
                val fragment = target as QAFragment
                val activity = fragment.requireActivity()
                val icons = arrayListOf(R.drawable.ic_trash_black)
                DiscoverTypeDialogHelper.showMenuDialog(
                    activity,
                    arrayListOf(
                        fragment.getString(R.string.delete)
                    ),
                    icons,
                    null,
                    null,
                    null,
                    QaActionHandler(
                        fragment,
                        argument as QAListAdapter,
                        i,
                        0
                    )
                )
            }
        }
        return true
    }

    /**
     * This is the option matching path. target must be a CaptureRequestOptions.Builder and
     * argument a Config, and whatever CaptureRequestOptions.Builder.a returns for them and the
     * option is the match result.
     */
    override fun onOptionMatched(option: Config.Option<*>): Boolean = CaptureRequestOptions.Builder.a(
        target as CaptureRequestOptions.Builder,
        argument as Config,
        option
    )
}
