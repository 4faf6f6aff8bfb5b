/*
 * Routes callbacks from list items, flow-layout tags, banner items and a permission request into
 * screen-specific handling, all through one class that implements each of those listener
 * interfaces. The constructor fixes `clickType`, which picks the branch inside each callback, and
 * two untyped values, `host` and `extra`, which each branch casts to the screen, adapter, list or
 * callback it expects. A dispatcher built with the wrong pairing fails with a ClassCastException
 * when the callback fires. Most item handlers read the tapped row from an adapter's `data` by
 * position, then open a screen, show a dialog or post an EventBus event.
 */
package com.mobile.shannon.pax.file

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import cn.bingoogolapple.bgabanner.BGABanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.PaxDispatchAction
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.ServerUrls
import com.mobile.shannon.pax.aigc.AIGCTemplateActivity
import com.mobile.shannon.pax.aigc.DismissDialogListener
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.collection.MyFileListAdapter
import com.mobile.shannon.pax.collection.PhotoBrowseActivity
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.controllers.WordListRegistry
import com.mobile.shannon.pax.discover.DiscoverDeferredAction
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.algo.WritingPolishHistory
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.comment.CommentReplyEntity
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.doc.PaxDocEditHistory
import com.mobile.shannon.pax.entity.event.ExerciseListChangeEvent
import com.mobile.shannon.pax.entity.exam.ExamInfo
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity
import com.mobile.shannon.pax.entity.file.Banner
import com.mobile.shannon.pax.entity.file.common.Audio
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata
import com.mobile.shannon.pax.entity.file.common.PaxLockable
import com.mobile.shannon.pax.entity.file.common.PdfFile
import com.mobile.shannon.pax.entity.file.common.Video
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.entity.read.ReadResponse
import com.mobile.shannon.pax.entity.resource.PhotoBrowseEvent
import com.mobile.shannon.pax.entity.resource.PhotoInfo
import com.mobile.shannon.pax.entity.study.PitayaGameItem
import com.mobile.shannon.pax.entity.user.FeedbackHistory
import com.mobile.shannon.pax.floatball.FloatChooseDocView
import com.mobile.shannon.pax.home.writer.AIFunctionAdapter
import com.mobile.shannon.pax.home.writer.TextInputActivity
import com.mobile.shannon.pax.home.writer.WriterHomeAdapter
import com.mobile.shannon.pax.home.writer.search.WriterHomeSearchActivity
import com.mobile.shannon.pax.home.writer.search.WriterSearchHistory
import com.mobile.shannon.pax.media.audioplay.AudioPlayWithSubtitleFragment
import com.mobile.shannon.pax.media.videoplay.VideoPlayWithSubtitleActivity
import com.mobile.shannon.pax.mywork.ApplyEditHistoryListener
import com.mobile.shannon.pax.mywork.BottomSheetStateCallback
import com.mobile.shannon.pax.mywork.eidthistory.WorkEditHistoryActivity
import com.mobile.shannon.pax.mywork.eidthistory.WorkEditHistoryListAdapter
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.read.bookread.BookReadBaseActivity
import com.mobile.shannon.pax.read.bookread.bookpreview.BookPreviewAdapter
import com.mobile.shannon.pax.read.comment.BookCommentListAdapter
import com.mobile.shannon.pax.read.comment.ReadCommentListAdapter
import com.mobile.shannon.pax.read.comment.ReadCommentSubListAdapter
import com.mobile.shannon.pax.read.newsread.NewsReadActivity
import com.mobile.shannon.pax.read.newsread.NewsReadMultipleItemAdapter
import com.mobile.shannon.pax.read.newsread.ReadCacheActivity
import com.mobile.shannon.pax.read.newsread.ReadCacheListAdapter
import com.mobile.shannon.pax.read.readmark.OpenThoughtListAdapter
import com.mobile.shannon.pax.read.readmark.ReadMarkFragment
import com.mobile.shannon.pax.read.readmark.ReadMarkListAdapter
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.study.examination.ExamListActivity
import com.mobile.shannon.pax.study.examination.ExamSelectActivity
import com.mobile.shannon.pax.study.examination.ExamSelectAdapter
import com.mobile.shannon.pax.study.examination.mistake.MistakeExamAdapter
import com.mobile.shannon.pax.study.examination.mistake.MistakeExamListActivity
import com.mobile.shannon.pax.study.game.PitayaGameAdapter
import com.mobile.shannon.pax.study.game.PitayaGameFragment
import com.mobile.shannon.pax.study.translationexercise.TranslationExerciseActivity
import com.mobile.shannon.pax.study.translationexercise.TranslationExerciseHistoryActivity
import com.mobile.shannon.pax.study.translationexercise.TranslationExerciseHistoryAdapter
import com.mobile.shannon.pax.study.word.wordbook.AddCustomWordbookActivity
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteBaseAdapter
import com.mobile.shannon.pax.study.writingexercise.WritingExerciseHistoryActivity
import com.mobile.shannon.pax.study.writingexercise.WritingExerciseHistoryAdapter
import com.mobile.shannon.pax.study.writingpolish.WritingPolishActivity
import com.mobile.shannon.pax.study.writingpolish.WritingPolishHistoryActivity
import com.mobile.shannon.pax.study.writingpolish.WritingPolishHistoryAdapter
import com.mobile.shannon.pax.user.feedback.FeedBackDetailActivity
import com.mobile.shannon.pax.user.feedback.FeedBackHistoryActivity
import com.mobile.shannon.pax.user.feedback.FeedBackHistoryAdapter
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckReleaseActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.web.PaxWebView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import app.ui.util.ExpertServiceNavigator
import kotlin.jvm.internal.Ref
import app.navigation.AppNavigator
import app.router.UserNavigator
import app.wordtag.WordTagAdapter
import app.wordtag.WordTagHistory
import java.io.Serializable

/**
 * Describe:  通过该类代理所有的匿名listener
 */
class CallbackDispatcher(val clickType: Int, val host: Any?, val extra: Any?) :
    BaseQuickAdapter.OnItemClickListener,
    TagFlowLayout.OnTagClickListener,
    BaseQuickAdapter.OnItemLongClickListener,
    BGABanner.Delegate<View, Any>,
    OnPermissionCallback {

    /**
     * `host` must be the list of `Banner` objects that backs the banner view, and `extra` must be
     * the `WriterHomeAdapter` that supplies the context. The click is reported to analytics first.
     * After that, readable content with metadata takes priority over the jump URL.
     */
    override fun onBannerItemClick(banner: BGABanner?, itemView: View?, model: Any?, position: Int) {
        // The cast to `List<*>` is unchecked. A position outside that list throws before anything
        // is reported.
        val bannerItem = (host as List<*>)[position] as Banner
        val title = bannerItem.title
        // The analytics content falls back to the jump URL only when the title is null. For
        // example, a null title with jumpUrl "x" reports "x", and if both are null, null is
        // reported.
        val contentJson = title ?: bannerItem.jumpUrl
        AnalyticsReporter.reportClickEvent("openbanner", "打开banner", contentJson, "click", "discovery", "发现")
        val readContent = bannerItem.readContent
        val metadata: PaxFileMetadata? = readContent?.metadata
        val adapter = extra as WriterHomeAdapter
        // Because this branch returns early, a banner with both metadata and a jump URL only ever
        // opens the readable file.
        if (metadata != null) {
            ReadHelper.openReadableFile(WriterHomeAdapter.contextOf(adapter), metadata)
            return
        }
        val jumpUrl = bannerItem.jumpUrl
        // A null or blank jump URL ends the click with nothing opened, although the analytics
        // event was already sent.
        if (jumpUrl != null && !jumpUrl.isBlank()) {
            val routeTitle = bannerItem.title
            // The ROUTE_TITLE extra is always passed, and it holds an empty string when the title
            // is null or blank.
            UserNavigator.jumpTo(
                WriterHomeAdapter.contextOf(adapter),
                jumpUrl.toString(),
                "ROUTE_TITLE" to if (routeTitle != null && !routeTitle.isBlank()) routeTitle.toString() else ""
            )
        }
    }

    /**
     * Each branch handles the tag tap itself, and the method returns true for all of them, so the
     * flow layout treats every tap as consumed.
     */
    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        when (clickType) {
            12 -> {
                // The keyword is taken by position from the shared registry list, so the tags on
                // screen must be laid out in the same order as `WordListRegistry.keywords`.
                val keyword: String = WordListRegistry.keywords[position]

                @Suppress("UNCHECKED_CAST")
                val adapterRef = host as Ref.ObjectRef<WordTagAdapter?>
                // A tap toggles the keyword in both the selection and the saved tag history. For
                // example, with ["a"] selected, tapping "a" leaves [] and removes "a" from
                // history, and tapping it again restores both.
                if (adapterRef.element!!.selectedWords.value.contains(keyword)) {
                    adapterRef.element!!.selectedWords.value.remove(keyword)
                    WordTagHistory.instance.removeWord(keyword)
                } else {
                    adapterRef.element!!.selectedWords.value.add(keyword)
                    WordTagHistory.instance.addWord(keyword)
                }
                // The redraw runs after the mutation so the tags show the new selection state. The
                // list is read after the toggle and handed to the callback in `extra`.
                adapterRef.element!!.refreshSelection()
                val value = adapterRef.element!!.selectedWords.value
                @Suppress("UNCHECKED_CAST")
                (extra as (ArrayList<String>) -> Unit)(value)
            }
            // News-read labels are forwarded with the label list from `extra`, and the extension
            // at the end of this file opens a tag search.
            17 -> {
                @Suppress("UNCHECKED_CAST")
                NewsReadMultipleItemAdapter.onTagClick(
                    host as NewsReadMultipleItemAdapter,
                    extra as List<String>,
                    position
                )
            }
            else -> {
                // Every tag `clickType` other than 12 and 17 lands here and toggles a word's
                // mastered state in the recitation adapter.
                WordReciteBaseAdapter.toggleMastered(host as TagFlowLayout, extra as WordReciteBaseAdapter, position)
            }
        }
        return true
    }

    /**
     * This callback is used only for the custom wordbook screen. It casts `host` for the denial
     * toast and `extra` for the picker, so both must refer to activities.
     */
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // When permission is only partly granted, the user gets the denial hint and the file
        // picker is not opened.
        if (!allGranted) {
            PrefUtils.showToast((host as AddCustomWordbookActivity).getString(R.string.deny_permission_hint))
        } else {
            val context = extra as PaxBaseActivity
            // The picker is limited to the plain text MIME type and is launched with request code
            // 198.
            AppFunctions.openFilePicker(context, arrayOf("text/plain"), 198)
        }
    }

    /**
     * The meaning of `host` and `extra` differs between branches, and some branches reverse which
     * of them is the adapter and which is the screen, so each `clickType` has to be constructed
     * with the pairing its branch casts to.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (clickType) {
            0 -> {
                PaxFileMultipleItemAdapter.openPdfAtResult(host as PaxFileMultipleItemAdapter, extra as PdfFile, position)
            }
            1 -> {
                // The nullable cast allows an empty slot. Because the doc is stored on the view
                // before the null check, tapping such a slot clears `currentDoc`.
                val doc = (extra as MyFileListAdapter).data[position] as PaxDoc?
                val docView = host as FloatChooseDocView
                docView.currentDoc = doc
                if (doc != null) {
                    // A locked doc shows the view's dialog and stops there. Only docs that are
                    // unlocked or not lockable reach `onDocSelected`.
                    if (doc.metadata is PaxLockable && (docView.currentDoc!!.metadata as PaxLockable).isLocked) {
                        docView.showDialog()
                        return
                    }
                    docView.onDocSelected(docView.currentDoc)
                }
            }
            2 -> {
                WriterHomeAdapter.onDocClick(host as PaxFileMultipleItemAdapter, extra as WriterHomeAdapter, position)
            }
            3 -> {
                WriterHomeAdapter.loadFunctionImage(host as WriterHomeAdapter, extra as AIFunctionAdapter, position)
            }
            5 -> {
                search(
                    activity = host as WriterHomeSearchActivity,
                    adapter = extra as WriterHomeSearchActivity.WriterHomeFunctionAdapter,
                    position = position
                )
            }
            6 -> {
                searchHistory(
                    activity = host as WriterHomeSearchActivity,
                    adapter = extra as WriterHomeSearchActivity.WriterHomeSearchHistoryAdapter,
                    position = position
                )
            }
            7 -> {
                searchDoc(
                    activity = host as WriterHomeSearchActivity,
                    adapter = extra as WriterHomeSearchActivity.WriterDocSearchResultAdapter,
                    position = position
                )
            }
            8 -> {
                // The audio player is opened from the fragment's activity, and that activity is
                // then finished so the new player replaces it.
                val fragment = host as AudioPlayWithSubtitleFragment
                val audioContext = fragment.requireActivity()
                @Suppress("UNCHECKED_CAST")
                AppNavigator.openAudioPlay(audioContext, (extra as ArrayList<Audio>)[position])
                fragment.activity?.finish()
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val video = (extra as ArrayList<Video>)[position]
                openVideo(host as VideoPlayWithSubtitleActivity, video)
            }
            10 -> {
                // In this branch `extra` is the activity and `host` is the adapter, the reverse of
                // the pairing in several other branches.
                openEditHistory(extra as WorkEditHistoryActivity, host as WorkEditHistoryListAdapter, position)
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                openNode(host as List<ReadResponse.ReadNode>?, extra, position)
            }
            // The confirmation text is the prefix followed by the cached item's local name.
            // Confirming hands the adapter and position to `DiscoverDeferredAction` with mode 3.
            18 -> {
                val context = host as ReadCacheActivity
                val cacheAdapter = extra as ReadCacheListAdapter
                val title = context.getString(R.string.delete)
                val hintPrefix = context.getString(R.string.delete_one_cache_hint_prefix)
                DialogHelper.showConfirmDialog(
                    context,
                    title,
                    hintPrefix + (cacheAdapter.data[position] as ReadResponse).localName,
                    context.getString(R.string.confirm),
                    onConfirm = DiscoverDeferredAction(context, cacheAdapter, position, 3)
                )
            }
            20 -> {
                openExam(host as ExamSelectAdapter, extra as ExamSelectActivity, position)
            }
            21 -> {
                openMistakeExam(host as MistakeExamListActivity, extra as MistakeExamAdapter, position)
            }
            22 -> {
                // The game row's URL is routed from the fragment's activity, with no route title.
                UserNavigator.jumpTo(
                    (host as PitayaGameFragment).requireActivity(),
                    ((extra as PitayaGameAdapter).data[position] as PitayaGameItem).url
                )
            }
            28 -> {
                // A null activity makes `openPolishHistory` do nothing.
                openPolishHistory(host as WritingPolishHistoryActivity?, extra as WritingPolishHistoryAdapter, position)
            }
            else -> {
                // Every item-click `clickType` not matched above falls through to the feedback
                // history handler, so an unlisted type fails here on the cast.
                openFeedbackList(host as FeedBackHistoryAdapter, extra as FeedBackHistoryActivity, position)
            }
        }
    }

    /**
     * Every branch returns true, so a long press is consumed and never also delivered as a normal
     * click.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        when (clickType) {
            11 -> {
                // Reply, thought and comment long presses all open the same copy menu through the
                // `showTextActions` extension below, and each uses the text field of its row type.
                val content = ((extra as ReadCommentSubListAdapter).data[position] as CommentReplyEntity).content
                DiscoverTypeDialogHelper.showTextActions(host as Context, content)
                return true
            }
            13 -> {
                val markContent = ((extra as OpenThoughtListAdapter).data[position] as ReadMark).markContent
                DiscoverTypeDialogHelper.showTextActions(host as Context, markContent)
                return true
            }
            14 -> {
                val content = ((extra as BookCommentListAdapter).data[position] as CommentEntity).content
                DiscoverTypeDialogHelper.showTextActions(host as BookReadBaseActivity, content)
                return true
            }
            15 -> {
                // The book preview resolves its own context from the adapter through the extension
                // defined below.
                BookPreviewAdapter.onCommentLongClick(host as BookPreviewAdapter, extra as BookCommentListAdapter, position)
                return true
            }
            19 -> {
                // The menu appears only for the current user's own marks, as checked in
                // `openReadMark`.
                openReadMark(host as ReadMarkListAdapter, extra as ReadMarkFragment, position)
                return true
            }
            23 -> {
                val content = ((extra as ReadCommentListAdapter).data[position] as CommentEntity).content
                DiscoverTypeDialogHelper.showTextActions(host as TranslationExerciseActivity, content)
                return true
            }
            24 -> {
                val context = host as TranslationExerciseHistoryActivity
                val title = context.getString(R.string.clear_records)
                val content = context.getString(R.string.confirm_remove_this_record)
                // Confirming removes the record through `DiscoverDeferredAction` with mode 4 on
                // the translation history adapter.
                DialogHelper.showConfirmDialog(
                    context,
                    title,
                    content,
                    context.getString(R.string.confirm),
                    onConfirm = DiscoverDeferredAction(context, extra as TranslationExerciseHistoryAdapter, position, 4)
                )
                return true
            }
            else -> {
                // Every other long-press `clickType` is treated as a writing exercise history row
                // and uses mode 6 in place of 4.
                val context = host as WritingExerciseHistoryActivity
                val title = context.getString(R.string.clear_records)
                val content = context.getString(R.string.confirm_remove_this_record)
                DialogHelper.showConfirmDialog(
                    context,
                    title,
                    content,
                    context.getString(R.string.confirm),
                    onConfirm = DiscoverDeferredAction(context, extra as WritingExerciseHistoryAdapter, position, 6)
                )
                return true
            }
        }
    }

    /**
     * The current search keyword is recorded and the history list is refreshed before the function
     * is handled, so even an unmatched title still updates history.
     */
    private fun search(activity: WriterHomeSearchActivity, adapter: WriterHomeSearchActivity.WriterHomeFunctionAdapter, position: Int) {
        // Add search keyword to history
        WriterSearchHistory.INSTANCE.addHistory(activity.searchKeyword)

        // Update History UI if adapter exists
        activity.historyAdapter?.setNewData(WriterSearchHistory.INSTANCE.getHistory().toMutableList<String?>())

        // The title is matched exactly against the listed strings. A title not in any branch does
        // nothing further.
        val itemTitle = adapter.data[position].first as String
        when (itemTitle) {
            "生成" -> activity.startActivity(Intent(activity, AIGCTemplateActivity::class.java))

            "续写", "翻译", "基础改写", "学术改写", "强力改写", "纠错校对" -> {
                // The title itself becomes the key for the text input screen, so these rows open
                // the same screen configured by their title.
                val key = adapter.data[position].first as String
                TextInputActivity.start(activity, key)
            }

            "万方查重", "免费查重", "英文查重" -> {
                // All three paper-check titles open the same release screen and report the same
                // analytics event.
                activity.startActivity(Intent(activity, PaperCheckReleaseActivity::class.java))
                arrayListOf("paper_check")
                AnalyticsReporter.reportEvent(AnalysisCategory.STUDY, AnalysisEvent.PAPER_CHECK_INVOKED)
            }

            "英文论文润色" -> {
                // The two expert-service titles differ only in the service key passed to the QR
                // code screen.
                ExpertServiceNavigator.startExpertServiceQrCode(
                    activity,
                    "essay rewrite"
                )
            }

            "留学文书润色" -> {
                ExpertServiceNavigator.startExpertServiceQrCode(
                    activity,
                    "ps rewrite"
                )
            }
        }
    }

    /**
     * Tapping a history entry hides the keyboard, fills the search field with that entry, and puts
     * the cursor at its end.
     */
    private fun searchHistory(activity: WriterHomeSearchActivity, adapter: WriterHomeSearchActivity.WriterHomeSearchHistoryAdapter, position: Int) {
        activity.binding.m.let {
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(it)
            it.setText(adapter.data[position] as CharSequence)
            // The selection index equals the entry's length, so for "abc" the cursor is placed at
            // 3.
            it.setSelection((adapter.data[position] as String).length)
        }
        // The value recorded here is `activity.searchKeyword`, not the tapped entry directly. The
        // list is then reloaded from the stored history.
        WriterSearchHistory.INSTANCE.addHistory(activity.searchKeyword)
        adapter.setNewData(WriterSearchHistory.INSTANCE.getHistory().toMutableList<String?>())
    }

    /**
     * The keyword is recorded the same way as in `search` before the tapped document is handled.
     */
    private fun searchDoc(activity: WriterHomeSearchActivity, adapter: WriterHomeSearchActivity.WriterDocSearchResultAdapter, position: Int) {
        // Add search keyword to history
        WriterSearchHistory.INSTANCE.addHistory(activity.searchKeyword)

        // Update History UI if adapter exists
        activity.historyAdapter?.setNewData(WriterSearchHistory.INSTANCE.getHistory().toMutableList<String?>())

        val doc = adapter.data[position] as PaxDoc

        // Only documents with lockable metadata are opened here. Any other document is neither
        // opened nor prompted for.
        if (doc.metadata is PaxLockable) {
            // `lockChecker` returns a value that is cast to Boolean, so any other return type
            // throws.
            val isLocked = activity.lockChecker(doc) as Boolean
            // open doc
            if (isLocked) {
                // Once the password is verified, `PaxDispatchAction` 12 runs with the activity and
                // document. An unlocked doc is opened directly instead.
                DialogHelper.showPasswordVerifyDialog(
                    activity, false, { PaxDispatchAction(12, activity, doc)() }
                )
            } else {
                activity.openDoc(doc, false)
            }
        }
    }

    private fun openReadMark(host: ReadMarkListAdapter, extra: ReadMarkFragment, position: Int) {
        // a failed lookup leaves the mark empty
        val mark: ReadMark? = try {
            // An out-of-range position or a row that is not a `ReadMark` ends up here, and no menu
            // is shown.
            host.data[position] as ReadMark
        } catch (e: Throwable) {
            null
        }
        if (mark != null) {
            // The menu is shown only when the mark's uid equals the signed-in user's uid.
            if (mark.uid == UserRepository.getCurrentUid()) {
                ReadHelper.showReadMarkMenu(extra.requireContext(), mark)
            }
        }
    }

    /**
     * The row is marked read and the whole list is redrawn before the detail screen opens, so the
     * unread state is already cleared when the user comes back.
     */
    private fun openFeedbackList(host: FeedBackHistoryAdapter, extra: FeedBackHistoryActivity, position: Int) {
        (host.data[position] as FeedbackHistory).read = true
        host.notifyDataSetChanged()
        val id = (host.data[position] as FeedbackHistory).id
        val title = (host.data[position] as FeedbackHistory).title
        val context: Context = extra
        // The parameters are copied into the intent by runtime type, so each value uses the
        // matching `putExtra` overload.
        val params = arrayOf<Pair<String, Any?>>("feedback_id" to id, "feedback_title" to title)
        val intent = Intent(context, FeedBackDetailActivity::class.java)
        for (param in params) {
            // Null values are skipped, so a null title reaches the detail screen as a missing
            // extra.
            val value = param.second ?: continue
            when (value) {
                is String -> intent.putExtra(param.first, value)
                is Int -> intent.putExtra(param.first, value)
                is Long -> intent.putExtra(param.first, value)
                is Float -> intent.putExtra(param.first, value)
                is Double -> intent.putExtra(param.first, value)
                is IntArray -> intent.putExtra(param.first, value)
                is LongArray -> intent.putExtra(param.first, value)
                is Serializable -> intent.putExtra(param.first, value)
                else -> throw IllegalArgumentException("startActivity<reified T : Activity> error: params contains non-defined type, please use context.startActivity.")
            }
        }
        context.startActivity(intent)
    }

    private fun openMistakeExam(host: MistakeExamListActivity, extra: MistakeExamAdapter, position: Int) {
        // The mistake list row opens its exam through the extension below, which passes mistake
        // mode and no completion callback.
        val info = extra.data[position] as ExamInfo
        val mistakeQuestions = (extra.data[position] as ExamInfo).mistake_questions
        ShareHelper.startExam(host, info, mistakeQuestions, null)
    }

    private fun openPolishHistory(host: WritingPolishHistoryActivity?, extra: WritingPolishHistoryAdapter, position: Int) {
        // The polish content is serialized to JSON with Gson and passed as a string together with
        // the timestamp.
        val json = Gson().toJson((extra.data[position] as WritingPolishHistory).content)
        val timestamp = (extra.data[position] as WritingPolishHistory).timestamp
        val params = arrayOf<Pair<String, Any?>>("history_data" to json, "timestamp" to timestamp)
        // The intent is built and launched only when the activity is present.
        if (host != null) {
            val intent = Intent(host, WritingPolishActivity::class.java)
            for (param in params) {
                val value = param.second ?: continue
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
            host.startActivity(intent)
        }
    }

    private fun openExam(host: ExamSelectAdapter, extra: ExamSelectActivity, position: Int) {
        // Divider rows are placeholders and ignore taps.
        if ((host.data[position] as ExamTypeEntity).tag == "divider") return
        // Translation exams open the exam list filtered by the row's tag, with type "English". A
        // null or blank tag opens nothing.
        if (extra.examType == "TranslateExam") {
            val tag = (host.data[position] as ExamTypeEntity).tag
            val title = (host.data[position] as ExamTypeEntity).title
            if (tag != null && !tag.isBlank()) {
                val intent = Intent(extra, ExamListActivity::class.java)
                intent.putExtra("tag", tag)
                intent.putExtra("title", title)
                intent.putExtra("type", "English")
                extra.startActivity(intent)
            }
        } else if (StudyDataController.isExamAdded((host.data[position] as ExamTypeEntity).tag)) {
            PrefUtils.showToast(extra.getString(R.string.already_added))
        } else if (StudyDataController.isExamCompleted((host.data[position] as ExamTypeEntity).tag)) {
            PrefUtils.showToast(extra.getString(R.string.already_completed))
        } else {
            // Only "Listening" maps to "listen_exercise", and every other exam type posts "exam".
            // For example, a Listening row posts ("listen_exercise", tag, "add") and closes the
            // selector.
            val type = if (extra.examType == "Listening") "listen_exercise" else "exam"
            val tag = (host.data[position] as ExamTypeEntity).tag
            org.greenrobot.eventbus.EventBus.getDefault().post(ExerciseListChangeEvent(type, tag, "add"))
            extra.finish()
        }
    }

    private fun openNode(host: List<ReadResponse.ReadNode>?, extra: Any?, position: Int) {
        // A null list ends the call. An index past the end of a non-null list still throws.
        val item = host?.get(position) ?: return
        // Only image nodes, with item type 4 and a non-blank URL, react to taps.
        if (item.itemType == 4) {
            val url = item.url
            val activity = extra as NewsReadActivity
            if (url != null && !url.isBlank()) {
                // The event is posted sticky before the browser starts, so it is kept by EventBus
                // and delivered when the new activity subscribes.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                    PhotoBrowseEvent(
                        arrayListOf(PhotoInfo(url)), 0
                    )
                )
                activity.startActivity(Intent(activity, PhotoBrowseActivity::class.java))
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    /**
     * Enabled history entries open a bottom-sheet web preview with close and apply buttons.
     * Disabled ones show the membership upgrade dialog.
     */
    private fun openEditHistory(context: WorkEditHistoryActivity, host: WorkEditHistoryListAdapter, position: Int) {
        val enable = (host.data[position] as PaxDocEditHistory).enable
        if (enable) {
            val historyId = (host.data[position] as PaxDocEditHistory).id
            val view = View.inflate(context, R.layout.fragment_work_edit_history_preview, null)
            // The holder starts empty, and the close and apply listeners receive it before the
            // dialog exists. It is filled once the dialog is shown.
            val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
            view.findViewById<TextView>(R.id.mCloseBtn).setOnClickListener(DismissDialogListener(dialogRef, 11))
            view.findViewById<TextView>(R.id.mApplyBtn).setOnClickListener(ApplyEditHistoryListener(context, historyId, dialogRef))
            val webView: WebView = view.findViewById<PaxWebView>(R.id.mWebView)
            // A `serverEnv` of 1 selects the alternate web base, and any other value uses the
            // default base.
            val baseUrl = if (AppEnvironment.serverEnv == 1) {
                ServerUrls.altWebBaseUrl + "preview"
            } else {
                ServerUrls.webBaseUrl + "preview"
            }
            // The URL has the form base + "preview?" + common query + "&history_id=" + id, so
            // history id 42 ends with "&history_id=42".
            val previewUrl = baseUrl + "?" + ShareHelper.buildCommonQuery(null) + "&history_id=" + historyId
            Log.e("pitaya", "WorkEditHistoryPreviewFragment: previewUrl=$previewUrl")
            webView.loadUrl(previewUrl)
            val dialog = BottomSheetDialog(context)
            dialog.setContentView(view)
            // The sheet container is made transparent so only the inflated layout's own background
            // is visible.
            dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
            BottomSheetHelper.setup(dialog, true)
            dialog.behavior.addBottomSheetCallback(BottomSheetStateCallback(dialog))
            dialog.show()
            // From here on, the listeners given `dialogRef` can reach the shown dialog.
            dialogRef.element = dialog
        } else {
            DialogHelper.showMembershipUpgradeDialog(
                context,
                context.getString(R.string.unlock_more_edit_history_hint),
                source = "历史版本"
            )
        }
    }

    /**
     * A new player activity is started with the chosen video, and the current one finishes so the
     * player is replaced rather than stacked.
     */
    private fun openVideo(host: VideoPlayWithSubtitleActivity, video: Video) {
        host.startActivity(Intent(host, VideoPlayWithSubtitleActivity::class.java).putExtra("video", video))
        host.finish()
    }
}

/** The long-pressed text's copy menu. */
private fun DiscoverTypeDialogHelper.showTextActions(context: Context, content: String?) = showCopyMenu(context, content)

/** A tapped label of a news read opens the search by that tag. */
private fun NewsReadMultipleItemAdapter.Companion.onTagClick(adapter: NewsReadMultipleItemAdapter, labels: List<String>, position: Int) =
    openTagSearch(adapter, labels, position)

/** A mistake list row opens its exam in mistake mode with the given questions. */
private fun ShareHelper.Companion.startExam(context: Context, info: ExamInfo, mistakes: List<Int>?, onComplete: (() -> Unit)?) =
    openExam(context, info, true, mistakes, onComplete)

/** A long-pressed comment of the book preview offers its text to copy, as the other comment lists do. */
private fun BookPreviewAdapter.Companion.onCommentLongClick(adapter: BookPreviewAdapter, comments: BookCommentListAdapter, position: Int) =
    DiscoverTypeDialogHelper.showCopyMenu(contextOf(adapter), (comments.data[position] as CommentEntity).content)
