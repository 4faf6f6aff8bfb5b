/*
 * Gathers app-wide launch and utility helpers in the companion of one class. They build intents
 * for the writing web page, exams, word recitation, feedback and share cards, convert Gson JSON
 * lists, and decode Base64, hex and sorted public-suffix bytes into okio values. The writing-page
 * URL joins buildLanguageQuery, which adds display settings, with buildWebParams, which adds
 * document and preference fields. buildWebParams and openExam both repoint the single shared
 * PrefUtils file and leave it on pax_user. Instances hold only transcodeType, which decides
 * whether transcode turns an AndroidSVG document into a bitmap or a PictureDrawable;
 * reportDeviceData sends a device report and polls for the result a background thread produces.
 */
package com.mobile.shannon.pax.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.PictureDrawable
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.google.gson.Gson
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.exam.ExamInfo
import com.mobile.shannon.pax.entity.file.common.Audio
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.read.BookPage
import com.mobile.shannon.pax.entity.read.BookPart
import com.mobile.shannon.pax.study.examination.ExamListActivity
import com.mobile.shannon.pax.study.examination.cloze.BankedClozeActivity
import com.mobile.shannon.pax.study.examination.cloze.ClozeActivity
import com.mobile.shannon.pax.study.examination.cloze.GrammarClozeActivity
import com.mobile.shannon.pax.study.examination.listening.ListeningActivity
import com.mobile.shannon.pax.study.examination.multiplechoice.MultipleChoiceActivity
import com.mobile.shannon.pax.study.examination.passagecorrect.PassageCorrectionActivity
import com.mobile.shannon.pax.study.examination.readingcomprehension.ReadingComprehensionActivity
import com.mobile.shannon.pax.study.examination.translate.TranslateExamActivity
import com.mobile.shannon.pax.study.word.wordrecite.card.WordCardActivity
import com.mobile.shannon.pax.study.word.wordrecite.examplesentence.WordExampleSentenceActivity
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoicesActivity
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoicesActivityForEnToEn
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoicesActivityForRead
import com.mobile.shannon.pax.study.word.wordrecite.spell.WordSpellActivity
import com.mobile.shannon.pax.user.feedback.FeedBackActivity
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener
import com.mobile.shannon.pax.write.WritingWebActivity
import app.dao.NestedStringListToken
import app.dao.BookPartListToken
import app.dao.PassageCorrectionListToken
import app.dao.ListeningNodeListToken
import app.dao.TranslateExamPartListToken
import app.dao.IntegerListToken
import app.dao.MultipleChoiceListToken
import app.dao.HighlightSentenceListToken
import app.dao.BookPageListToken
import app.dao.StringListToken
import app.dao.NameListToken
import app.ui.util.AppContextHolder
import app.blur.BlurEffect
import app.options.KeyUpdater
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import okio.ByteString.Companion.encodeUtf8

/**
 * The only state an instance holds is transcodeType, which only transcode reads; every other
 * instance method either has an empty body or works on companion fields.
 */
class ShareHelper(@JvmField val transcodeType: Int) : OnTextSubmitListener, BlurEffect,
    ResourceTranscoder<Any, Any>, KeyUpdater {

    companion object {

        /** The share cache of the app context and its task holder, made once by UserNavigator.getCache. */
        @JvmField
        var instance: ShareHelper? = null
        @JvmField
        var taskHolder: app.task.TaskHolder? = null

        /** Draws the whole page of [webView] into a bitmap; [safeStop] stops any loading first. */
        fun getH5Bitmap(webView: android.webkit.WebView, safeStop: Boolean): Bitmap {
            if (safeStop) webView.stopLoading()
            // The page height in view pixels is the content height times the zoom scale, but it is
            // never less than the view's own height or 1. Example: contentHeight 2000 at scale 2.0
            // gives 4000, which beats a view height of 1200, so the bitmap is 4000 pixels tall.
            val height = maxOf((webView.contentHeight * webView.scale).toInt(), webView.height, 1)
            // Both sides are clamped to at least 1 because Bitmap.createBitmap rejects a zero
            // width or height, as happens for a view that has not been laid out yet.
            val bitmap = Bitmap.createBitmap(maxOf(webView.width, 1), height, Bitmap.Config.ARGB_8888)
            // Drawing onto a Canvas over the bitmap renders the view's current content
            // synchronously on the calling thread.
            webView.draw(Canvas(bitmap))
            return bitmap
        }

        /**
         * All parse methods below follow one rule: null, empty or whitespace-only input returns an
         * empty list, or null for ExamInfo, without calling Gson. Any other input is read with the
         * token's Type so that the generic element type survives erasure. Malformed JSON makes
         * Gson throw JsonSyntaxException.
         */
        @JvmStatic
        fun parseNestedStringList(token: String?): List<String> {
            return if (token.isNullOrBlank()) emptyList()
            else {
                Gson().fromJson(token, NestedStringListToken().type)
            }
        }

        @JvmStatic
        fun parseParts(token: String?): List<BookPart> {
            return if (token.isNullOrBlank()) emptyList()
            else {
                Gson().fromJson(token, BookPartListToken().type)
            }
        }

        @JvmStatic
        fun parsePassageCorrectionList(token: String?): List<String> {
            return if (token.isNullOrBlank()) emptyList()
            else {
                Gson().fromJson(token, PassageCorrectionListToken().type)
            }
        }

        @JvmStatic
        fun parseListeningNodeList(token: String?): List<String?> {
            return if (token.isNullOrBlank()) emptyList()
            else {
                Gson().fromJson(token, ListeningNodeListToken().type)
            }
        }

        @JvmStatic
        fun parseExamInfo(token: String?): ExamInfo? {
            // ExamInfo is a plain class, so its Class object is enough and no type token is
            // needed.
            return if (token.isNullOrBlank()) null
            else {
                Gson().fromJson(token, ExamInfo::class.java)
            }
        }

        @JvmStatic
        fun parseTranslateExamPartList(token: String?): List<String?> {
            return if (token.isNullOrBlank()) emptyList()
            else {
                Gson().fromJson(token, TranslateExamPartListToken().type)
            }
        }

        @JvmStatic
        fun parsePartProgressList(token: String?): List<Int> {
            return if (token.isNullOrBlank()) emptyList()
            else {
                // The typed token gives Int elements; an untyped list would make Gson return
                // numbers as Double.
                Gson().fromJson(token, IntegerListToken().type)
            }
        }

        @JvmStatic
        fun parseMultipleChoiceList(token: String?): List<Any?> {
            return if (token.isNullOrBlank()) emptyList()
            else {
                Gson().fromJson(token, MultipleChoiceListToken().type)
            }
        }

        @JvmStatic
        fun parseHighlightSentenceList(token: String?): List<Any?> {
            return if (token.isNullOrBlank()) emptyList()
            else {
                Gson().fromJson(token, HighlightSentenceListToken().type)
            }
        }

        @JvmStatic
        fun parsePages(token: String?): List<BookPage> {
            return if (token.isNullOrBlank()) emptyList()
            else {
                Gson().fromJson(token, BookPageListToken().type)
            }
        }

        @JvmStatic
        fun parseStringList(token: String?): List<Any?> {
            return if (token.isNullOrBlank()) emptyList()
            else {
                Gson().fromJson(token, StringListToken().type)
            }
        }

        @JvmStatic
        fun parseRanks(token: String?): List<String> {
            return if (token.isNullOrBlank()) emptyList()
            else {
                Gson().fromJson(token, NameListToken().type)
            }
        }

        /**
         * 打开意见反馈页面
         *
         * @param context     上下文
         * @param titleHint   标题占位符
         * @param contentHint 内容占位符
         * @param initTitle   初始标题
         */
        fun startFeedBack(context: Context?,
            titleHint: String? = null,
            contentHint: String? = null,
            initTitle: String? = null
                         ) {
            // A null context returns silently and no activity is started.
            context ?: return
            val feedBackIntent = Intent(context, FeedBackActivity::class.java)
            // Null hints are still written as extras, so the receiver sees them as absent values.
            feedBackIntent.putExtra("title_hint", titleHint)
            feedBackIntent.putExtra("content_hint", contentHint)
            feedBackIntent.putExtra("init_title", initTitle)
            context.startActivity(feedBackIntent)

        }

        @JvmStatic
        fun startCommonShareCard(
            context: Context,
            text1: String?,
            text2: String?,
            text3: String?,
            shareType: Int,
            extra: Bundle?
        ) {
            // The three texts and shareType are stored under fixed keys that
            // CommonShareCardActivity reads.
            val intent = Intent(
                context, CommonShareCardActivity::class.java
            )
            intent.putExtra("text1", text1)
            intent.putExtra("text2", text2)
            intent.putExtra("text3", text3)
            intent.putExtra("shareType", shareType)
            extra?.let {
                // The bundle is merged after the fixed extras, so any key in it named text1,
                // text2, text3 or shareType replaces the value set above.
                intent.putExtras(it)
            }

            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                android.R.anim.fade_in, android.R.anim.fade_out
            )
        }

        fun startWritingWeb(
            context: Context,
            docId: Long,
            folderId: Long? = PaxFolderType.WORK.id,
            aiMode: String? = null
        ) {

            val intent = Intent(context, WritingWebActivity::class.java)

            // The URL has the form root + "?" + "platform=android-webview&language=…" +
            // "&id=…&localId=…", because both builders start each parameter with "&" except the
            // first platform pair.
            intent.putExtra(
                "WEB_VIEW_URL",
                AppEnvironment.getRootH5Url() + "?" + buildLanguageQuery(null) + buildWebParams(
                    docId, folderId, aiMode = aiMode
                )
            )
            // An empty title is passed, so the page title comes from the web content rather than
            // from the intent.
            intent.putExtra("WEB_TITLE", "")
            context.startActivity(intent)
        }

        /** The `$default` form of [startWritingWeb] Java callers use: bit 4 keeps the default folder, bit 8 the default AI mode. */
        @JvmName("startWritingWeb\$default")
        @JvmStatic
        fun startWritingWebDefault(context: Context, docId: Long, folderId: Long?, aiMode: String?, mask: Int) =
            startWritingWeb(context, docId, if (mask and 4 != 0) PaxFolderType.WORK.id else folderId, if (mask and 8 != 0) null else aiMode)

        /** [startWritingWebForDoc] with a default mask: bit 4 keeps the default folder, bit 8 the default AI mode. */
        @JvmStatic
        fun openDoc(context: Context, doc: PaxDoc?, folderId: Long?, aiMode: String?, mask: Int) =
            startWritingWebForDoc(context, doc, if (mask and 4 != 0) PaxFolderType.WORK.id else folderId, if (mask and 8 != 0) null else aiMode)

        /**
         * 打开写作页面（WebView）
         *
         * @param doc 写作文档
         */
        fun startWritingWebForDoc(
            context: Context,
            doc: PaxDoc? = null,
            folderId: Long? = PaxFolderType.WORK.id,
            aiMode: String? = null,
            isNewTask: Boolean = false
        ) {
            // A null doc sends a null docId and a null localId to buildWebParams, so neither the
            // id nor the localId parameter is added. The page then opens with only the folder and
            // preference parameters.
            val intent = Intent(context, WritingWebActivity::class.java)

            intent.putExtra(
                "WEB_VIEW_URL",
                AppEnvironment.getRootH5Url() + "?" + buildLanguageQuery(null) + buildWebParams(
                    doc?.paxId,
                    folderId,
                    (doc?.metadata as? DeltaFile)?.localId,
                    aiMode
                )
            )
            intent.putExtra("WEB_TITLE", "")
            // The whole doc is also passed as JSON, and a null doc yields a null extra.
            intent.putExtra("PAX_DOC", doc?.toJson())
            if (isNewTask) {
                // Assigning flags replaces any flags already set. FLAG_ACTIVITY_NEW_TASK is what
                // Android requires when startActivity is called from a non-Activity context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        /** The `$default` form Java callers use: mask 12 leaves [isMistakeMode] and the mistakes at their defaults. */
        @JvmStatic
        fun openExam(context: Context?, examInfo: ExamInfo?, mistakes: List<Int>?, onComplete: (() -> Any?)?, mask: Int) =
            openExam(context, examInfo, false, if (mask and 8 != 0) null else mistakes, onComplete?.let { { it(); Unit } })

        /**
         * Launches the exam screen chosen by the prefix of examInfo.tag, after a membership check
         * and after storing id→tag in the pax_user preferences. Only the first matching
         * when-branch runs, and a tag that matches no prefix starts nothing.
         */
        @JvmStatic
        fun openExam(
            context: Context?,
            examInfo: ExamInfo?,
            isMistakeMode: Boolean = false,
            mistakes: List<Int>? = null,
            onComplete: (() -> Unit)? = null
                    ) {
            // A blank tag or a null context returns before the access check, so onComplete is not
            // called in those cases.
            if (examInfo?.tag.isNullOrBlank() || context == null) return
            examInfo?.let {
                // When canAccess is false, the membership dialog is shown instead of the exam and
                // the method returns, so onComplete is skipped here too.
                if (!it.canAccess()) {
                    DialogHelper.showMembershipDialog(
                        context,
                        context.getString(R.string.exam_lock_membership_hint),
                        source = it.source()
                    )
                    return
                }
            }
            val examInfoTag = examInfo?.tag
            val examInfoId = examInfo?.id()
            // The id→tag pair is saved only when both values are non-blank.
            if (!examInfoTag.isNullOrBlank() && !examInfoId.isNullOrBlank()) {
                // 切换到 pax_user 偏好文件
                if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
                    val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
                    com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                    com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                    com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
                }
                PrefUtils.putPref(examInfoId, examInfoTag)
            }

            when {
                examInfo != null && examInfo.tag?.startsWith("reading") == true -> {
                    val intent = Intent(context, ReadingComprehensionActivity::class.java)
                    intent.putExtra("exam_info", examInfo)
                    intent.putExtra("is_mistake_mode", isMistakeMode)
                    // A null or empty mistakes list adds no extra. Otherwise it is copied into an
                    // ArrayList because putIntegerArrayListExtra accepts only ArrayList.
                    if (!mistakes.isNullOrEmpty()) {
                        intent.putIntegerArrayListExtra("mistakes", ArrayList<Int>().apply { addAll(mistakes) })
                    }
                    context.startActivity(intent)
                }

                examInfo != null && examInfo.tag?.startsWith("cloze") == true -> {
                    val intent = Intent(context, BankedClozeActivity::class.java)
                    intent.putExtra("exam_info", examInfo)
                    intent.putExtra("is_mistake_mode", isMistakeMode)
                    if (!mistakes.isNullOrEmpty()) {
                        intent.putIntegerArrayListExtra("mistakes", ArrayList<Int>().apply { addAll(mistakes) })
                    }
                    context.startActivity(intent)
                }

                examInfo != null && examInfo.tag?.startsWith("wanxing") == true -> {
                    val intent = Intent(context, ClozeActivity::class.java)
                    intent.putExtra("exam_info", examInfo)
                    intent.putExtra("is_mistake_mode", isMistakeMode)
                    if (!mistakes.isNullOrEmpty()) {
                        intent.putIntegerArrayListExtra("mistakes", ArrayList<Int>().apply { addAll(mistakes) })
                    }
                    context.startActivity(intent)
                }

                examInfo != null && examInfo.tag?.startsWith("grammarCompletion") == true -> {
                    val intent = Intent(context, GrammarClozeActivity::class.java)
                    intent.putExtra("exam_info", examInfo)
                    intent.putExtra("is_mistake_mode", isMistakeMode)
                    if (!mistakes.isNullOrEmpty()) {
                        intent.putIntegerArrayListExtra("mistakes", ArrayList<Int>().apply { addAll(mistakes) })
                    }
                    context.startActivity(intent)
                }

                examInfo != null && examInfo.tag?.startsWith("correct") == true -> {
                    val intent = Intent(context, PassageCorrectionActivity::class.java)
                    intent.putExtra("exam_info", examInfo)
                    intent.putExtra("is_mistake_mode", isMistakeMode)
                    if (!mistakes.isNullOrEmpty()) {
                        intent.putIntegerArrayListExtra("mistakes", ArrayList<Int>().apply { addAll(mistakes) })
                    }
                    context.startActivity(intent)
                }

                examInfo != null && examInfo.tag?.startsWith("choice") == true -> {
                    val intent = Intent(context, MultipleChoiceActivity::class.java)
                    intent.putExtra("exam_info", examInfo)
                    intent.putExtra("is_mistake_mode", isMistakeMode)
                    if (!mistakes.isNullOrEmpty()) {
                        intent.putIntegerArrayListExtra("mistakes", ArrayList<Int>().apply { addAll(mistakes) })
                    }
                    context.startActivity(intent)
                }

                examInfo != null && examInfo.tag?.startsWith("listen") == true -> {
                    val intent = Intent(context, ListeningActivity::class.java)
                    intent.putExtra("exam_info", examInfo)
                    intent.putExtra("is_mistake_mode", isMistakeMode)
                    if (!mistakes.isNullOrEmpty()) {
                        intent.putIntegerArrayListExtra("mistakes", ArrayList<Int>().apply { addAll(mistakes) })
                    }
                    context.startActivity(intent)
                }

                // Audio tags open the player with an Audio built from the exam's id, play URL and
                // title; isMistakeMode and mistakes are not passed on this path.
                examInfo != null && examInfo.tag?.startsWith("audio") == true -> {
                    com.mobile.shannon.pax.media.audioplay.ListeningResourcePlayActivity.start(
                        context,
                        Audio(
                            examInfo.id,
                            examInfo.playUrl,
                            title = examInfo.title,

                            ),
                        examInfo
                    )
                }

                examInfo != null && examInfo.tag?.startsWith("translate") == true -> {
                    val intent = Intent(context, TranslateExamActivity::class.java)
                    intent.putExtra("exam_info", examInfo)
                    intent.putExtra("is_mistake_mode", isMistakeMode)
                    if (!mistakes.isNullOrEmpty()) {
                        intent.putIntegerArrayListExtra("mistakes", ArrayList<Int>().apply { addAll(mistakes) })
                    }
                    context.startActivity(intent)
                }
            }

            // onComplete runs right after startActivity returns, not when the exam ends. It also
            // runs when no tag prefix matched.
            onComplete?.invoke()
        }

        /**
         * 在按行排序的公共后缀列表中二分查找与域名标签匹配的后缀
         */
        fun binarySearch(suffixBytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // suffixBytes holds newline-terminated rules in ascending byte order. labels starting
            // at labelIndex are compared as if joined by dots, for example ["co","uk"] read as
            // "co.uk". low and high are byte offsets, not line numbers.
            var low = 0
            var high = suffixBytes.size
            while (low < high) {
                var mid = (low + high) / 2
                // Walks back from the midpoint to the previous newline, or to -1 at the start of
                // the data, so that start points at the first byte of a whole line.
                while (mid > -1 && suffixBytes[mid] != 10.toByte()) {
                    mid--
                }
                val start = mid + 1
                var end = 1
                // Scans forward to the line's newline. The scan starts at 1, so every line is
                // expected to hold at least one byte before its newline.
                while (suffixBytes[start + end] != 10.toByte()) {
                    end++
                }
                val lineEnd = start + end
                val suffixLength = lineEnd - start

                var currentLabel = labelIndex
                var currentLabelByte = 0
                var currentSuffixByte = 0
                var expectDot = false
                var compareResult = 0
                // Compares bytes as unsigned values. When one label is used up, the next loop turn
                // inserts '.' as a virtual byte. currentLabelByte is set to -1 so that the
                // increment after the dot brings it back to 0.
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        labelByte = labels[currentLabel][currentLabelByte].toInt() and 0xff
                    }
                    val suffixByte = suffixBytes[start + currentSuffixByte].toInt() and 0xff
                    // Example: "co.uk" against the line "com": 'c' and 'o' match, then the
                    // inserted '.' (46) minus 'm' (109) is negative, so the search moves to the
                    // lower half.
                    compareResult = labelByte - suffixByte
                    if (compareResult != 0) break
                    currentSuffixByte++
                    currentLabelByte++
                    if (currentSuffixByte == suffixLength) break
                    if (labels[currentLabel].size == currentLabelByte) {
                        // When the last label runs out first, the loop exits with compareResult 0,
                        // and the remaining-length check below decides which way to go.
                        if (currentLabel == labels.size - 1) break
                        currentLabel++
                        expectDot = true
                        currentLabelByte = -1
                    }
                }

                if (compareResult < 0) {
                    // high is set to the newline before the current line, and low is set just past
                    // the current line's newline, so each step drops at least that line.
                    high = mid
                } else if (compareResult > 0) {
                    low = lineEnd + 1
                } else {
                    // Equal prefixes are broken by remaining length; the dots are not counted.
                    // Example: labels "co.uk" against the line "co" leave 0 rule bytes but 2 label
                    // bytes ("uk"), so the search moves up. A line is returned only when both
                    // sides end together.
                    val suffixBytesLeft = suffixLength - currentSuffixByte
                    var labelBytesLeft = labels[currentLabel].size - currentLabelByte
                    for (i in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }
                    if (labelBytesLeft < suffixBytesLeft) {
                        high = mid
                    } else if (labelBytesLeft > suffixBytesLeft) {
                        low = lineEnd + 1
                    } else {
                        // The match is returned as the rule's own text, decoded as UTF-8.
                        return String(suffixBytes, start, suffixLength, StandardCharsets.UTF_8)
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun listToJson(data: List<String?>?): String {
            // A null or empty list becomes "" rather than "[]", which the parse methods again turn
            // into an empty list.
            return if (data.isNullOrEmpty()) "" else {
                Gson().toJson(data)
            }
        }

        @JvmStatic
        fun examInfoToJson(data: ExamInfo?): String {
            // A null ExamInfo becomes "", which parseExamInfo turns back into null.
            return if (data == null) "" else {
                Gson().toJson(data)
            }
        }

        /**
         * Base64 解码（兼容 URL 安全字符），非法输入返回 null
         */
        fun decodeBase64(s: String): okio.ByteString? {
            // Trailing '=' padding and whitespace are trimmed first, so padding is optional and is
            // never decoded.
            var limit = s.length
            while (limit > 0) {
                val c = s[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') break
                limit--
            }
            // This is an upper bound on output size: 6 bits per character. Whitespace inside the
            // text lowers the real count, and the array is trimmed below. Example: 8 characters
            // give 6 bytes.
            val outLength = (limit * 6L / 8L).toInt()
            var out = ByteArray(outLength)
            var outCount = 0
            var inCount = 0
            var word = 0
            var pos = 0
            while (pos < limit) {
                var bits = s[pos].code
                // Maps A–Z to 0–25, a–z to 26–51 (97−71), and 0–9 to 52–61 (48+4). Both '+' and
                // '-' map to 62, and both '/' and '_' map to 63, so the standard and URL-safe
                // alphabets are both accepted.
                if (bits in 65..90) {
                    bits -= 65
                } else if (bits in 97..122) {
                    bits -= 71
                } else if (bits in 48..57) {
                    bits += 4
                } else if (bits == 43 || bits == 45) {
                    bits = 62
                } else if (bits == 47 || bits == 95) {
                    bits = 63
                } else if (bits == 10 || bits == 13 || bits == 32 || bits == 9) {
                    pos++
                    continue
                } else {
                    // Any other character makes the whole decode return null, including '=' in the
                    // middle of the text.
                    return null
                }
                word = bits or (word shl 6)
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
                pos++
            }
            when (inCount % 4) {
                // A single leftover character carries only 6 bits and cannot form a byte, so the
                // input is rejected.
                1 -> {
                    return null
                }
                2 -> {
                    // Two leftover characters hold 12 bits, and the top 8 of them make one byte.
                    // Example: values 19 and 16 give word 1232; shifted left by 12 that is
                    // 5046272, and shifted right by 16 it is 77.
                    out[outCount++] = ((word shl 12) shr 16).toByte()
                }
                3 -> {
                    // Three leftover characters hold 18 bits; shifting left by 6 lines them up as
                    // a 24-bit group, and its top two bytes are kept.
                    val shifted = word shl 6
                    out[outCount++] = (shifted shr 16).toByte()
                    out[outCount++] = (shifted shr 8).toByte()
                }
            }
            if (outCount != outLength) {
                // The array is copied down only when whitespace or a partial group left it shorter
                // than the estimate.
                out = out.copyOf(outCount)
            }
            return okio.ByteString.of(*out)
        }

        fun decodeHex(s: String): okio.ByteString {
            // An odd length is rejected because each byte needs two digits. A non-hex character
            // makes digitToInt throw instead.
            if (s.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $s")
            }
            val result = ByteArray(s.length / 2)
            for (i in result.indices) {
                val high = s[i * 2].digitToInt(16) shl 4
                // Example: "1f" gives 1 shl 4 = 16, plus 15, which is 31.
                result[i] = (s[i * 2 + 1].digitToInt(16) + high).toByte()
            }
            return okio.ByteString.of(*result)
        }

        fun encodeUtf8(s: String): okio.ByteString {
            val byteString = s.encodeUtf8()
            return byteString
        }

        /** [buildLanguageQuery] under the name the edit-history preview uses. */
        @JvmStatic
        fun buildCommonQuery(theme: String?): String = buildLanguageQuery(theme)

        @JvmStatic
        fun buildLanguageQuery(theme: String?): String {
            // Any app language other than zh is sent as en.
            val language = "&language=" + (if (LanguageUtils.language != "zh") "en" else "zh")
            // An explicit theme wins; otherwise the current dark-mode state picks dark or light.
            val themeParam = "&theme=" + (theme ?: if (PaxDeviceHelper.isDarkMode()) "dark" else "light")
            val device = "&device=" + (if (PaxDeviceHelper.isPad()) "pad" else "phone")
            val direction = "&direction=" + (if (BottomSheetHelper.isCompactMode()) "vertical" else "horizontal")
            val appType = "&apptype=" + com.mobile.shannon.pax.PaxApplication.instance.getAppId()
            // is_dev is true only when appEnv equals 1.
            val isDev = "&is_dev=" + (AppEnvironment.appEnv == 1)
            // Example: Chinese, no theme, dark mode, a phone, compact mode gives
            // "platform=android-webview&language=zh&theme=dark&device=phone&direction=vertical&apptype=…&is_dev=false".
            return "platform=android-webview$language$themeParam$device$direction$appType$isDev"
        }

        /**
         * Appends the document, folder and preference parameters, each starting with "&", and
         * fills in whichever of server id or local id is missing from the synced local docs.
         */
        fun buildWebParams(
            docId: Long?,
            folderId: Long?,
            localId: String? = null,
            aiMode: String? = null
        ): String {
            val buffer = StringBuffer("")
            // A positive docId is used as is. Otherwise the server id is looked up from the local
            // doc whose DeltaFile localId matches, and it is added only if that id is positive.
            if (docId != null && docId > 0L) {
                buffer.append("&id=$docId")
            } else if (!localId.isNullOrBlank() && (docId == null || docId <= 0L)) {
                val doc = DocSyncManager.localDocs.firstOrNull {
                    (it.metadata as? DeltaFile)?.localId == localId
                }
                if (doc != null && doc.paxId > 0L) {
                    buffer.append("&id=" + doc.paxId)
                }
            }
            // A given localId is always sent. Failing that, a positive docId is matched against
            // local doc metadata ids, and DocSyncManager is asked only when that doc has no
            // localId.
            if (!localId.isNullOrBlank()) {
                buffer.append("&localId=$localId")
            } else if (docId != null && docId > 0L) {
                val doc = DocSyncManager.localDocs.firstOrNull {
                    (it.metadata as? DeltaFile)?.id == docId
                }
                val docLocalId = (doc?.metadata as? DeltaFile)?.localId
                if (!docLocalId.isNullOrBlank()) {
                    buffer.append("&localId=" + (doc?.metadata as? DeltaFile)?.localId)
                } else {
                    // runBlocking holds the calling thread until the suspend lookup returns, and
                    // its result, which may be null, is appended as text.
                    buffer.append("&localId=" + kotlinx.coroutines.runBlocking { DocSyncManager.getLocalIdByPaxId(docId) })
                }
            }
            // PrefUtils.init repoints the one shared preference file, so each value must be read
            // right after its own init. guide is "1" while SP_FIRST_SHOW is unset or true.
            com.mobile.shannon.base.utils.PrefUtils.init("pax_biz")
            val guide = if (com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.getBoolean("SP_FIRST_SHOW", true)) "1" else "0"
            buffer.append("&guide=$guide")
                .append("&pid=" + (folderId ?: PaxFolderType.WORK.id))
            com.mobile.shannon.base.utils.PrefUtils.init("pax_common")
            buffer.append("&version=" + com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.getString("WRITING_H5_PAGE_VERSION", ""))
            buffer.append("&client_version=" + PaxDeviceHelper.getDeviceInfo()?.apkVersionName)
            // 切换到 pax_user 偏好文件
            if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
                val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
                com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
            }
            // Example: an unset preference gives "british_english".
            val correctionPref = (com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.getString("CORRECTION_PREF", "BRITISH_ENGLISH")
                ?: "BRITISH_ENGLISH").lowercase(Locale.ROOT)
            // aiMode goes into a string template, so a null value is sent as the text "null".
            return buffer.append("&correction_pref=$correctionPref").append("&ai=$aiMode").toString()
        }

        fun startExamList(
            activity: FragmentActivity?,
            tag: String?,
            title: String?,
            type: String?
                         ) {
            // A null activity or a blank tag starts nothing.
            if (activity == null) return
            if (tag.isNullOrBlank()) return
            val intent = Intent(activity, ExamListActivity::class.java)
            intent.putExtra("tag", tag)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }

        fun startWordRecite(
            tag: String,
            context: Context,
            words: List<String?>?,
            wordTableId: Int = -1,
            lastWordPos: Int = -1,
            isEbbinghausMode: Boolean = false,
            wordSentenceList: ArrayList<out Parcelable?>? = null
                           ) {
            // Null and blank words are dropped before the list is sent, so the activity receives
            // only real entries.
            val validWordsList = ArrayList<String>()
            words?.forEach {
                if (!it.isNullOrBlank()) validWordsList.add(it)
            }

            // Any tag not listed here, including an empty one, opens the card mode.
            val activityClass = when (tag) {
                "word_card" -> WordCardActivity::class.java
                "word_multiple_choices" -> WordMultipleChoicesActivity::class.java
                "word_multiple_choices_with_origin_sentence" -> WordMultipleChoicesActivityForRead::class.java
                "word_spell" -> WordSpellActivity::class.java
                "word_example_sentence" -> WordExampleSentenceActivity::class.java
                "word_multiple_choices_en_to_en" -> WordMultipleChoicesActivityForEnToEn::class.java
                else -> WordCardActivity::class.java
            }

            val intent = Intent(context, activityClass)
            // The default of -1 for both the table id and the position is passed through unchanged
            // for the activity to read.
            intent.putExtra("word_table_id", wordTableId)
            intent.putExtra("current_recite_pos", lastWordPos)
            intent.putStringArrayListExtra("words", validWordsList)
            intent.putExtra("is_ebbinghaus_review", isEbbinghausMode)
            // A null sentence list is still put as an extra with a null value.
            intent.putParcelableArrayListExtra("word_sentence_list", wordSentenceList)
            context.startActivity(intent)
        }

        fun toByteString(bytes: ByteArray): okio.ByteString {
            val byteCount = bytes.size
            if (byteCount < 0 || byteCount > bytes.size) throw ArrayIndexOutOfBoundsException("size=${bytes.size} byteCount=$byteCount")
            // copyOfRange makes a fresh array, so later writes to bytes do not show up in the
            // returned value. Because byteCount equals bytes.size, the whole array is copied.
            return okio.ByteString.of(*bytes.copyOfRange(0, byteCount))
        }

        /**
         * reportDeviceData dereferences this with !!, so it must be set before that method is
         * called.
         */
        @JvmField
        var reportClient: a0.b? = null

        /**
         * This is a separate field from instance above; the code shown here reads neither of them.
         */
        @JvmField
        var INSTANCE: ShareHelper? = null

    }

    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) {}

    override fun blur(bitmap: Bitmap, output: Bitmap) {}

    override fun prepare(context: Context, bitmap: Bitmap, radius: Float): Boolean {
        return false
    }

    override fun onTextSubmitted(text: String) {}

    fun f(value: Any) {}

    /**
     * Both branches size the output from the SVG's document width and height, and fall back to the
     * viewBox when a value truncates to zero or less. Example: a width of 0.6 truncates to 0, so
     * the viewBox width is used.
     */
    override fun transcode(toTranscode: Resource<Any>, options: Options): Resource<Any> {
        when (transcodeType) {
            // transcodeType 15 rasterizes the picture into an ARGB_8888 bitmap of that size; every
            // other value returns the PictureDrawable itself.
            15 -> {
                val svg = toTranscode.get() as com.caverock.androidsvg.SVG
                val width = svg.documentWidth.toInt().takeIf { it > 0 }
                    ?: svg.documentViewBox.width().toInt()
                val height = svg.documentHeight.toInt().takeIf { it > 0 }
                    ?: svg.documentViewBox.height().toInt()
                val picture = svg.renderToPicture(width, height)
                val drawable = PictureDrawable(picture)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // The bitmap is drawn once here, so later changes to the SVG do not reach it.
                Canvas(bitmap).drawPicture(drawable.picture)
                return SimpleResource<Any>(bitmap)
            }
            else -> {
                val svg = toTranscode.get() as com.caverock.androidsvg.SVG
                val width = svg.documentWidth.toInt().takeIf { it > 0 }
                    ?: svg.documentViewBox.width().toInt()
                val height = svg.documentHeight.toInt().takeIf { it > 0 }
                    ?: svg.documentViewBox.height().toInt()
                val picture = svg.renderToPicture(width, height)
                val drawable = PictureDrawable(picture)
                return SimpleResource<Any>(drawable)
            }
        }
    }

    /**
     * Copies data's fields into a request with bizType "1", lets a background thread send it, and
     * blocks the caller in 50 ms sleeps until the static a0.b.e becomes non-null or the budget
     * runs out. The result fields are then mapped into a new d0.a_2.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(InterruptedException::class)
    fun reportDeviceData(data: a3.h_2): d0.a_2? {
        val request = DataReportRequest()
        request.os = data.a as String?
        request.rpcVersion = data.g as String?
        request.bizType = "1"
        val bizData = HashMap<String, String?>()
        request.bizData = bizData
        bizData["apdid"] = data.b as String?
        request.bizData["apdidToken"] = data.c as String?
        request.bizData["umidToken"] = data.d as String?
        request.bizData["dynamicKey"] = data.e as String?
        request.deviceData = data.f as Map<String, String>?
        val client = reportClient
        // When client.c is null, no thread is started and there is no wait; a0.b.e is read as it
        // stands.
        if (client!!.c != null) {
            // a0.b.e is cleared before the thread starts, so a value left over from an earlier
            // call cannot end the wait at once.
            a0.b.e = null
            Thread(a0.a_2(0, client, request)).start()
            // 等待上报结果，最多约 300 秒
            var remaining = 300000
            // The budget is decremented after each sleep and the loop stops once it goes below
            // zero, so it can run 6001 sleeps. An interrupt during a sleep throws
            // InterruptedException out of this method.
            while (a0.b.e == null && remaining >= 0) {
                Thread.sleep(50L)
                remaining -= 50
            }
        }
        val reportResult: DataReportResult? = a0.b.e
        val result = d0.a_2()
        result.a = false
        result.b = ""
        result.k = ""
        // With no result, null is returned and the default-filled object is discarded.
        if (reportResult == null) {
            return null
        }
        result.a = reportResult.success
        result.b = reportResult.resultCode
        val resultData = reportResult.resultData
        if (resultData != null) {
            result.c = resultData["apdid"]
            result.d = resultData["apdidToken"]
            result.g = resultData["dynamicKey"]
            result.h = resultData["timeInterval"]
            result.i = resultData["webrtcUrl"]
            result.j = ""
            // Only single characters of drmSwitch are used: the first goes to e and the third to
            // f. Example: "1x0" gives e "1" and f "0", and a string of length 2 leaves f unset.
            val drmSwitch = resultData["drmSwitch"]
            if (!drmSwitch.isNullOrEmpty()) {
                if (drmSwitch!!.length > 0) {
                    result.e = "" + drmSwitch[0]
                }
                if (drmSwitch.length >= 3) {
                    result.f = "" + drmSwitch[2]
                }
            }
            // k keeps the "" set above unless apse_degrade is present. A key that is present with
            // a null value sets k to null.
            if (resultData.containsKey("apse_degrade")) {
                result.k = resultData["apse_degrade"]
            }
        }
        return result
    }

    override fun release() {}

}
