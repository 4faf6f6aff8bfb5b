/*
 * Packs many unrelated UI callbacks into one invokable object. The integer id picks a branch of
 * the when in invoke(), and the untyped first and second values are cast to whatever that branch
 * needs. The caller must pair each id with matching argument types, because a wrong type fails
 * with ClassCastException when invoke() runs, not when the object is built. Most branches return
 * Unit, branch 9 returns a list or null, and branch 0 ends the process. Any id that no branch
 * names, including negative ids and ids above 28, runs the else branch.
 */
package com.mobile.shannon.pax

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dispatch.StringUtils
import app.dispatch.SwitchLambda
import com.chad.library.adapter.base.BaseViewHolder
import com.dueeeke.videoplayer.player.VideoView
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.aigc.AIGenerateActivity
import com.mobile.shannon.pax.aigc.AIGenerateAdapter
import com.mobile.shannon.pax.aigc.fetchDialog
import com.mobile.shannon.pax.chat.deepseek.ChatPaperHistoryActivity
import com.mobile.shannon.pax.collection.FolderCoverDialogs
import com.mobile.shannon.pax.collection.MyCollectionFragment
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.AudioPlayer
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.dictionary.sentence.SentenceAnimationToggle
import com.mobile.shannon.pax.entity.CheckAppUpdateResponse
import com.mobile.shannon.pax.entity.algo.ChatConversation
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.event.ExamMarkCompletedEvent
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.file.common.Folder
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxLockable
import com.mobile.shannon.pax.entity.read.ReadMarkReply
import com.mobile.shannon.pax.entity.word.WordListInfo
import com.mobile.shannon.pax.floatball.FloatChooseDocView
import com.mobile.shannon.pax.home.writer.WriterHomeAdapter
import com.mobile.shannon.pax.home.writer.search.WriterHomeSearchActivity
import com.mobile.shannon.pax.media.videoplay.updateDurationTextCoroutine
import com.mobile.shannon.pax.media.videoplay.VideoPlayWithSubtitleActivity
import com.mobile.shannon.pax.media.videoplay.component.PaxVideoView
import com.mobile.shannon.pax.read.bookread.BookReadPagerAdapter
import com.mobile.shannon.pax.read.comment.CommentDetailAdapter
import com.mobile.shannon.pax.read.comment.ReadCommentListAdapter
import com.mobile.shannon.pax.read.newsread.NewsReadMultipleItemAdapter
import com.mobile.shannon.pax.read.readmark.OpenThoughtReplyAdapter
import com.mobile.shannon.pax.read.readmark.ReadMarkDetailAdapter
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.study.home.ExamFragment
import com.mobile.shannon.pax.study.home.ExamFragmentLoadCoroutine
import com.mobile.shannon.pax.study.home.ExerciseFragment
import com.mobile.shannon.pax.study.home.refreshExercises
import com.mobile.shannon.pax.study.home.WordFragment
import com.mobile.shannon.pax.study.home.wordFragmentInitCoroutine
import com.mobile.shannon.pax.study.word.wordrecite.ReviewHeaderUpdater
import com.mobile.shannon.pax.study.word.wordrecite.wordBookInfo
import com.mobile.shannon.pax.study.word.wordrecite.WordBookSelectActivity
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoicesActivity
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoicesActivityForEnToEn
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoicesActivityForRead
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoicesPagerAdapter
import com.mobile.shannon.pax.util.dialog.DialogHelper
import app.ui.util.AppContextHolder
import kotlin.jvm.internal.Ref
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import utils.ResourceUtils
import java.io.File

/**
 * Runs one of several small UI callbacks, chosen by [id], on the two captured values.
 */
class PaxDispatchAction(val id: Int, val first: Any?, val second: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            // Case 0: prepareExit runs first so its work is done before the process is killed.
            // Both following calls end the process, so this branch never yields a value.
            0 -> {
                AppFunctions.prepareExit(first as PaxApplication, second as String)
                Process.killProcess(Process.myPid())
                exitProcess(1)
            }
            // Case 1: puts the activity back to its starting generation state (stage 1, no
            // history, selectedIndex -1) before fetching the dialog again. The second value must
            // be a Ref.ObjectRef, which is passed unchanged to fetchDialog.
            1 -> {
                val activity = first as AIGenerateActivity
                activity.showEmptyState("execute")
                activity.isInitialized = false
                activity.stage = 1
                activity.historyCount = 0
                activity.selectedIndex = -1

                // 清空历史列表
                activity.historyAdapter?.setNewData(emptyList())

                // The activity itself serves as the coroutine scope, so the fetch is tied to that
                // activity.
                activity.launch { activity.fetchDialog(second as Ref.ObjectRef<*>) }
                Unit
            }
            // Case 2: stops a generation in progress. It clears the loading flag, hides the
            // holder's progress bar and cancels the job if one exists, then restores the button
            // label.
            2 -> {
                val generateAdapter = first as AIGenerateAdapter
                generateAdapter.isLoading = false
                viewutil.ViewUtils.setGone((second as BaseViewHolder).getView(R.id.mProgressBar), true)
                generateAdapter.generateJob?.cancel()

                val generateBtn = generateAdapter.generateBtn
                if (generateBtn != null) {
                    val btnText = generateBtn.findViewById<TextView>(R.id.mGenerateBtnTv)
                    if (btnText != null) {
                        val type = generateAdapter.generateType
                        // The types "摘要生成" and "降低重复" get the confirm label, and any other value
                        // gets inspire. For example, generateType "降低重复" shows confirm.
                        btnText.text = if (type != "摘要生成" && type != "降低重复")
                            ResourceUtils.getString(R.string.inspire)
                        else
                            ResourceUtils.getString(R.string.confirm)
                    }
                }
                Unit
            }
            // Case 3: the conversation is stored as selected before the rename/delete list opens.
            // The user's choice from the list is routed to SwitchLambda(3, chatActivity).
            3 -> {
                DialogHelper.dismissLoading()
                val conversation = second as ChatConversation
                val chatActivity = first as ChatPaperHistoryActivity
                chatActivity.selectedConversation = conversation

                // 弹出操作对话框
                DiscoverTypeDialogHelper.showListDialog(
                    chatActivity,
                    listOf(chatActivity.getString(R.string.rename), chatActivity.getString(R.string.delete)),
                    listOf(R.drawable.ic_edit, R.drawable.ic_trash_black),
                    null,
                    null,
                    null,
                    SwitchLambda(3, chatActivity)
                )
                Unit
            }
            // Case 4: selection starts with the doc's paxId. Metadata that is not PaxLockable
            // counts as unlocked.
            4 -> {
                val doc = second as PaxDoc
                val paxId = doc.paxId
                val lockable = doc.metadata as? PaxLockable
                val isLocked = lockable != null && lockable.isLocked
                (first as MyCollectionFragment).startSelection(paxId, isLocked)
                Unit
            }
            // Case 5: after the failure toast and the loading dismissal, the optional callback in
            // second runs; a null second skips it.
            5 -> {
                PrefUtils.showToast((first as Context).getString(R.string.upload_failed))
                DialogHelper.dismissLoading()
                (second as (() -> Any?)?)?.invoke()
                Unit
            }
            // Case 6: the sync flag is cleared first. The USN is saved only when it is positive,
            // so null, 0 or a negative value skips the save. The callback in second still runs in
            // every case.
            6 -> {
                DocSyncManager.syncing = false
                val latestUsn = first as Int?
                if (latestUsn != null && latestUsn > 0) {
                    // Switches the shared PrefUtils to the "pax_user" file (mode 0 is
                    // MODE_PRIVATE) before writing, so the value lands there and not in whatever
                    // file was active. The switch also changes which file later PrefUtils calls
                    // use.
                    if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
                        val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
                        com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                        com.mobile.shannon.base.utils.PrefUtils.editor = com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.edit()
                        com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
                    }
                    // The key is built per user; for example, user id 42 gives
                    // "42_LocalLatestUsn".
                    PrefUtils.putPref(latestUsn, "${UserRepository.getUserId()}_LocalLatestUsn")
                }
                (second as (() -> Any?)?)?.invoke()
                Unit
            }
            // Case 7: the offered versionCode is saved as ignored before the download URL is
            // opened with ACTION_VIEW from the given activity.
            7 -> {
                val updateResponse = first as CheckAppUpdateResponse
                AppFlags.saveLatestUpdateIgnoreVersionCode(updateResponse.versionCode)

                val updateInstallIntent = Intent()
                updateInstallIntent.action = "android.intent.action.VIEW"
                updateInstallIntent.data = Uri.parse(updateResponse.downloadUrl)
                (second as PaxBaseActivity).startActivity(updateInstallIntent)
                Unit
            }
            // Case 8: plays the file by its absolute path. Two toggles on the same button, with 0
            // and 1, are passed as the player's two callbacks.
            8 -> {
                val btn = second as ImageView
                AudioPlayer.playAudio(
                    (first as File).absolutePath,
                    null,
                    SentenceAnimationToggle(btn, 0),
                    SentenceAnimationToggle(btn, 1)
                )
                Unit
            }
            // Case 9: returns first only if it is non-null, non-empty and at least as long as
            // second. For example, sizes 3 and 3 return first, while 2 and 3 return null. second
            // is cast only after first passes the null and empty checks.
            9 -> {
                val firstList = first as List<*>?
                if (firstList != null && !firstList.isEmpty() && firstList.size >= (second as List<*>).size) {
                    firstList
                } else {
                    null
                }
            }
            // Case 10: shows the verify_failed text in red on the view's hint.
            10 -> {
                val hintTv = (first as FloatChooseDocView).hintTv
                val context = second as Context

                // 设置错误样式
                hintTv.setTextColor(ContextCompat.getColor(context, R.color.red))
                hintTv.text = context.getString(R.string.verify_failed)
                Unit
            }
            // Cases 11 and 12 open the doc; the search activity's call also passes true.
            11 -> {
                WriterHomeAdapter.openDoc(first as WriterHomeAdapter, second as PaxDoc)
                Unit
            }
            12 -> {
                (first as WriterHomeSearchActivity).openDoc(second as PaxDoc, true)
                Unit
            }
            // Case 13: restores a cached playback position keyed by video id. A blank or uncached
            // id gives null, and no seek happens.
            13 -> {
                val videoPlayWithSubtitleActivity = first as VideoPlayWithSubtitleActivity
                val videoId = videoPlayWithSubtitleActivity.video().id()
                val intTime: Int? = if (videoId != null && !StringUtils.isBlank(videoId) && AudioPlayer.cache.containsKey(videoId)) {
                    AudioPlayer.cache[videoId] as Int?
                } else {
                    null
                }
                val videoView: VideoView<*> = second as PaxVideoView
                // The cached value is applied only when it is below the video's duration. For
                // example, cached 30000 with duration 120000 seeks to 30000 and sets both progress
                // bars; cached 120000 does nothing.
                if (intTime != null && intTime < videoView.duration) {
                    val controlView = videoPlayWithSubtitleActivity.mVodControlView
                    val seekPosition = intTime.toLong()
                    // controlWrapper is force-unwrapped and throws if it is null. After seeking,
                    // dragging is cleared so progress updates and fade-out restart normally.
                    controlView.controlWrapper!!.seekTo(seekPosition)
                    controlView.isDragging = false
                    controlView.controlWrapper!!.startProgress()
                    controlView.controlWrapper!!.startFadeOut()
                    videoPlayWithSubtitleActivity.mVodControlView.mVideoProgress?.progress = intTime
                    videoPlayWithSubtitleActivity.binding.seekBar.progress = intTime
                }
                // This runs whether or not a seek happened. The layout is enabled, and the
                // duration text coroutine gets the duration read at this point.
                videoPlayWithSubtitleActivity.binding.sixthLayout.isEnabled = true
                val duration = videoView.duration
                videoPlayWithSubtitleActivity.launch(
                    Dispatchers.Main
                ) { updateDurationTextCoroutine(videoPlayWithSubtitleActivity, duration) }
                Unit
            }
            // Case 14: opens the folder-cover dialog; the folder is null when the metadata is not
            // a Folder.
            14 -> {
                val paxDoc = second as PaxDoc
                val paxId = paxDoc.paxId
                val folder = paxDoc.metadata as? Folder
                FolderCoverDialogs.showCreateFolderDialog(
                    "change_folder_cover",
                    first as PaxBaseActivity,
                    paxId,
                    "BIZ_TYPE_WORK",
                    folder
                )
                Unit
            }
            // Case 15: posts a bookmark-deletion event, then redraws the item at the holder's
            // current layout position.
            15 -> {
                EventBus.getDefault().post(ReadMarkListUpdateEvent("delete", "bookmark"))

                val pos = (second as BaseViewHolder).layoutPosition
                (first as BookReadPagerAdapter).notifyItemChanged(pos)
                Unit
            }
            // Cases 16, 17, 19 and 20 only cast their arguments and pass them to the adapters'
            // static helpers.
            16 -> {
                CommentDetailAdapter.loadOriginContent(first as CommentDetailAdapter, second as Ref.ObjectRef<*>)
                Unit
            }
            17 -> {
                val commentAdapter = first as ReadCommentListAdapter
                ReadCommentListAdapter.deleteComment(second as CommentEntity, commentAdapter)
                Unit
            }
            // Case 18: pauses every stored video whose key differs from second, which leaves the
            // keyed one playing. A null or blank key pauses none. Each stored value must be a Pair
            // whose first element is a VideoView.
            18 -> {
                val multipleAdapter = first as NewsReadMultipleItemAdapter
                val targetKey = second as String?

                if (targetKey != null && !StringUtils.isBlank(targetKey)) {
                    for (videoEntry in multipleAdapter.videoHolders.entries) {
                        if (videoEntry.key != targetKey) {
                            ((videoEntry.value as Pair<*, *>).first as VideoView<*>).pause()
                        }
                    }
                }
                Unit
            }
            19 -> {
                val thoughtAdapter = first as OpenThoughtReplyAdapter
                OpenThoughtReplyAdapter.handleReply(second as ReadMarkReply, thoughtAdapter)
                Unit
            }
            20 -> {
                val markAdapter = first as ReadMarkDetailAdapter
                ReadMarkDetailAdapter.showReplyContentDialog(second as ReadMarkReply, markAdapter)
                Unit
            }
            // Case 21: the icon shows the exam's completion state, and the event is posted in both
            // cases.
            21 -> {
                val completed = (first as ExamBaseActivity).getExamInfo().isCompleted
                val completedIcon = second as ImageView

                if (completed) {
                    completedIcon.setImageResource(R.drawable.ic_exam_completed)
                } else {
                    completedIcon.setImageResource(R.drawable.ic_check_circle1)
                }
                // 通知列表需批改的考试状态更新
                EventBus.getDefault().post(ExamMarkCompletedEvent())
                Unit
            }
            // Cases 22 to 24 launch the fragment's loading coroutine in the scope given as first.
            22 -> {
                (first as CoroutineScope).launch { ExamFragmentLoadCoroutine(this, second as ExamFragment) }
                Unit
            }
            23 -> {
                (first as CoroutineScope).launch { (second as ExerciseFragment).refreshExercises() }
                Unit
            }
            24 -> {
                (first as CoroutineScope).launch { (second as WordFragment).wordFragmentInitCoroutine(this) }
                Unit
            }
            // Case 25: the loading dialog is shown before the word-book fetch is launched in the
            // activity's scope.
            25 -> {
                val activity = first as WordBookSelectActivity
                DialogHelper.showLoading(activity)
                activity.launch { wordBookInfo(second as WordListInfo) }
                Unit
            }
            // Case 26: the updater runs before the second callback, in that order.
            26 -> {
                (first as ReviewHeaderUpdater).invoke()
                (second as () -> Any?).invoke()
                Unit
            }
            // Cases 27, 28 and else reset all choices and jump to page 0 without a smooth scroll.
            // The else branch also catches every id that no other branch names.
            27 -> {
                (first as WordMultipleChoicesPagerAdapter).resetAllChoices()
                (second as WordMultipleChoicesActivity).binding.mMultipleChoiceViewPager.setCurrentItem(0, false)
                Unit
            }
            28 -> {
                (first as WordMultipleChoicesPagerAdapter).resetAllChoices()
                (second as WordMultipleChoicesActivityForEnToEn).binding.mMultipleChoiceViewPager.setCurrentItem(0, false)
                Unit
            }
            else -> {
                (first as WordMultipleChoicesPagerAdapter).resetAllChoices()
                (second as WordMultipleChoicesActivityForRead).binding.mMultipleChoiceViewPager.setCurrentItem(0, false)
                Unit
            }
        }
    }
}
