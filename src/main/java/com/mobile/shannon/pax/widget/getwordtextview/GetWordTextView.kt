/*
 * Shows a page of reading text as a SpannableString and makes it clickable and coloured. The
 * SpannableString is rebuilt from the stored plain text on every applySegmentSpans call. setText
 * stores the raw text and buffer type, installs the shared WordMovementMethod and triggers a
 * rebuild. The rebuild takes mWordSegmentation through processServerSegmentation when it is
 * non-empty. Otherwise it cuts the text locally, with Jieba or TextSegmentUtils.splitSegments, and
 * hands the pieces to processLocalSegmentation. Public setters for search strings, read marks,
 * category labels, selection and corrections change shared fields and then rebuild, and
 * mGlobalPageStart turns global character indices into indices on this page.
 */
package com.mobile.shannon.pax.widget.getwordtextview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.entity.read.ReadMarkClause
import com.mobile.shannon.pax.entity.read.WordCategoryLabels
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.util.ColorUtils
import com.mobile.shannon.pax.util.DiffResult
import jackmego.com.jieba_android.JiebaSegmenter
import jackmego.com.jieba_android.SegToken
import com.mobile.shannon.pax.PaxApplication
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import utils.ResourceUtils
import java.util.Locale
import java.util.regex.Pattern

/**
 * Each segment gets its own click span tagged with the segment's tag, and colouring spans are
 * layered on top. The ArrayList fields record the spans added per feature so the matching clear
 * methods can remove them. Because applySegmentSpans starts from a fresh SpannableString, spans
 * set directly by methods such as applyLongPressSpan last only until the next rebuild.
 */
class GetWordTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Created on the first setSelectedSpan call and then reused, so a later selection moves the
     * same span instead of stacking a new one.
     */
    private var selectedBackgroundSpan: BackgroundColorSpan? = null

    private var selectedForegroundSpan: ForegroundColorSpan? = null

    /**
     * A single instance, so each setSpan call with it moves the long-press highlight instead of
     * adding another copy.
     */
    private val longPressSpan: BackgroundColorSpan

    /**
     * Paired with longPressSpan so the long-pressed range is drawn in the theme's main text colour
     * over its background.
     */
    private val mainTextSpan: ForegroundColorSpan

    /**
     * Background of the selection drawn by setSelectedSpan, with white text on top; it falls back
     * to a fixed default when the attribute is not set.
     */
    private val selectedColor: Int

    var onWordClickListener: OnWordClickListener? = null

    var mClozeClickListener: ClozeClickListener? = null

    var mOnAddBookMarkListener: BookmarkListener? = null

    var mOnClickBlankListener: (() -> Unit)? = null

    /**
     * Plain source of every rebuild; setText stores it, and setCorrections replaces it with text
     * joined from the diffs.
     */
    private var originalText: CharSequence? = null

    /**
     * Passed back to super.setText on each redisplay so the caller's buffer type is kept.
     */
    private var bufferType: TextView.BufferType? = null

    var highlightCategoryWords: List<WordCategoryLabels>? = null
        /**
         * The renamed JVM setter avoids clashing with the explicit setHighlightCategoryWords(List)
         * method, which has the same JVM signature.
         */
        @JvmName("assignHighlightCategoryWords") set
    /**
     * Read by buildCorrectionSegments; the order of the diffs fixes where each segment starts.
     */
    var mCorrectionsDiffs: List<DiffResult>? = null // 纠错
    var mCorrectionsDiffsSegments: List<SegmentationInfo>? = null
    /**
     * Only when true does buildBankedClozeSegments scan the text for mClozePattern blanks.
     */
    var bankedCloze = false // 显示完型填空
    /**
     * Filled from the first non-empty cloze scan only, and later rebuilds leave it unchanged while
     * it is non-null.
     */
    var mBankedClozeSegments: List<SegmentationInfo>? = null
    var mClozeText: SpannableString? = null // 填好答案的完型填空文本
    /**
     * Merged as-is into the local pass. Segments tagged BANKED_CLOZE_RIGHT_ANSWER or
     * BANKED_CLOZE_WRONG_ANSWER get the right or wrong colouring there.
     */
    var mBankedClozeRightAnswerSegments: List<SegmentationInfo>? = null
    /**
     * Null or blank assignments are ignored, so the last non-blank value (or the initial empty
     * string) stays and is sent with new bookmarks.
     */
    var readType: String? = ""
        set(value) {
            if (!value.isNullOrBlank()) {
                field = value
            }
        }
    var mShowBookMarkIcon = true
    /**
     * When true, each diff is followed by one space both in the joined text and in the segment
     * offsets; setCorrections always sets it to true.
     */
    var enSentence: Boolean = true
    var mCorrectRightColor = Color.parseColor("#36D174")
    var mCorrectWrongColor = Color.parseColor("#EB5757")
    /**
     * Gets the foreground spans for both CORRECTION_DIFF_INSERT and CORRECTION_DIFF_DELETE
     * segments.
     */
    val insertSpans = ArrayList<CharacterStyle>()
    /**
     * Gets the foreground spans for both right and wrong banked-cloze answers.
     */
    val rightAnswerSpans = ArrayList<CharacterStyle>()


    /**
     * Page-local start and end. setSelectionRange keeps them within the text length, and both
     * segmentation passes paint it as a background.
     */
    var selectedRange: Pair<Int, Int>? = null
    /**
     * Applied without subtracting mGlobalPageStart, so its pairs must already be page-local
     * offsets.
     */
    var highlightRanges: ArrayList<Pair<Int, Int>>? = null
    // 完型区间正则
    val mClozePattern: Pattern = Pattern.compile("_{2}[^_]+_{2}", Pattern.CASE_INSENSITIVE)

    /*编辑后的文本*/
    var spannableText: SpannableString? = null

    /**
     * Subtracted from global indices such as read-mark clauses, server segments and selection
     * bounds. For example, with 500 here, global index 512 becomes page index 12.
     */
    var mGlobalPageStart: Int = 0
    var mGlobalPageEnd: Int = 0

    /** Global offset of the page's first character, as the click span reads it. */
    val contentStartIndex: Int get() = mGlobalPageStart

    /**
     * When null or empty, applySegmentSpans segments the text locally instead of calling
     * processServerSegmentation.
     */
    var mWordSegmentation: List<SegmentationInfo>? = null

    /**
     * Read only for the debug underlines that alternate between two colours by sentence index.
     */
    var mSentenceSegmentation: List<SegmentationInfo>? = null

    /**
     * Appended to the server pass's merged list after search and read-mark segments.
     */
    var mPhraseSegmentation: List<SegmentationInfo>? = null

    /**
     * Replaced by setSearchStrings and set to an empty array by clearSearchStrings.
     */
    private var searchStrings: Array<String>? = null

    // 本地词库染色
    val categorySpans = ArrayList<CharacterStyle>()

    /**
     * Holds clauses with global start and end indices; buildReadMarkSegments shifts them by
     * mGlobalPageStart.
     */
    val readMarkClauses = ArrayList<ReadMarkClause>()
    val clauseSpans = ArrayList<CharacterStyle>()
    val searchSpans = ArrayList<CharacterStyle>()
    val selectionSpans = ArrayList<CharacterStyle>()
    val wrongSpans = ArrayList<CharacterStyle>()

    // 响应点击
    private val wordClickableSpan: ClickSpanBase
        get() = WordClickableSpan(this)

    /**
     * Like wordClickableSpan, each read yields a new span instance, so each blank gets its own.
     */
    private val clozeClickableSpan: ClickableSpan
        get() {
            return com.mobile.shannon.pax.util.dialog.WordClickableSpan(2, this)
        }

    /**
     * Both colour lookups fall back to defaults, with the long-press colour taken from the current
     * theme's sentenceHighlightColor attribute.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GetWordTextView)
        typedArray.getColor(R.styleable.GetWordTextView_highlightColor, Color.GREEN)
        val longPressColor = typedArray.getColor(R.styleable.GetWordTextView_longPressColor, ResourceUtils.getAttrColor(context, R.attr.sentenceHighlightColor))
        longPressSpan = BackgroundColorSpan(longPressColor)
        mainTextSpan = ForegroundColorSpan(ResourceUtils.getAttrColor(context, R.attr.mainTextColor))
        selectedColor = typedArray.getColor(R.styleable.GetWordTextView_selectedColor, Color.parseColor("#20a16f"))
        typedArray.recycle()
    }

    /**
     * 设置高亮句子
     */
    fun lookupSentence(data: Pair<String, Pair<Int, Int>>, close: Boolean) {
        // Does nothing for blank content. Otherwise it hands the range to lookupSentenceImpl on
        // the main dispatcher.
        val content = data.first
        val indexs = data.second
        if (content.isBlank()) {
            return
        }

        // The span work runs in a main-thread coroutine. Any throwable is printed and swallowed,
        // so a failed lookup leaves the text as it was.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                lookupSentenceImpl(indexs, content, close)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Validates the range against tv's current spannable text before attaching the long-press
     * background and text colour, then redisplays without a rebuild.
     */
    fun applyLongPressSpan(tv: GetWordTextView, start: Int, end: Int) {
        if (tv.spannableText == null) {
            return
        }
        // Rejects a negative start, an end past the text, or an inverted range. An empty range
        // with start equal to end passes this check.
        if (start < 0 || end > tv.spannableText!!.length || start > end) {
            return
        }

        tv.spannableText?.setSpan(tv.longPressSpan, start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tv.spannableText?.setSpan(tv.mainTextSpan, start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        super.setText(tv.spannableText, tv.bufferType)
    }

    /**
     * Paints the selection of currentTv onto tv through tv's own selected spans.
     */
    fun selectSpan(tv: GetWordTextView, currentTv: TextView) {
        tv.setSelectedSpan(currentTv)
    }

    /**
     * Turns mCorrectionsDiffs into consecutive page-local segments that line up with the text
     * setCorrections built. With enSentence and diffs "He", "go", "goes", the segments are [0,3),
     * [3,6) and [6,11), each including its trailing space. Returns nothing when there are no diffs
     * or no text.
     */
    private fun buildCorrectionSegments(): List<SegmentationInfo> {
        val diffs = mCorrectionsDiffs
        if (diffs.isNullOrEmpty() || spannableText.isNullOrBlank()) {
            return emptyList()
        }
        val segments = ArrayList<SegmentationInfo>()
        var index = 0
        for (diff in diffs) {
            // 按差异类型的顺序映射标签
            val tag = when (diff.type.ordinal) {
                0 -> "CORRECTION_DIFF_EQUAL"
                1 -> "CORRECTION_DIFF_DELETE"
                2 -> "CORRECTION_DIFF_INSERT"
                else -> throw NoWhenBranchMatchedException()
            }
            // The extra 1 covers the space setCorrections appends after each diff's content.
            if (enSentence) {
                segments.add(SegmentationInfo(index, index + diff.content.length + 1, tag = tag))
                index += diff.content.length + 1
            } else {
                segments.add(SegmentationInfo(index, index + diff.content.length, tag = tag))
                index += diff.content.length
            }
        }
        return segments
    }

    /**
     * Every match of each search string is coloured and returned as a SEARCH_CONTENT segment. Each
     * search string is quoted and compiled ignoring case, so every character is matched literally.
     */
    private fun buildSearchSegments(tv: GetWordTextView): List<SegmentationInfo> {
        // Every match is painted in this one fixed colour.
        val searchColor = Color.parseColor("#eb3471")
        if (tv.searchStrings.isNullOrEmpty() || tv.spannableText.isNullOrBlank()) {
            return emptyList()
        }
        val result = ArrayList<SegmentationInfo>()
        for (search in tv.searchStrings!!) {
            tv.searchSpans.clear()
            // Quoting makes regex characters in the search text literal. For example, "a.b"
            // matches only the exact text "a.b", in any letter case.
            val bankedClozePattern = Pattern.compile(Pattern.quote(search), Pattern.CASE_INSENSITIVE)
            val bankedClozeMatcher = bankedClozePattern.matcher(tv.spannableText)
            // Searches for "the" in "The other" produce [0,3) and [5,8), because matching ignores
            // case and also finds text inside longer words.
            while (bankedClozeMatcher.find()) {
                val startIndex = bankedClozeMatcher.start()
                val endIndex = bankedClozeMatcher.end()
                tv.spannableText!!.setSpan(ForegroundColorSpan(searchColor).also { tv.searchSpans.add(it) }, startIndex, endIndex, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // These offsets are page-local, and the segment's content is the search string
                // rather than the matched text.
                result.add(SegmentationInfo(startIndex, endIndex, search, "SEARCH_CONTENT"))
            }
        }
        return result
    }

    /**
     * Finds every mClozePattern blank, paints it and returns a BANKED_CLOZE segment whose content
     * is the matched text, underscores included. Its spans are recorded in searchSpans, so
     * clearSearchStrings also removes them from the current text.
     */
    private fun buildBankedClozeSegments(tv: GetWordTextView): List<SegmentationInfo> {
        val searchColor = Color.parseColor("#eb3471")
        if (!tv.bankedCloze || tv.spannableText.isNullOrBlank()) {
            return emptyList()
        }
        val result = ArrayList<SegmentationInfo>()
        val bankedClozeMatcher = tv.mClozePattern.matcher(tv.spannableText)
        while (bankedClozeMatcher.find()) {
            val startIndex = bankedClozeMatcher.start()
            val endIndex = bankedClozeMatcher.end()
            tv.spannableText!!.setSpan(ForegroundColorSpan(searchColor).also { tv.searchSpans.add(it) }, startIndex, endIndex, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            result.add(SegmentationInfo(startIndex, endIndex, tv.spannableText?.subSequence(startIndex, endIndex)?.toString(), "BANKED_CLOZE"))
        }
        return result
    }

    /**
     * Paints each read-mark clause that overlaps this page and returns READ_MARK segments. Those
     * segments keep the clause's global indices, and processLocalSegmentation shifts them later. A
     * clause that is both the user's note and a highlight yields two segments.
     */
    private fun buildReadMarkSegments(tv: GetWordTextView): List<SegmentationInfo> {
        val searchColor = Color.parseColor("#aa29B6F6")
        if (tv.readMarkClauses.isNullOrEmpty() || tv.spannableText.isNullOrBlank()) {
            return emptyList()
        }
        val result = ArrayList<SegmentationInfo>()
        for (clause in tv.readMarkClauses) {
            // Skips empty or inverted clauses before any offset work.
            if (clause.startIndex >= clause.endIndex) {
                continue
            }
            // Clamps the clause to this page. For example, with mGlobalPageStart 100, a
            // 20-character page and a clause 90..130, the painted range becomes [0,20).
            val relativeStart = max(0, clause.startIndex - mGlobalPageStart)
            val relativeEnd = min(tv.spannableText!!.length, clause.endIndex - mGlobalPageStart)
            if (relativeStart >= relativeEnd) {
                continue
            }
            if (clause.containsMyThoughtOrQuestion()) {
                tv.spannableText!!.setSpan(BackgroundColorSpan(Color.parseColor("#33FF9800")).also { tv.clauseSpans.add(it) }, relativeStart, relativeEnd, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                result.add(SegmentationInfo(clause.startIndex, clause.endIndex, tag = "READ_MARK"))
            }

            // Other users' notes get a thick underline unless the reader has chosen to hide
            // thoughts.
            if (clause.containsOtherThoughtOrQuestion() && !ReadFontUtils.readHideThought) {
                tv.spannableText!!.setSpan(ThicknessUnderlineSpan(Color.parseColor("#4abfbfbf"), 5f).also { tv.clauseSpans.add(it) }, relativeStart, relativeEnd, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            if (clause.containsBookMark() && tv.mShowBookMarkIcon) {

                // The icon goes on the space right after the clause when at least two characters
                // follow the clause end. Otherwise it goes on the clause's last character, or on
                // the one before that if the last is a newline. For a clause ending at 10 in
                // "…word \nnext", it sits on index 10.
                val bookMarkRange = if (tv.spannableText!!.length > relativeEnd + 1 && tv.spannableText!![relativeEnd] == ' ') {
                    Pair(relativeEnd, relativeEnd + 1)
                } else {
                    val textBeforeEnd = tv.spannableText.toString()
                    val substring = textBeforeEnd.substring(relativeEnd - 1, relativeEnd)
                    if (substring == "\n") {
                        Pair(relativeEnd - 2, relativeEnd - 1)
                    } else {
                        Pair(relativeEnd - 1, relativeEnd)
                    }
                }
                // When the newline case gives a negative start, the icon falls back to the first
                // character, [0,1).
                val index = if (bookMarkRange.first < 0) {
                    Pair<Int, Int>(0, 1)
                } else {
                    bookMarkRange
                }
                // The drawable comes from the application context and is drawn at its intrinsic
                // size.
                val drawable = ContextCompat.getDrawable(PaxApplication.instance, R.drawable.ic_book_mark_pink)!!
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val coloredDrawable = drawable
                tv.spannableText!!.setSpan(app.ui.widget.BookMarkDrawableSpan(coloredDrawable).also { tv.clauseSpans.add(it) }, index.first, index.second, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            if (clause.containsHighlightMark()) {
                tv.spannableText!!.setSpan(BackgroundColorSpan(Color.parseColor("#33D81B60")).also { tv.clauseSpans.add(it) }, relativeStart, relativeEnd, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                result.add(SegmentationInfo(clause.startIndex, clause.endIndex, tag = "READ_MARK"))

            }
        }
        return result
    }

    /**
     * Forgets all clauses and rebuilds, so the next text carries no read-mark spans.
     */
    fun clearReadMarks() {
        readMarkClauses.clear()
        for (span in clauseSpans) spannableText!!.removeSpan(span)
        applySegmentSpans()
    }

    /**
     * The empty array makes buildSearchSegments return nothing on the rebuild that follows.
     */
    fun clearSearchStrings() {
        searchStrings = emptyArray()
        for (span in searchSpans) spannableText!!.removeSpan(span)
        applySegmentSpans()
    }

    /**
     * Removes the selection and long-press spans from the current text and redisplays it without a
     * rebuild, so all other spans stay in place.
     */
    fun clearSelectedSpans() {
        spannableText!!.removeSpan(selectedBackgroundSpan)
        spannableText!!.removeSpan(selectedForegroundSpan)
        spannableText!!.removeSpan(longPressSpan)
        spannableText!!.removeSpan(mainTextSpan)
        super.setText(spannableText, bufferType)
    }

    /**
     * 设置选择区间
     */
    fun setSelectionRange(start: Int, end: Int) {
        if (start < 0 || end < 0) {
            selectedRange = null
            for (span in selectionSpans) spannableText!!.removeSpan(span)
            applySegmentSpans()
            return
        }
        val relativeStart = start - mGlobalPageStart
        val relativeEnd = end - mGlobalPageStart
        // The clamp uses the length of the view's displayed text, which is the last text handed to
        // super.setText.
        selectedRange = Pair(if (relativeStart < 0) 0 else relativeStart, if (relativeEnd > this.length()) this.length() else relativeEnd)
        for (span in selectionSpans) spannableText!!.removeSpan(span)
        selectionSpans.clear()
        applySegmentSpans()
    }

    /**
     * Uses the given TextView's selectionStart and selectionEnd as offsets into this view's
     * spannable text. The spans are removed before they are set again, so only one selection is
     * painted.
     */
    private fun setSelectedSpan(tv: TextView) {
        if (selectedBackgroundSpan != null && selectedForegroundSpan != null) {
            spannableText!!.removeSpan(selectedBackgroundSpan)
            spannableText!!.removeSpan(selectedForegroundSpan)
        } else {
            selectedBackgroundSpan = BackgroundColorSpan(selectedColor)
            selectedForegroundSpan = ForegroundColorSpan(Color.WHITE)
        }
        selectedBackgroundSpan?.let {
            spannableText!!.setSpan(it, tv.selectionStart, tv.selectionEnd, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        selectedForegroundSpan?.let {
            spannableText!!.setSpan(it, tv.selectionStart, tv.selectionEnd, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        super.setText(spannableText, bufferType)
    }

    /**
     * Joins each diff's content with a trailing space into the new source text, so its offsets
     * match buildCorrectionSegments. The two colours are stored for the local pass that the
     * rebuild runs.
     */
    fun setCorrections(diffs: ArrayList<DiffResult>, rightColor: Int, wrongColor: Int) {
        mCorrectionsDiffs = diffs
        enSentence = true

        mCorrectRightColor = rightColor
        mCorrectWrongColor = wrongColor
        val str = StringBuffer("")

        diffs.forEach { diff ->
            if (enSentence) {
                str.append("${diff.content} ")
            } else {
                str.append(diff.content)
            }
        }

        originalText = str.toString()
        applySegmentSpans()
    }

    /**
     * Builds spans from server segmentation, whose indices are global. Word, search, read-mark and
     * phrase segments go into one list, each segment is shifted by mGlobalPageStart and clamped,
     * then it gets a click span plus optional colouring. Any throwable is logged and ends the
     * pass, but the spans already attached stay.
     */
    fun processServerSegmentation() {
        try {
            val annotateClickColor = Color.parseColor("#66E73333")
            val annotateScreenColor = Color.parseColor("#6636D174")
            if (AppEnvironment.isDebuggable() && AppEnvironment.showSegmentation) {
                mSentenceSegmentation?.forEachIndexed { index, segmentation ->
                    var start = segmentation.start - mGlobalPageStart
                    var end = segmentation.end - mGlobalPageStart
                    if (start < 0) {
                        start = 0
                    }
                    if (end > spannableText!!.length) {
                        end = spannableText!!.length
                    }
                    if (start >= end) {
                        return@forEachIndexed
                    }
                    // Even-indexed sentences get one underline colour and odd-indexed sentences
                    // the other, so neighbouring sentences can be told apart.
                    if (index % 2 == 0) {
                        spannableText!!.setSpan(ThicknessUnderlineSpan(annotateClickColor), start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        spannableText!!.setSpan(ThicknessUnderlineSpan(annotateScreenColor), start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }

            // A copy is taken, so appending the other segments does not change mWordSegmentation.
            val mergedSegments = mWordSegmentation?.toMutableList() ?: mutableListOf()

            // An alias for mergedSegments, not a second list; both names refer to the same
            // entries.
            val searchSegments = mergedSegments
            val searchSegmentation = buildSearchSegments(this)
            if (searchSegmentation.isNotEmpty()) {
                searchSegments += searchSegmentation
            }

            val readMarkSegmentation = buildReadMarkSegments(this)
            if (readMarkSegmentation.isNotEmpty()) {
                searchSegments += readMarkSegmentation
            }

            if (mPhraseSegmentation?.isNotEmpty() == true) {
                searchSegments += mPhraseSegmentation!!
            }

            if (searchSegments.isNotEmpty()) {

                // Segments that end up empty after clamping to the page are skipped.
                searchSegments.forEachIndexed { i, segmentation ->
                    var start = segmentation.start - mGlobalPageStart
                    var end = segmentation.end - mGlobalPageStart
                    if (start < 0) {
                        start = 0
                    }
                    if (end > spannableText!!.length) {
                        end = spannableText!!.length
                    }
                    if (start >= end) {
                        return@forEachIndexed
                    }
                    val word = spannableText?.subSequence(start, end)?.toString()

                    // 获取用户点击的词或虚词等
                    spannableText!!.setSpan(wordClickableSpan.also { it.clickType = segmentation.tag }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    if (ReadFontUtils.screenLocked) {
                        // A label matches when the segment's tag contains the label type as a
                        // case-sensitive substring. The first such label in list order decides the
                        // underline colour.
                        val foundLabels = segmentation.tag.takeIf {
                            !it.isNullOrBlank()
                        }?.let { currentTag -> highlightCategoryWords?.find { currentTag.contains(it.type, false) } }
                        if (foundLabels != null) {
                            // 系统匹配到的词
                            spannableText!!.setSpan(ThicknessUnderlineSpan(ColorUtils.INSTANCE.getExamColor(foundLabels.type)).also { categorySpans.add(it) }, start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                    // The MY_WORD underline needs a MY_WORD label in highlightCategoryWords and
                    // the lower-cased word in the user's word list.
                    if (ReadFontUtils.screenLocked && !word.isNullOrBlank()) {
                        highlightCategoryWords?.find { it.type == "MY_WORD" }?.let {
                            if (WordRepository.isInWordList(word.lowercase())) {
                                // 单词位于“我的单词本”时染色
                                spannableText!!.setSpan(ThicknessUnderlineSpan(ColorUtils.INSTANCE.getExamColor("MY_WORD")).also { categorySpans.add(it) }, start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                            }
                        }
                    }

                    if (ReadFontUtils.readAloudEnabled) {
                        if (segmentation.tag == "phrase") {
                            spannableText!!.setSpan(StyleSpan(Typeface.BOLD), start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                    if (AppEnvironment.isDebuggable() && AppEnvironment.showSegmentation) {
                        spannableText!!.setSpan(ForegroundColorSpan(ColorUtils.getRandomColor(ColorUtils.INSTANCE, i, 1)).also { categorySpans.add(it) }, start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                // The selection and the highlight ranges below are painted only when at least one
                // segment exists in this pass.
                selectedRange?.let { range ->
                    val sr = range.first
                    val er = range.second
                    val seColor = if (PaxDeviceHelper.isDarkTheme()) {
                        Color.parseColor("#33D5FF8C")
                    } else {
                        Color.parseColor("#D5FF8C")
                    }
                    spannableText!!.setSpan(BackgroundColorSpan(seColor), sr, er, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                }

                if (!highlightRanges.isNullOrEmpty()) {
                    highlightRanges?.let { ranges ->
                        for (range in ranges) {
                            spannableText!!.setSpan(ThicknessUnderlineSpan(Color.parseColor("#b3eb5757")).also { wrongSpans.add(it) }, range.first, range.second, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }

            }
        } catch (e: Throwable) {
            Log.e("pitaya", "processServerSegmentation error.")
        }
    }

    /**
     * Shows a hint and saves nothing when the content is blank or either index is -1. Otherwise it
     * saves the bookmark from a main-dispatcher coroutine, and any thrown error or null id shows
     * the failure toast.
     */
    fun setBookMark(data: Pair<String, Pair<Int, Int>>) {
        // 保存
        val bookmarkContent = data.first
        val bookmarkIndexRange = data.second
        if (bookmarkContent.isBlank() || bookmarkContent == "\n" || bookmarkContent == "\t" || bookmarkContent == "\r\n" || bookmarkContent == "\u000C" || bookmarkContent == "\r" || bookmarkIndexRange.first == -1 || bookmarkIndexRange.second == -1) {
            PrefUtils.showToast(PaxApplication.instance.getString(R.string.add_book_mark_no_text_hint))
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                val bookmarkId = try {
                    ReadMarkManager.addReadBookMark(bookmarkContent, indexRange = bookmarkIndexRange, readType = readType).getResultData(String::class.java)
                } catch (e: Throwable) {
                    null
                }

                if (bookmarkId != null) {
                    PrefUtils.showToast(PaxApplication.instance.getString(R.string.add_book_mark_suc_hint))
                } else {
                    PrefUtils.showToast(PaxApplication.instance.getString(R.string.add_book_mark_fail_hint))
                }
            }
        }
    }

    /**
     * For a null or empty list, stores an empty list, removes the recorded category spans and
     * empties categorySpans before rebuilding. A non-empty list is stored and the view rebuilds.
     */
    fun setHighlightCategoryWords(labels: List<WordCategoryLabels>?) {
        if (labels.isNullOrEmpty()) {
            highlightCategoryWords = emptyList()
            // 首先清理旧的Span，否则"我的单词本"高频词无法取消染色
            for (span in categorySpans) {
                spannableText!!.removeSpan(span)
            }
            categorySpans.clear()
            applySegmentSpans()
            return
        }
        highlightCategoryWords = labels
        applySegmentSpans()
    }

    /**
     * Replaces all clauses with the given ones, or clears them for null or empty input, and
     * rebuilds in both cases.
     */
    fun setReadMarkClauses(clauses: List<ReadMarkClause>?) {
        if (!clauses.isNullOrEmpty()) {
            readMarkClauses.clear()
            readMarkClauses.addAll(clauses)
            applySegmentSpans()
            return
        }
        readMarkClauses.clear()
        applySegmentSpans()
    }

    /**
     * A null or empty array goes through clearSearchStrings, so earlier search colouring is
     * removed.
     */
    fun setSearchStrings(strings: Array<String>?) {
        if (!strings.isNullOrEmpty()) {
            searchStrings = strings
            applySegmentSpans()
            return
        }
        clearSearchStrings()
    }

    /**
     * Colours locally cut segments. type is used only in the error log. A lower-cased
     * word-to-category map is built from the labels, with a later label overwriting an earlier one
     * for the same word. Category hits are split from plain segments and everything is merged in a
     * fixed order, then each segment gets a click span and any category, cloze or correction
     * colouring. Any throwable is logged and ends the pass early.
     */
    fun processLocalSegmentation(type: String, segmentations: List<SegmentationInfo>) {
        // 1) 取到全局“我的单词本” + 根据 highlightCategoryWords 收集到 localMap
        val myWords = WordRepository.getSortedWordList()
        try {
            val localMap = hashMapOf<String, String?>()
            highlightCategoryWords?.forEach { label ->
                when {
                    label.type == "MY_WORD" -> {
                        // “我的单词本”一次拿到
                        myWords.forEach {
                            localMap[it.lowercase(Locale.ROOT)] = "MY_WORD"
                        }
                    }
                    else -> {
                        // 其它类别关键字
                        label.words
                                ?.forEach { w ->
                                    localMap[w.lowercase(Locale.ROOT)] = label.type
                                }
                    }
                }
            }

            // 2) 分组：命中 localMap 的做“高频词高亮”，其余走通用处理
            val groups = segmentations.groupBy { seg ->
                if (localMap.containsKey(seg.content?.lowercase(Locale.ROOT))) {
                    "category_word_segments"
                } else {
                    "other_segments"
                }
            }

            // 3) 执行各类 Span 注入 —— 一次性把所有 0~n 段合并到单一列表，最后循环
            val mergedSegments = mutableListOf<SegmentationInfo>()
            // Merge order: corrections, plain words, search hits, cloze blanks, cloze answers,
            // category words, then read marks.
            mergedSegments += buildCorrectionSegments()              // 纠错
            mergedSegments += (groups["other_segments"].orEmpty()).toList()    // 普通分词
            mergedSegments += buildSearchSegments(this)             // 搜索高亮
            val bankedClozeSegments = buildBankedClozeSegments(this)          // 完型填空
            // Only the first non-empty scan is kept, because once the field is set it is never
            // replaced here.
            if (bankedClozeSegments.isNotEmpty() && this.mBankedClozeSegments == null) {
                this.mBankedClozeSegments = bankedClozeSegments
            }
            mergedSegments += bankedClozeSegments          // 完型填空
            if (mBankedClozeRightAnswerSegments != null && mBankedClozeRightAnswerSegments!!.isNotEmpty()) {
                val temp = mBankedClozeRightAnswerSegments
                if (temp != null) {
                    mergedSegments += temp
                }
            }
            mergedSegments += (groups["category_word_segments"].orEmpty()).toList()  // **高频词（本地命中）**
            mergedSegments += buildReadMarkSegments(this)             // 阅读标注

            // Zero-length, inverted and negative-start segments are dropped before any offset
            // conversion.
            mergedSegments.forEach { seg ->
                if (seg.start >= seg.end || seg.start < 0) return@forEach

                // READ_MARK 段为全局下标，先换算为本页下标并裁剪
                val segStart = if (seg.tag == "READ_MARK") max(0, seg.start - mGlobalPageStart) else seg.start
                val segEnd = if (seg.tag == "READ_MARK") min(spannableText!!.length, seg.end - mGlobalPageStart) else seg.end
                if (segStart >= segEnd) return@forEach

                // 只修建一次首尾空格
                val (trimStart, trimEnd) = TextSegmentUtils.trimmedRange(
                        this.spannableText.toString(),
                        segStart,
                        segEnd
                )

                // — 统一注入 ClickSpan —
                if (seg.tag == "BANKED_CLOZE") {
                    // Cloze blanks use their raw bounds because buildBankedClozeSegments already
                    // produced page-local offsets.
                    spannableText!!.setSpan(clozeClickableSpan, seg.start, seg.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    // 常规 wordClickableSpan；注意 READ_MARK 偏移

                    spannableText!!.setSpan(
                            wordClickableSpan.apply { clickType = seg.tag },
                            segStart,
                            segEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // —— 屏阅时高频词染色 ——
                if (ReadFontUtils.screenLocked) {
                    val segmentContent = seg.content?.lowercase(Locale.ROOT)
                    // The lookup is by the segment's content, so any segment whose lower-cased
                    // content is a map key gets underlined, whatever its tag. Segments with null
                    // content never match.
                    if (localMap.containsKey(segmentContent)) {
                        val color = ColorUtils.INSTANCE.getExamColor(localMap[seg.content?.lowercase(Locale.ROOT)])
                        spannableText!!.setSpan(ThicknessUnderlineSpan(color).also { categorySpans.add(it) }, trimStart, trimEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    }
                }

                // —— 完型填空及纠错有关染色 ——
                if (seg.tag == "BANKED_CLOZE_RIGHT_ANSWER" || seg.tag == "CORRECTION_DIFF_INSERT") {
                    // Right answers and inserted corrections share this colour. Right answers also
                    // get an underline recorded in categorySpans.
                    spannableText!!.setSpan(ForegroundColorSpan(mCorrectRightColor).also {
                        if (seg.tag == "BANKED_CLOZE_RIGHT_ANSWER") {
                            rightAnswerSpans.add(it)
                        } else if (seg.tag == "CORRECTION_DIFF_INSERT") {
                            insertSpans.add(it)
                        }
                    }, trimStart, trimEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


                    if (seg.tag == "BANKED_CLOZE_RIGHT_ANSWER") {
                        val span = ThicknessUnderlineSpan(mCorrectRightColor)
                        // 将新的 Span 记录到 categorySpans 中，以便后续清除
                        categorySpans.add(span)
                        spannableText!!.setSpan(
                                span,
                                trimStart,
                                trimEnd,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // Wrong answers and deleted corrections get the wrong colour and a strikethrough.
                // Only wrong answers also get an underline.
                if (seg.tag == "BANKED_CLOZE_WRONG_ANSWER" || seg.tag == "CORRECTION_DIFF_DELETE") {
                    // 3) ForegroundColorSpan 标记文字颜色
                    spannableText!!.setSpan(ForegroundColorSpan(mCorrectWrongColor).also {
                        if (seg.tag == "BANKED_CLOZE_WRONG_ANSWER") {
                            rightAnswerSpans.add(it)
                        } else if (seg.tag == "CORRECTION_DIFF_DELETE") {
                            insertSpans.add(it)
                        }
                    }, trimStart, trimEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // 4) StrikethroughSpan 给文字加删除线
                    val strikethrough = StrikethroughSpan()
                    categorySpans.add(strikethrough)
                    spannableText!!.setSpan(
                            strikethrough,
                            trimStart,
                            trimEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if (seg.tag == "BANKED_CLOZE_WRONG_ANSWER") {
                        // 5) ThicknessUnderlineSpan 下划线
                        val span = ThicknessUnderlineSpan(mCorrectWrongColor)
                        categorySpans.add(span)
                        spannableText!!.setSpan(
                                span,
                                trimStart,
                                trimEnd,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                }
            }

            // 4) 划选范围
            selectedRange?.let { (s, e) ->
                val seColor = if (PaxDeviceHelper.isDarkTheme()) Color.parseColor("#33D5FF8C") else Color.parseColor("#D5FF8C")
                spannableText!!.setSpan(
                        BackgroundColorSpan(seColor),
                        s,
                        e,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // 5) 错误高亮
            highlightRanges?.forEach { (s, e) ->
                spannableText!!.setSpan(
                        ThicknessUnderlineSpan(Color.parseColor("#b3eb5757")).also { wrongSpans.add(it) },
                        s,
                        e,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Throwable) {
            Log.e("GetWordTextView", "processLocalSegmentation error: $type")
            e.printStackTrace()
        }
    }

    /**
     * A null text is stored as an empty string. The WordMovementMethod is created once with both
     * offsets at -1 and then shared by every instance of this view. The final rebuild displays the
     * text.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        this.originalText = text ?: ""
        this.bufferType = type
        // 设置高亮色
        setHighlightColor(Color.parseColor("#20a16f"))
        if (WordMovementMethod.sharedInstance == null) {
            // 分词，获取点击事件。
            WordMovementMethod.sharedInstance = WordMovementMethod().also {
                it.downOffset = -1
                it.endOffset = -1
            }
        }

        movementMethod = WordMovementMethod.sharedInstance
        applySegmentSpans()
    }

    /** [applySegmentSpans] under the name the Java banked cloze factory uses. */
    fun refresh() = applySegmentSpans()

    /**
     * Starts from a new SpannableString of originalText each time, so every span from earlier
     * passes is dropped. Blank text is displayed without segmentation.
     */
    fun applySegmentSpans() {

        spannableText = SpannableString(originalText)

        if (spannableText.isNullOrBlank()) {
            super.setText(spannableText, bufferType)
            return
        }

        // Server segmentation wins when present. Otherwise text that TextSegmentUtils.containsChinese
        // accepts is cut with Jieba in SEARCH mode, and everything else goes through
        // splitSegments.
        if (mWordSegmentation.isNullOrEmpty()) {
            if (TextSegmentUtils.containsChinese(originalText.toString())) {
                val text = originalText.toString()
                // Jieba's SEARCH mode returns tokens with start and end offsets into the text.
                // Those offsets are used directly as page-local segment bounds, with the token's
                // text as content.
                val result: List<SegToken> = JiebaSegmenter.getJiebaSegmenterSingleton()
                        .process(text, JiebaSegmenter.SegMode.SEARCH)
                val segmentInfoList = ArrayList<SegmentationInfo>()
                for (token in result) {
                    val start = token.startOffset
                    val end = token.endOffset
                    val content = text.substring(start, end)
                    segmentInfoList.add(
                            SegmentationInfo(
                                    start,
                                    end,
                                    content
                            )
                    )
                }
                processLocalSegmentation("Chinese", segmentInfoList)
            } else {
                processLocalSegmentation("English", TextSegmentUtils.splitSegments(originalText.toString()))
            }
        } else {
            processServerSegmentation()
        }

        // The text is displayed only after all spans are attached, so a single redisplay shows
        // them all.
        super.setText(spannableText, bufferType)

    }

    fun setHighLightColor(color: Int) {
        // No-op.
    }

}
