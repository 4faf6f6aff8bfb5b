/*
 * Routes one two-argument callback to one of many screen-specific handlers, picked by the integer
 * kind given at construction. Every instance carries a single target (a screen, adapter, view,
 * context or event) that the chosen branch casts to the type it needs. Kinds 0 and 1 locate the
 * next delimiter in a character sequence and return its position and length, and kind 28 forwards
 * a JSON reply to an event callback. Most other branches take a chosen menu index in the first
 * argument and a label String in the second, then update the target's views or state, start
 * another screen, or launch work.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView


import androidx.core.view.drawToBitmap

import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.SwitchFunction
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.chat.deepseek.ChatPaperFragment
import com.mobile.shannon.pax.chat.deepseek.ChatPaperHistoryActivity
import com.mobile.shannon.pax.collection.PhotoBrowseFragment
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.discover.book.BookCacheListActivity
import com.mobile.shannon.pax.discover.book.BookListenCacheActivity
import com.mobile.shannon.pax.discover.book.BooksActivity
import com.mobile.shannon.pax.discover.sample.SamplesActivity
import com.mobile.shannon.pax.discover.search.DiscoverSearchFragment
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.doc.H5CallbackResponse
import com.mobile.shannon.pax.entity.event.WritingManualSaveEvent
import com.mobile.shannon.pax.floatball.FloatWritingImageTask
import com.mobile.shannon.pax.floatball.FloatWritingResultTask
import com.mobile.shannon.pax.media.audioplay.AudioPlayWithSubtitleActivity
import com.mobile.shannon.pax.media.audioplay.ListeningResourcePlayActivity
import com.mobile.shannon.pax.media.videoplay.VideoPlayWithSubtitleActivity
import com.mobile.shannon.pax.mywork.MyWorkChooseActivity
import com.mobile.shannon.pax.mywork.MyWorkFragment
import com.mobile.shannon.pax.read.newsread.NewsReadActivity
import com.mobile.shannon.pax.read.newsread.ReadCacheActivity
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.share.MyWordReciteShareCardActivity
import com.mobile.shannon.pax.share.WordReciteRankingShareCardActivity
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.study.examination.ExamCacheListActivity
import com.mobile.shannon.pax.study.examination.ExamListActivity
import com.mobile.shannon.pax.study.examination.listening.ListeningActivity
import com.mobile.shannon.pax.study.statistics.StudyStatisticsActivity
import com.mobile.shannon.pax.study.translationexercise.TranslationExerciseActivity
import com.mobile.shannon.pax.study.word.wordrecite.WordBookSelectActivity
import com.mobile.shannon.pax.study.word.wordrecite.ranking.WordReciteRankingActivity
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckProductAdapter
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckReleaseActivity
import com.mobile.shannon.pax.user.setting.AccountSettingActivity
import com.mobile.shannon.pax.user.setting.AdvancedSettingActivity
import com.mobile.shannon.pax.user.setting.AvatarPermissionCallback
import com.mobile.shannon.pax.user.userpage.UserActivity
import com.mobile.shannon.pax.util.AlbumImageSaver
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.web.WebViewActivity
import com.mobile.shannon.pax.write.WritingWebActivity
import com.mobile.shannon.pax.write.guide.AIRewriteIntroductionActivity
import com.mobile.shannon.pax.write.guide.alipayPurchaseCoroutine
import com.mobile.shannon.pax.write.guide.wechatPurchaseCoroutine

import http.DownloadCallback

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.UUID

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

import permission.PermissionInterceptor

/**
 * Shared two-argument callback; [kind] selects which handler runs for [target].
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch first casts its arguments and the target with unchecked casts, so a kind paired
     * with the wrong target or argument types fails with a ClassCastException at that cast. No
     * work is done before it. The result is a Pair or null for kinds 0 and 1, and Unit for every
     * other kind.
     */
    @OptIn(DelicateCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 to 28 have their own branches; any other value falls through to the last branch,
        // which expects an AIRewriteIntroductionActivity target.
        return when (kind) {
            0 -> {
                p1 as CharSequence
                p2 as Int
                val chars = target as CharArray
                // The search starts at the index in p2 and is case-sensitive. For example, "a,b;c"
                // with target chars [',', ';'] from index 2 finds ';' at 3 and yields (3, 1). A
                // single char always has length 1.
                val idx = p1.indexOfAny(chars, p2, false)
                // A negative index means no delimiter remains from the start position, and null
                // signals that to the caller.
                if (idx < 0) null else idx to 1
            }
            1 -> {
                p1 as CharSequence
                p2 as Int
                val list = target as List<String>
                // The result pairs the match index with the length of the matched string, so a
                // caller can skip the whole delimiter. For example, "xxab" with list ["ab"] from 0
                // gives (2, 2).
                val result = p1.findAnyOf(list, p2, false)
                if (result == null) null else result.first to result.second.length
            }
            2 -> {
                p2 as String
                val fragment = target as ChatPaperFragment
                val index = p1 as Int
                // Index 0 resets the conversation and index 1 opens the history screen. Other
                // indexes do nothing. The label in p2 is only type-checked.
                when (index) {
                    0 -> {
                        ChatPaperFragment.resetConversation(fragment)
                        Unit
                    }
                    1 -> {
                        fragment.requireActivity().startActivity(
                            Intent(fragment.requireActivity(), ChatPaperHistoryActivity::class.java)
                        )
                        Unit
                    }
                    else -> Unit
                }
            }
            3 -> {
                p2 as String
                val activity = target as ChatPaperHistoryActivity
                val index = p1 as Int
                // Both actions reuse the screen's own buttons through performClick, so any
                // handlers already attached to those buttons run unchanged.
                when (index) {
                    0 -> {
                        activity.binding.mDeleteBtn.performClick()
                        Unit
                    }
                    1 -> {
                        activity.binding.mChatBtn.performClick()
                        Unit
                    }
                    else -> Unit
                }
            }
            4 -> {
                p2 as String
                val index = p1 as Int
                // Only index 0 acts, and any other index returns Unit untouched. The photo's url
                // takes precedence over its local path. When both are null or blank, the in-memory
                // bitmap is saved instead, if one exists.
                if (index == 0) {
                    val fragment = target as PhotoBrowseFragment
                    val cachePath = fragment.photoInfo.url ?: fragment.photoInfo.path
                    if (!cachePath.isNullOrBlank()) {
                        val context = fragment.requireActivity()
                        val fileName = "${UUID.randomUUID().toString()}.jpg"
                        // The same callback object receives the final local file path, whether it
                        // comes straight from a local path, from a cached file, or from a finished
                        // download.
                        val callback = SwitchFunction(11, fragment, cachePath)
                        if (cachePath.isBlank()) {
                            callback.invoke(null)
                        } else if (!cachePath.startsWith("http://", true) && !cachePath.startsWith("https://", true)) {
                            // A local path is already a file on the device, so no download is needed.
                            callback.invoke(cachePath)
                        } else {
                            val fullFileName = "Pitaya_${fileName}"
                            // The cache file lives in the app's external cache directory under a
                            // "Pitaya_" prefix and a fresh random UUID name ending in .jpg.
                            val cacheFilePath = "${context.externalCacheDir?.path}${File.separator}${fullFileName}"
                            val cacheFile = com.blankj.utilcode.util.FileUtils.getFileByPath(cacheFilePath)
                            if (cacheFile == null || !cacheFile.exists() || !cacheFile.isFile) {
                                // Not cached yet: download it, the callback gets the saved path
                                val client = OkHttpClient.Builder().build()
                                val requestBuilder = Request.Builder()
                                requestBuilder.url(cachePath)
                                val request = requestBuilder.build()
                                val call = client.newCall(request)
                                // The request is enqueued asynchronously, so this branch returns
                                // before the file arrives, and DownloadCallback is handed the
                                // callback and target path.
                                call.enqueue(DownloadCallback(context, callback, cacheFilePath))
                            } else {
                                callback.invoke(cacheFilePath)
                            }
                        }
                    } else {
                        val bitmap = fragment.photoInfo.bitmap
                        if (bitmap != null) {
                            val fullFileName = "Pitaya_${UUID.randomUUID()}.jpg"
                            // The bitmap is written under its own new UUID name, separate from the
                            // download path.
                            AlbumImageSaver.saveBitmap(bitmap, fullFileName)
                        }
                    }
                }
                Unit
            }
            5 -> {
                p2 as String
                val activity = target as BooksActivity
                val index = p1 as Int
                activity.binding.mDifficultySortTv.setText(p2)
                // Index 1 stores "true", index 2 stores "false", and every other index, 0
                // included, stores "default". The label is shown first and the book list is then
                // reloaded with that sort value.
                activity.sortType = when (index) {
                    1 -> "true"
                    2 -> "false"
                    else -> "default"
                }
                activity.refreshBooks()
                // The analytics event is reported after the refresh call, whatever sort was
                // chosen.
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.READ,
                    AnalysisEvent.BOOK_READ_DIFFICULTY_SORT_CHOOSE,
                )
                Unit
            }
            6 -> {
                p1 as Int
                p2 as String
                val activity = target as SamplesActivity
                activity.binding.categoryText.setText(p2)
                // The label string itself becomes the selected category, so the index in p1 is
                // only type-checked and never used.
                activity.selectedCategory = p2
                activity.refreshSamples()
                Unit
            }
            7 -> {
                p2 as String
                val index = p1 as Int
                val fragment = target as DiscoverSearchFragment
                // The binding is asserted non-null, so this throws if the fragment's view is gone.
                val binding = fragment.binding!!
                // The index selects an entry from suggestList, whose display name becomes the
                // filter label and whose id drives the filtering below.
                binding.mFilterTv.setText(fragment.suggestList[index].showName)
                val items = fragment.itemList.let { items ->
                    if (fragment.suggestList[index].id != "all") {
                        ArrayList<com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem>().apply {
                            for (item in items) {
                                if (item.type == fragment.suggestList[index].id) {
                                    add(item)
                                }
                            }
                        }
                    } else {
                        items
                    }
                }
                fragment.showItems(items)
                Unit
            }
            8 -> {
                p2 as String
                val context = target as Context
                // The coroutine runs on the main dispatcher in GlobalScope, so it is not tied to
                // the lifecycle of the context passed in. The raw p1 value is handed on uncast.
                GlobalScope.launch(Dispatchers.Main, block = FloatWritingResultTask(p1, context, null))
                Unit
            }
            9 -> {
                p2 as String
                val view = target as ImageView
                // As with kind 8, the work runs in GlobalScope on the main thread, with the target
                // ImageView and the uncast p1 value.
                GlobalScope.launch(Dispatchers.Main, block = FloatWritingImageTask(view, p1, null))
                Unit
            }
            10 -> {
                p2 as String
                val index = p1 as Int
                val activity = target as AudioPlayWithSubtitleActivity
                // Index 0 clicks the screen's own c button, and index 1 moves the pager to its
                // first page and opens the end-side drawer if the screen has one.
                when (index) {
                    0 -> {
                        activity.binding.c.performClick()
                        Unit
                    }
                    1 -> {
                        activity.getViewPager().setCurrentItem(0)
                        // 8388613 is Gravity.END
                        activity.getDrawerLayout()?.openDrawer(8388613)
                        Unit
                    }
                    else -> Unit
                }
            }
            11 -> {
                p2 as String
                val index = p1 as Int
                // The target is cast to ListeningResourcePlayActivity but held as
                // ExamBaseActivity, which is the type the dialog helper and switchMode are called
                // on here.
                val activity: ExamBaseActivity = target as ListeningResourcePlayActivity
                when (index) {
                    0 -> {
                        // Dialog id 26 is also used by kind 16, so both listening screens open the
                        // same dialog from index 0.
                        ReadDialogHelper.showDialog(activity, 26)
                        Unit
                    }
                    1 -> {
                        // This screen switches to mode 1 on index 1, while the listening screen
                        // under kind 16 switches to mode 0.
                        activity.switchMode(1)
                        Unit
                    }
                    else -> Unit
                }
            }
            12 -> {
                p2 as String
                val index = p1 as Int
                // Only index 0 clicks the first image; every other index is ignored.
                if (index == 0) {
                    val activity = target as VideoPlayWithSubtitleActivity
                    activity.binding.firstImage.performClick()
                    Unit
                } else {
                    Unit
                }
            }
            13 -> {
                p1 as Int
                p2 as String
                val fragment = target as MyWorkFragment
                // The stored tag is null when the label equals the all1 string resource, and
                // otherwise it is the label itself. The list is then refreshed and the choice is
                // reported.
                fragment.selectedTag = p2.takeIf { it != fragment.requireActivity().getString(R.string.all1) }
                // The binding is asserted non-null, so this throws if the fragment's view has been
                // destroyed.
                fragment.binding!!.mListTypeTv.setText(p2)
                fragment.refreshList()
                AnalyticsReporter.reportEvent(AnalysisCategory.WRITE, AnalysisEvent.WORK_LIST_TAG_CHOOSE)
                Unit
            }
            14 -> {
                p2 as String
                val index = p1 as Int
                val activity = target as NewsReadActivity
                when (index) {
                    0 -> {
                        activity.binding.includeTop.mAppearanceSettingBtn.performClick()
                        Unit
                    }
                    1 -> {
                        activity.binding.includeTop.mReadMarksBtn.performClick()
                        Unit
                    }
                    2 -> {
                        activity.binding.includeTop.mGenLongPicBtn.performClick()
                        Unit
                    }
                    else -> Unit
                }
            }
            15 -> {
                p2 as String
                val index = p1 as Int
                val activity = target as ExamListActivity
                // Index 0 sorts newest first and index 1 oldest first, and each choice is also
                // saved through AppFlags. Any other index leaves both the field and the saved
                // value as they were, yet the label is still shown and the list still reloads.
                when (index) {
                    0 -> {
                        activity.sortOrder = "time_desc"
                        AppFlags.saveExamListOrderBy("time_desc")
                    }
                    1 -> {
                        activity.sortOrder = "time_asc"
                        AppFlags.saveExamListOrderBy("time_asc")
                    }
                }
                activity.binding.mSortTv.setText(p2)
                activity.loadExams()
                Unit
            }
            16 -> {
                p2 as String
                val index = p1 as Int
                val activity = target as ListeningActivity
                when (index) {
                    0 -> {
                        ReadDialogHelper.showDialog(activity, 26)
                        Unit
                    }
                    1 -> {
                        activity.switchMode(0)
                        Unit
                    }
                    else -> Unit
                }
            }
            17 -> {
                p2 as String
                val index = p1 as Int
                val activity = target as StudyStatisticsActivity
                activity.binding.periodText.text = p2
                // Each index sets a period and the step for grouping it: week by day, month by
                // day, year by week, all time by month. An index outside 0 to 3 keeps the previous
                // pair.
                when (index) {
                    0 -> {
                        activity.period = "week"
                        activity.granularity = "day"
                    }
                    1 -> {
                        activity.period = "month"
                        activity.granularity = "day"
                    }
                    2 -> {
                        activity.period = "year"
                        activity.granularity = "week"
                    }
                    3 -> {
                        activity.period = "ever"
                        activity.granularity = "month"
                    }
                }
                // The offset goes back to 0 so the new period starts from its first window.
                // Loading is shown before the statistics request.
                activity.offset = 0
                activity.showLoading()
                activity.loadStatistics()
                Unit
            }
            18 -> {
                p1 as String
                p2 as CommentEntity
                val activity = target as TranslationExerciseActivity
                // Both arguments are only type-checked; the whole comment list is redrawn, and
                // nothing happens if the adapter is null.
                activity.commentAdapter?.notifyDataSetChanged()
                Unit
            }
            19 -> {
                p1 as Int
                p2 as String
                val activity = target as WordBookSelectActivity
                activity.binding.mFilterTv.setText(p2)
                // The label in p2, not the index, picks the filter. Every rule except one matches
                // substrings of the word book's fileName. If wordBooks is null, the filtered
                // result is null too.
                val adapter = activity.adapter
                adapter?.setNewData(
                    when (p2) {
                        "初高中" -> activity.wordBooks?.filter {
                            it.fileName.contains("初中") ||
                                it.fileName.contains("高中") ||
                                it.fileName.contains("高考") ||
                                it.fileName.contains("初级词汇") ||
                                it.fileName.contains("中等职业") ||
                                it.fileName.contains("七年级") ||
                                it.fileName.contains("八年级") ||
                                it.fileName.contains("九年级")
                        }
                        "专升本" -> activity.wordBooks?.filter {
                            it.fileName.contains("专升本")
                        }
                        "四六级" -> activity.wordBooks?.filter {
                            it.fileName.contains("四级词汇") ||
                                it.fileName.contains("六级词汇")
                        }
                        "考研考博" -> activity.wordBooks?.filter {
                            it.fileName.contains("考研") ||
                                it.fileName.contains("考博")
                        }
                        "法学医学" -> activity.wordBooks?.filter {
                            it.fileName.contains("法学") ||
                                it.fileName.contains("医学")
                        }
                        "自定义" -> activity.wordBooks?.filter {
                            // This category alone matches on the tag field rather than on the file
                            // name.
                            it.tag == "custom"
                        }
                        "留学" -> activity.wordBooks?.filter {
                            it.fileName.contains("TOEFL") ||
                                it.fileName.contains("IELTS") ||
                                it.fileName.contains("BEC") ||
                                it.fileName.contains("TOEIC") ||
                                it.fileName.contains("SAT") ||
                                it.fileName.contains("GRE") ||
                                it.fileName.contains("GMAT")
                        }
                        "专四专八" -> activity.wordBooks?.filter {
                            it.fileName.contains("专业四级") ||
                                it.fileName.contains("专业八级")
                        }
                        else -> activity.wordBooks
                    },
                )
                Unit
            }
            20 -> {
                p1 as Int
                p2 as String
                val activity = target as WordReciteRankingActivity
                // The label string, not the index, decides the action, and any other label does
                // nothing.
                when (p2) {
                    "我的排名" -> {
                        val item = activity.selectedItem
                        // The share card opens only when an item is selected. The item is passed
                        // whole under the key "my_data".
                        if (item != null) {
                            activity.startActivity(
                                Intent(activity, MyWordReciteShareCardActivity::class.java).apply {
                                    putExtra("my_data", item)
                                },
                            )
                        }
                        Unit
                    }
                    "全部榜单" -> {
                        activity.startActivity(
                            Intent(activity, WordReciteRankingShareCardActivity::class.java).apply {
                                val bytes = activity.getBinding().mContentLayout?.let { view ->
                                    view.drawToBitmap().run {
                                        val baos = ByteArrayOutputStream()
                                        compress(
                                            Bitmap.CompressFormat.JPEG,
                                            50,
                                            baos
                                        )
                                        baos.toByteArray()
                                    }
                                } ?: byteArrayOf()
                                putExtra("bitmap_0", bytes)
                            }
                        )
                        Unit
                    }
                    else -> Unit
                }
            }
            21 -> {
                p2 as String
                val index = p1 as Int
                // The adapter's static helper marks the product at the chosen index. The label is
                // only type-checked.
                PaperCheckProductAdapter.selectProduct(target as PaperCheckProductAdapter, index)
                Unit
            }
            22 -> {
                p2 as String
                val index = p1 as Int
                val activity = target as PaperCheckReleaseActivity
                when (index) {
                    0 -> {
                        activity.startActivity(Intent(activity, MyWorkChooseActivity::class.java))
                        Unit
                    }
                    1 -> {
                        // The picker is limited to the two Word document MIME types, legacy .doc
                        // and .docx, and its result comes back under request code 998.
                        AppFunctions.openFilePicker(activity, arrayOf(
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        ), 998)
                        Unit
                    }
                    else -> Unit
                }
            }
            23 -> {
                p2 as String
                val index = p1 as Int
                val activity = target as AccountSettingActivity
                when (index) {
                    0 -> {
                        // Index 0 asks for image media access and index 1 for the camera. Each
                        // request carries its own explanation text, and the callback is told 0 or
                        // 1 so it knows which avatar source was granted.
                        XXPermissions.with(activity).permission("android.permission.READ_MEDIA_IMAGES").interceptor(
                            PermissionInterceptor().apply {
                                description = activity.getString(R.string.picture_avatar_request_desc)
                            }
                        ).request(AvatarPermissionCallback(activity, 0))
                        Unit
                    }
                    1 -> {
                        XXPermissions.with(activity).permission("android.permission.CAMERA").interceptor(
                            PermissionInterceptor().apply {
                                description = activity.getString(R.string.camera_avatar_request_desc)
                            }
                        ).request(AvatarPermissionCallback(activity, 1))
                        Unit
                    }
                    else -> Unit
                }
            }
            24 -> {
                p2 as String
                val index = p1 as Int
                val activity = target as AdvancedSettingActivity
                when (index) {
                    0 -> {
                        activity.startActivity(Intent(activity, BookCacheListActivity::class.java))
                        Unit
                    }
                    1 -> {
                        activity.startActivity(Intent(activity, ExamCacheListActivity::class.java))
                        Unit
                    }
                    2 -> {
                        activity.startActivity(Intent(activity, BookListenCacheActivity::class.java))
                        Unit
                    }
                    3 -> {
                        activity.startActivity(Intent(activity, WordBookSelectActivity::class.java).apply {
                            // The same word book picker screen is opened in its cached custom word
                            // book mode by this boolean extra.
                            putExtra("custom_wordbook_cache", true as Serializable)
                        })
                        Unit
                    }
                    4 -> {
                        activity.startActivity(Intent(activity, ReadCacheActivity::class.java))
                        Unit
                    }
                    else -> Unit
                }
            }
            25 -> {
                p2 as String
                val index = p1 as Int
                val activity = target as UserActivity
                when (index) {
                    0 -> {
                        activity.startActivity(
                            Intent(activity, AccountSettingActivity::class.java).apply {
                                // Both menu entries open the same account settings screen, and
                                // only the "type" extra differs, "personal_info" or "privacy".
                                putExtra("type", "personal_info")
                            },
                        )
                        Unit
                    }
                    1 -> {
                        activity.startActivity(
                            Intent(activity, AccountSettingActivity::class.java).apply {
                                putExtra("type", "privacy")
                            },
                        )
                        Unit
                    }
                    else -> Unit
                }
            }
            26 -> {
                p2 as String
                val index = p1 as Int
                val activity = target as WebViewActivity
                when (index) {
                    0 -> {
                        // The intent is wrapped in a chooser with an empty title, so the user
                        // picks which app views the page.
                        activity.startActivity(Intent.createChooser(
                            Intent().apply {
                                action = Intent.ACTION_VIEW
                                // A null current URL becomes an empty string, so the view intent
                                // and the copy below always receive a String.
                                data = Uri.parse(activity.getCurrentUrl() ?: "")
                            },
                            "",
                        ))
                        Unit
                    }
                    1 -> {
                        AppFunctions.copyToClipboard(activity, activity.getCurrentUrl() ?: "")
                        Unit
                    }
                    else -> Unit
                }
            }
            27 -> {
                p2 as String
                val activity = target as WritingWebActivity
                // The back handling is posted to the UI thread, so it runs there whichever thread
                // invoked this callback, and it receives the uncast p1.
                activity.runOnUiThread { activity.onBackPressed(p1) }
                Unit
            }
            28 -> {
                p2 as String
                // A null or blank payload is ignored. Otherwise p1's string form is parsed by
                // Gson, which throws on malformed JSON, and the parsed reply goes to the event's
                // saved callback if one is set.
                if (p1 != null && !p1.toString().isBlank()) {
                    val event = target as WritingManualSaveEvent
                    event.onSavedCallback?.invoke(Gson().fromJson(p1.toString(), H5CallbackResponse::class.java))
                    Unit
                } else {
                    Unit
                }
            }
            else -> {
                p2 as String
                val index = p1 as Int
                val activity = target as AIRewriteIntroductionActivity
                when (index) {
                    0 -> {
                        // The loading dialog is shown before the purchase coroutine is launched in
                        // the activity's own scope. Index 0 and index 1 start different purchase
                        // flows, and any other index does nothing.
                        DialogHelper.showLoading(activity)
                        activity.launch { alipayPurchaseCoroutine(activity) }
                        Unit
                    }
                    1 -> {
                        DialogHelper.showLoading(activity)
                        activity.launch { wechatPurchaseCoroutine(activity) }
                        Unit
                    }
                    else -> Unit
                }
            }
        }
    }
}
