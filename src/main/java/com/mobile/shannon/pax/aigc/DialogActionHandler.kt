/*
 * Routes the callbacks of many choice dialogs and async results through one Function2 class, where
 * the integer kind picks the branch and target and payload carry the objects that branch needs,
 * fixed at construction. Most branches read p1 as the index of the picked item and p2 as its label
 * text, then update a view, write a preference, open a screen or launch a coroutine on the host
 * activity or fragment. Kinds 6 to 9 close the bottom sheet held in a Ref.ObjectRef after acting,
 * so that reference must be filled in before the user can pick. Each call returns Unit.
 */
package com.mobile.shannon.pax.aigc

import android.content.Context
import kotlinx.coroutines.launch
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.PaxDispatchAction
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.discover.book.BookCacheListActivity
import com.mobile.shannon.pax.discover.book.BookCacheRemoveCoroutine
import com.mobile.shannon.pax.discover.sample.SamplesActivity
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.doc.H5EditorData
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.event.PageTurnTypeEvent
import com.mobile.shannon.pax.entity.exam.ExamEntity
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity
import com.mobile.shannon.pax.entity.exam.StudyBoardItem
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.pitayaservice.RecommendProduct
import com.mobile.shannon.pax.entity.pitayaservice.ResourceCheckInfo
import com.mobile.shannon.pax.entity.read.SentenceTranslationResponse
import com.mobile.shannon.pax.entity.word.WordListInfo
import com.mobile.shannon.pax.file.PaxFileListBaseFragment
import com.mobile.shannon.pax.home.writer.TextInputActivity
import com.mobile.shannon.pax.mywork.MyWorkFragment
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.share.ShareUtils
import com.mobile.shannon.pax.study.examination.ExamCacheListActivity
import com.mobile.shannon.pax.study.examination.ExamCacheStartTask
import com.mobile.shannon.pax.study.home.ExamFragment
import com.mobile.shannon.pax.study.home.ExamTypeLoadCoroutine
import com.mobile.shannon.pax.study.home.ExamTypeSyncCoroutine
import com.mobile.shannon.pax.study.home.ExerciseFragment
import com.mobile.shannon.pax.study.home.ExerciseTypeLoadCoroutine
import com.mobile.shannon.pax.study.home.ExerciseTypeSyncCoroutine
import com.mobile.shannon.pax.study.home.TextBookBookAction
import com.mobile.shannon.pax.study.home.TextBookBookRemoveAction
import com.mobile.shannon.pax.study.home.TextBookFragment
import com.mobile.shannon.pax.study.home.WordFragment
import com.mobile.shannon.pax.study.home.WordListMoveToFrontCoroutine
import com.mobile.shannon.pax.study.home.WordListRemoveCoroutine
import com.mobile.shannon.pax.study.word.wordbook.AddCustomWordbookActivity
import com.mobile.shannon.pax.study.word.wordrecite.WordBookSelectActivity
import com.mobile.shannon.pax.user.pitayaservice.papercheck.alipayPayCoroutine
import com.mobile.shannon.pax.user.pitayaservice.papercheck.alipayProductCoroutine
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckReleaseActivity
import com.mobile.shannon.pax.user.pitayaservice.papercheck.wechatPayCoroutine
import com.mobile.shannon.pax.user.pitayaservice.papercheck.wechatProductCoroutine
import com.mobile.shannon.pax.user.setting.AccountSettingActivity
import com.mobile.shannon.pax.user.setting.updateAccountItem
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.collection.FolderCoverDialogs
import viewutil.ViewUtils
import app.ui.util.AppContextHolder
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import java.io.Serializable

/**
 * Each branch casts target, payload, p1 and p2 to the fixed types it expects, so a handler built
 * with the wrong kind for its arguments throws ClassCastException when invoked. Any kind outside 0
 * to 22 falls into the last branch, which treats target as an array of CoroutineContext and
 * payload as a write cursor.
 */
@Suppress("UNCHECKED_CAST")
class DialogActionHandler(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind 2 and puts title in target and container in payload, which are exactly the casts
     * branch 2 makes.
     */
    constructor(container: ViewGroup, title: TextView) : this(2, title, container)

    /**
     * Dispatches on kind. In the index-driven branches an index with no matching case does nothing
     * in that branch, though kinds 6 to 9 still dismiss their sheet.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kind 0 sets the language-direction label and stores both languages for the adapter's
            // generateType. Index 0 stores input "zh-cn" and output "en"; every other index stores
            // the reverse pair, so index 1 and index 5 behave the same.
            0 -> {
                val outer = target
                val choiceText = p2 as String
                val index = p1 as Int
                (outer as TextView).text = choiceText
                val adapter = payload as AIGenerateAdapter
                // The input and output values are always written as a pair, so the stored
                // direction can never end up with both sides in the same language.
                if (index == 0) {
                    AppFlags.saveAigcInputLanguage(adapter.generateType, "zh-cn")
                    AppFlags.saveAigcOutputLanguage(adapter.generateType, "en")
                } else {
                    AppFlags.saveAigcInputLanguage(adapter.generateType, "en")
                    AppFlags.saveAigcOutputLanguage(adapter.generateType, "zh-cn")
                }
            }
            // Kind 1 forwards the translated paragraph to the target callback first and only then
            // runs the payload callback with no argument, so the second callback sees the result
            // already delivered.
            1 -> {
                val onAccept = target as Function1<Any?, Any?>
                val result = p1 as SentenceTranslationResponse
                onAccept(result.transPara)
                (payload as Function0<Any?>)()
            }
            // Kind 2 swaps the placeholder container for the title view and fills the title with
            // the translated paragraph. The container is hidden before the title is shown, so the
            // two are not visible together.
            2 -> {
                val container = payload as ViewGroup
                val result = p1 as SentenceTranslationResponse
                ViewUtils.setGone(container, true)
                val title = target as TextView
                ViewUtils.setVisible(title, true)
                title.text = result.transPara
            }
            // Kind 3 acts only on index 0, copying payload.toString() to the clipboard and showing
            // a toast; any other index returns without effect. Because toString is used, payload
            // can be any non-null object.
            3 -> {
                val index = p1 as Int
                if (index == 0) {
                    val text = payload.toString()
                    val outer = target as Context
                    AppFunctions.copyToClipboard(outer, text)
                    PrefUtils.showToast(outer.getString(R.string.clipboard_saved))
                }
            }
            // Kind 4 handles a cached book menu: index 0 opens the book for reading, index 1
            // removes it from the cache in a coroutine launched on the activity's own scope, and
            // other indexes are ignored.
            4 -> {
                val activity = target as BookCacheListActivity
                val index = p1 as Int
                val book = payload as Book
                if (index == 0) {
                    ReadHelper.openReadableFile(activity, book)
                } else if (index == 1) {
                    activity.launch { BookCacheRemoveCoroutine(book, activity)() }
                }
            }
            // Kind 5 applies a sort order chosen for a file list, shows the chosen label, stores
            // the order for collection and work folders, and reloads the list.
            5 -> {
                val title = target as TextView
                val index = p1 as Int
                val choiceText = p2 as String
                title.text = choiceText
                // Maps the picked index to a sort key. For example index 2 gives
                // "create_time_desc", while index 0 or any index above 3 falls through to
                // "folder_first".
                val sortType = when (index) {
                    1 -> "time_desc"
                    2 -> "create_time_desc"
                    3 -> "name"
                    else -> "folder_first"
                }
                val fragment = payload as PaxFileListBaseFragment
                fragment.setSortType(sortType)
                // Only the collection and work folder types persist the choice; any other folderId
                // applies the new sort to this fragment alone and it is not saved.
                val folderType = fragment.folderId
                if (folderType == PaxFolderType.COLLECTION.id) {
                    // Binds the shared "pax_common" preferences before writing to them
                    if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_common") {
                        val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_common", 0)
                        com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                        com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                        com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_common"
                    }
                    // Saves the value read back from the fragment after setSortType, under the key
                    // for collection folders.
                    PrefUtils.putPref(fragment.getSortType(), "MY_COLLECTION_SORT_TYPE")
                } else if (folderType == PaxFolderType.WORK.id) {
                    // The same preference-file binding as the collection branch, repeated so the
                    // work key is also written into "pax_common".
                    if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_common") {
                        val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_common", 0)
                        com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                        com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                        com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_common"
                    }
                    // Saves the order under the work folder key, the counterpart of the collection
                    // key above.
                    PrefUtils.putPref(fragment.getSortType(), "MY_WORK_SORT_TYPE")
                }
                // Reloads after the sort has been set and saved so the list is rebuilt in the new
                // order.
                fragment.reload()
            }
            // Kind 6 opens a file picker for the text input screen. Index 0 limits it to the two
            // Word document MIME types, index 1 allows any type, and both use request code 99; the
            // sheet is dismissed for every index, including ones that open nothing.
            6 -> {
                val activity = target as TextInputActivity
                val index = p1 as Int
                if (index == 0) {
                    AppFunctions.openFilePicker(activity, arrayOf("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword"), 99)
                } else if (index == 1) {
                    AppFunctions.openFilePicker(activity, null, 99)
                }
                ((payload as Ref.ObjectRef<*>).element as BottomSheetDialog?)?.dismiss()
            }
            // Kind 7 handles a contact or share sheet. Indexes 0 and 1 copy a fixed string to the
            // clipboard with the same success toast, index 2 opens this app's store listing built
            // from its package name, and index 3 opens a fixed web page through a VIEW intent. The
            // sheet is dismissed afterwards whatever the index.
            7 -> {
                com.mobile.shannon.pax.PaxApplication.instance
                val context = target as Context
                val index = p1 as Int
                if (index == 0) {
                    AppFunctions.copyToClipboard(context, "示例应用")
                    PrefUtils.showToast(context.getString(R.string.copy_subscription_success))
                } else {
                    com.mobile.shannon.pax.PaxApplication.instance
                    if (index == 1) {
                        AppFunctions.copyToClipboard(context, "sampleapp@vendor.example")
                        PrefUtils.showToast(context.getString(R.string.copy_subscription_success))
                    } else {
                        com.mobile.shannon.pax.PaxApplication.instance
                        if (index == 2) {
                            try {
                                // startActivity throws when no installed app handles the market
                                // URI; the catch below keeps that from ending the callback, so the
                                // sheet is still dismissed.
                                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName())))
                            } catch (e: Throwable) {
                                // No app store available to open the listing
                            }
                        } else {
                            com.mobile.shannon.pax.PaxApplication.instance
                            if (index == 3) {
                                // Builds the VIEW intent step by step; the system chooses a
                                // browser to handle the https URI.
                                val intent = Intent()
                                intent.setAction("android.intent.action.VIEW")
                                val uri = Uri.parse("https://www.sampleapp.example")
                                intent.setData(uri)
                                context.startActivity(intent)
                            }
                        }
                    }
                }
                ((payload as Ref.ObjectRef<*>).element as BottomSheetDialog?)?.dismiss()
            }
            // Kind 8 is the create menu of the work list: 0 creates a document, 1 opens the
            // create-folder dialog, 2 and 3 open the file picker limited to Word types or open to
            // any type, and 4 opens the samples screen. Indexes 1 and 4 also report a create-menu
            // click, and the sheet is dismissed after every index.
            8 -> {
                val fragment = target as MyWorkFragment
                val index = p1 as Int
                when (index) {
                    0 -> fragment.createNewDoc()
                    1 -> {
                        listOf(arrayOf("create_folder"))
                        AnalyticsReporter.report(AnalysisCategory.WRITE, AnalysisEvent.CREATE_MENU_CLICK)
                        val activity = fragment.requireActivity()
                        // Passes the id of the folder the fragment is currently showing, together
                        // with the work business type, to the folder dialog.
                        val currentFolderId = fragment.currentFolder.id
                        FolderCoverDialogs.showCreateFolderDialog("create_folder", activity, currentFolderId, "BIZ_TYPE_WORK", null)
                    }
                    // Uses request code 99 and the same Word MIME types as kind 6, so both pickers
                    // share one request code.
                    2 -> AppFunctions.openFilePicker(fragment.activity, arrayOf("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword"), 99)
                    3 -> AppFunctions.openFilePicker(fragment.activity, null, 99)
                    4 -> {
                        // The samples screen is started before the click is reported, so a failure
                        // to start it skips the report.
                        fragment.startActivity(Intent(fragment.activity, SamplesActivity::class.java))
                        listOf(arrayOf("check_samples"))
                        AnalyticsReporter.report(AnalysisCategory.WRITE, AnalysisEvent.CREATE_MENU_CLICK)
                    }
                }
                ((payload as Ref.ObjectRef<*>).element as BottomSheetDialog?)?.dismiss()
            }
            // Kind 9 sets the page-turn direction for books. Index 0 saves 1 and posts
            // PageTurnTypeEvent(1), index 1 saves 0 and posts PageTurnTypeEvent(0); saving keeps
            // the choice for later sessions while the EventBus post tells screens already open to
            // switch now.
            9 -> {
                val title = target as TextView
                val index = p1 as Int
                val choiceText = p2 as String
                title.text = choiceText
                if (index == 0) {
                    AppFlags.saveBookPageTurningOrientation(1)
                    EventBus.getDefault().post(PageTurnTypeEvent(1))
                } else if (index == 1) {
                    AppFlags.saveBookPageTurningOrientation(0)
                    EventBus.getDefault().post(PageTurnTypeEvent(0))
                }
                ((payload as Ref.ObjectRef<*>).element as BottomSheetDialog).dismiss()
            }
            // Kind 10 handles a cached exam menu; index 0 opens the exam through ShareHelper using
            // exam.exam_info().
            10 -> {
                val activity = target as ExamCacheListActivity
                val index = p1 as Int
                val exam = payload as ExamEntity
                if (index == 0) {
                    ShareHelper.openExam(activity, exam.exam_info())
                } else if (index == 1) {
                    ExamCacheStartTask(exam, activity)
                }
            }
            // Kind 11 acts only on index 0, marking the board item's tag as not completed. A null
            // payload passes a null tag to markCompleted.
            11 -> {
                val fragment = target as ExamFragment
                if (p1 as Int == 0) {
                    fragment.markCompleted((payload as StudyBoardItem?)?.tag, false)
                }
            }
            // Kind 12 handles an exam type menu. Indexes 0 and 2 show the loading dialog before
            // launching the load or sync coroutine on the fragment, while index 1 marks the type
            // completed directly with no loading indicator.
            12 -> {
                val fragment = target as ExamFragment
                val selected = payload as ExamTypeEntity
                val index = p1 as Int
                if (index == 0) {
                    DialogHelper.showLoading(fragment.requireActivity())
                    fragment.launch(block = ExamTypeLoadCoroutine(selected, fragment, null))
                } else if (index == 1) {
                    fragment.markCompleted(selected.tag, true)
                } else if (index == 2) {
                    DialogHelper.showLoading(fragment.requireActivity())
                    fragment.launch(block = ExamTypeSyncCoroutine(selected, fragment, null))
                }
            }
            // Kind 13 is the exercise counterpart of kind 11: index 0 marks the item's tag as not
            // completed, and a null payload gives a null tag.
            13 -> {
                val fragment = target as ExerciseFragment
                if (p1 as Int == 0) {
                    fragment.markCompleted((payload as StudyBoardItem?)?.tag, false)
                }
            }
            // Kind 14 mirrors kind 12 for exercise types, with the exercise load and sync
            // coroutines in place of the exam ones.
            14 -> {
                val fragment = target as ExerciseFragment
                val selected = payload as ExamTypeEntity
                val index = p1 as Int
                if (index == 0) {
                    DialogHelper.showLoading(fragment.requireActivity())
                    fragment.launch(block = ExerciseTypeLoadCoroutine(selected, fragment, null))
                } else if (index == 1) {
                    fragment.markCompleted(selected.tag, true)
                } else if (index == 2) {
                    DialogHelper.showLoading(fragment.requireActivity())
                    fragment.launch(block = ExerciseTypeSyncCoroutine(selected, fragment, null))
                }
            }
            // Kind 15 handles a textbook menu. Both index 0 and index 1 show loading, then launch
            // the book action or the book removal action for the payload book on the fragment's
            // scope.
            15 -> {
                val fragment = target as TextBookFragment
                val book = payload as Book
                val index = p1 as Int
                if (index == 0) {
                    DialogHelper.showLoading(fragment.requireActivity())
                    fragment.launch(block = TextBookBookAction(book, fragment))
                } else if (index == 1) {
                    DialogHelper.showLoading(fragment.requireActivity())
                    fragment.launch(block = TextBookBookRemoveAction(book, fragment))
                }
            }
            // Kind 16 is the word board counterpart of kinds 11 and 13, clearing the completed
            // mark on index 0.
            16 -> {
                val fragment = target as WordFragment
                if (p1 as Int == 0) {
                    fragment.markCompleted((payload as StudyBoardItem?)?.tag, false)
                }
            }
            // Kind 17 matches the picked label text against string resources rather than using the
            // index, so the menu order can change freely, but labels must equal these resources
            // exactly. A label that matches none does nothing.
            17 -> {
                val item = payload as WordListInfo
                val choiceText = p2 as String
                val fragment = target as WordFragment
                when {
                    choiceText == fragment.getString(R.string.move_to_front) -> {
                        DialogHelper.showLoading(fragment.requireActivity())
                        fragment.launch(block = WordListMoveToFrontCoroutine(item, fragment, null))
                    }
                    // Marks the word list completed using its numeric id converted to a string as
                    // the tag.
                    choiceText == fragment.getString(R.string.mark_completed) -> fragment.markCompleted(item.id.toString(), true)
                    choiceText == fragment.getString(R.string.remove) -> {
                        DialogHelper.showLoading(fragment.requireActivity())
                        fragment.launch(block = WordListRemoveCoroutine(item, fragment, null))
                    }
                    choiceText == fragment.getString(R.string.modify) -> {
                        val activity = fragment.requireActivity()
                        val hostActivity = fragment.requireActivity()
                        // Builds the extras as name and value pairs; only the first pair, the word
                        // list id, is copied into the intent.
                        val params: Array<Pair<String, Any?>> = arrayOf(Pair("id", item.id))
                        if (hostActivity != null) {
                            val intent = Intent(hostActivity, AddCustomWordbookActivity::class.java)
                            val param = params[0]
                            val value = param.second
                            if (value != null) {
                                // Picks the putExtra overload from the runtime type of the value,
                                // so an Int id is stored as an int extra. A null id adds no extra,
                                // and a type outside the listed ones throws
                                // IllegalArgumentException.
                                when (value) {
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
                            }
                            activity.startActivity(intent)
                        }
                    }
                }
            }
            // Kind 18 handles a custom wordbook menu: index 0 opens the edit screen with the
            // wordbook id, index 1 asks for confirmation before deleting.
            18 -> {
                val info = payload as WordListInfo
                val index = p1 as Int
                val activity = target as WordBookSelectActivity
                if (index == 0) {
                    // Same single-pair extras path as kind 17, here using the wordbook select
                    // activity as the intent context.
                    val params: Array<Pair<String, Any?>> = arrayOf(Pair("id", info.id))
                    if (activity != null) {
                        val intent = Intent(activity, AddCustomWordbookActivity::class.java)
                        val param = params[0]
                        val value = param.second
                        if (value != null) {
                            when (value) {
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
                        }
                        activity.startActivity(intent)
                    }
                } else if (index == 1) {
                    // The confirm message is the hint text followed directly by the wordbook's
                    // showName. Only the confirm button runs PaxDispatchAction kind 25 with the
                    // activity and info; the dialog takes no cancel action.
                    DialogHelper.showConfirmDialog(activity, activity.getString(R.string.delete), activity.getString(R.string.confirm_delete_custom_wordbook_hint) + info.showName, activity.getString(R.string.confirm), null, null, { PaxDispatchAction(25, activity, info)() })
                }
            }
            // Kind 19 pays for a recommended product: index 0 and index 1 each show loading and
            // then launch one of two payment coroutines on the activity's scope; any other index
            // does nothing.
            19 -> {
                val product = payload as RecommendProduct
                val index = p1 as Int
                val activity = target as PaperCheckReleaseActivity
                if (index == 0) {
                    DialogHelper.showLoading(activity)
                    activity.launch { alipayProductCoroutine(product, activity) }
                } else if (index == 1) {
                    DialogHelper.showLoading(activity)
                    activity.launch { wechatProductCoroutine(product, activity) }
                }
            }
            // Kind 20 follows the same two-channel payment pattern as kind 19 but pays for a
            // resource check, passing the ResourceCheckInfo instead of a product.
            20 -> {
                val info = payload as ResourceCheckInfo
                val index = p1 as Int
                val activity = target as PaperCheckReleaseActivity
                if (index == 0) {
                    DialogHelper.showLoading(activity)
                    activity.launch { alipayPayCoroutine(info, activity) }
                } else if (index == 1) {
                    DialogHelper.showLoading(activity)
                    activity.launch { wechatPayCoroutine(info, activity) }
                }
            }
            // Kind 21 applies a visibility choice on the account settings screen. target is the
            // setting key, which picks the bound label to update and the cached userInfo field to
            // set from toVisibilityKey(index); a null userInfo skips the field write but the label
            // still changes.
            21 -> {
                val key = target as String
                val selected = payload as AccountSettingActivity
                val index = p1 as Int
                val choiceText = p2 as String
                when (key) {
                    "hide_read_data" -> {
                        selected.binding.m.text = choiceText
                        UserRepository.userInfo?.hideReadData = AccountSettingActivity.toVisibilityKey(index)
                    }
                    "hide_follow" -> {
                        selected.binding.g.text = choiceText
                        UserRepository.userInfo?.hideFollow = AccountSettingActivity.toVisibilityKey(index)
                    }
                    "hide_thoughts" -> {
                        selected.binding.o.text = choiceText
                        UserRepository.userInfo?.hideThoughts = AccountSettingActivity.toVisibilityKey(index)
                    }
                    "hide_study_data" -> {
                        selected.binding.n.text = choiceText
                        UserRepository.userInfo?.hideStudyData = AccountSettingActivity.toVisibilityKey(index)
                    }
                }
                // The server update is launched for every key, including one matching none of the
                // four cases, and runs after the local label and cache were changed.
                selected.launch { updateAccountItem(key, selected, index) }
            }
            // Kind 22 shares the current document. titleHolder supplies the fallback title and
            // payload the content, and p1 is the editor content returned as a JSON-encoded string.
            22 -> {
                val titleHolder = target as Ref.ObjectRef<String?>
                val content = payload as String

                try {
                    // p1 is decoded from its JSON string form before Gson parses it, and any
                    // exception from either step is caught below rather than aborting the share.
                    val editorData = Gson().fromJson(Gson().fromJson(p1.toString(), String::class.java), H5EditorData::class.java)
                    // A JSON null yields a null editorData, which leaves the title holder
                    // untouched.
                    if (editorData != null) {
                        val fullAngleTitle = editorData.fullAngleTitle
                        // A null or empty fullAngleTitle keeps the title already in the holder;
                        // only a non-empty one replaces it.
                        if (!(fullAngleTitle == null || fullAngleTitle.length == 0)) {
                            titleHolder.element = editorData.fullAngleTitle
                        }
                    }
                } catch (e: Throwable) {
                    // Logs the failure without rethrowing, so control still reaches the share step
                    // in finally.
                    Log.e("sampleapp", "GET_EDITOR_CONTENT error.")
                } finally {
                    // Runs in finally, so the document is shared whether parsing succeeded, failed
                    // or found no title, using whichever title the holder ends up with.
                    ShareUtils.shareDocument(PaxBaseActivity.currentActivity!!, "word", titleHolder.element, content)
                }
            }
            else -> {
                // Collects each context element into the target array
                val element = p2 as CoroutineContext.Element
                // holder works as a write cursor shared across calls. For example, with holder at
                // 2 the element is stored at index 2 and holder becomes 3; the array must have
                // room for every element passed in.
                val holder = payload as Ref.IntRef
                val index = holder.element
                holder.element = index + 1
                (target as Array<CoroutineContext>)[index] = element
            }
        }
        // Every branch reaches this return, so callers get Unit regardless of kind or choice.
        return Unit
    }
}
