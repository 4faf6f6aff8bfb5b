/*
 * Models a book both as a Room row and as a Gson-mapped server record. Its text is split into
 * BookPart objects, each covering a book-wide character range from partStart to partEnd. Most
 * methods first find the part or parts holding a book-wide position, then subtract partStart to
 * work on that part's own content, translation or segmentation. The sentence list is built from
 * the parts on first use and cached in bookSentences, which Room does not store. The
 * PaxFileMetadata methods expose the title, author and image, picking Chinese or English fields by
 * the current app language.
 */
package com.mobile.shannon.pax.entity.file.common

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.read.BookPage
import com.mobile.shannon.pax.entity.read.BookPart
import com.mobile.shannon.pax.entity.read.BookSentence
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.widget.getwordtextview.SegmentationInfo
import kotlinx.coroutines.runBlocking

/**
 * Room uses ShareHelper's converters for column types it cannot store directly, such as the list
 * fields.
 */
@Entity(tableName = "book_table")
@TypeConverters(value = [ShareHelper::class])
open class Book(

    @SerializedName("id")
    @PrimaryKey
    var bookId: String = "",

    var parts: List<BookPart>? = null,

    var description: String? = "",

    @SerializedName("author_en")
    var authorEn: String? = "",

    @SerializedName("author_zh")
    var authorZh: String? = "",

    @SerializedName("image_url")
    var imageUrl: String? = "",

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = "",

    @SerializedName("share_url")
    var shareUrl: String = "",

    @SerializedName("part_num")
    var partNum: Int = 1000,

    @SerializedName("title_en")
    var titleEn: String? = "",

    @SerializedName("title_zh")
    var titleZh: String? = "",

    var difficulty: Int = 0,

    @SerializedName("rating_score")
    var ratingScore: Float = 0f,

    @SerializedName("create_time")
    var bookCreateTime: Long = 0L,

    @SerializedName("update_time")
    var bookUpdateTime: Long = 0L,

    @SerializedName("total_word_num")
    var totalWordNum: Int = 0,

    @SerializedName("part_progress_list")
    var partProgressList: List<Int>? = null,

    var language: String? = "all",

    var pages: List<BookPage>? = null,

    var pageMeasureInfoString: String? = null,

    @SerializedName("modify_time")
    var version: Long = 0L,

    @SerializedName("has_audio")
    var hasAudio: Boolean = false,

    @SerializedName("has_translation")
    var hasTranslation: Boolean = false,

    var share: Boolean = false,

    var ranks: List<String>? = null,

    var long: String? = null,

    @Ignore
    var bookSentences: List<BookSentence>? = null,
) : PaxFileMetadata {

    // The Java form of the defaults constructor: each set bit of mask takes that parameter's default.
    constructor(bookId: String?, parts: List<BookPart>?, description: String?, authorEn: String?, authorZh: String?, imageUrl: String?, thumbnailUrl: String?, shareUrl: String?, partNum: Int, titleEn: String?, titleZh: String?, difficulty: Int, ratingScore: Float, bookCreateTime: Long, bookUpdateTime: Long, totalWordNum: Int, partProgressList: List<Int>?, language: String?, pages: List<BookPage>?, pageMeasureInfoString: String?, version: Long, hasAudio: Boolean, hasTranslation: Boolean, share: Boolean, ranks: List<String>?, long: String?, bookSentences: List<BookSentence>?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) "" else bookId!!,
        if (mask and 2 != 0) null else parts,
        if (mask and 4 != 0) "" else description,
        if (mask and 8 != 0) "" else authorEn,
        if (mask and 16 != 0) "" else authorZh,
        if (mask and 32 != 0) "" else imageUrl,
        if (mask and 64 != 0) "" else thumbnailUrl,
        if (mask and 128 != 0) "" else shareUrl!!,
        if (mask and 256 != 0) 1000 else partNum,
        if (mask and 512 != 0) "" else titleEn,
        if (mask and 1024 != 0) "" else titleZh,
        if (mask and 2048 != 0) 0 else difficulty,
        if (mask and 4096 != 0) 0f else ratingScore,
        if (mask and 8192 != 0) 0L else bookCreateTime,
        if (mask and 16384 != 0) 0L else bookUpdateTime,
        if (mask and 32768 != 0) 0 else totalWordNum,
        if (mask and 65536 != 0) null else partProgressList,
        if (mask and 131072 != 0) "all" else language,
        if (mask and 262144 != 0) null else pages,
        if (mask and 524288 != 0) null else pageMeasureInfoString,
        if (mask and 1048576 != 0) 0L else version,
        if (mask and 2097152 != 0) false else hasAudio,
        if (mask and 4194304 != 0) false else hasTranslation,
        if (mask and 8388608 != 0) false else share,
        if (mask and 16777216 != 0) null else ranks,
        if (mask and 33554432 != 0) null else long,
        if (mask and 67108864 != 0) null else bookSentences
    )

    // bookId is non-null, so this always returns it unchanged.
    override fun id(): String {
        return bookId ?: ""
    }

    @Ignore
    override fun shareUrl(): String {
        return shareUrl
    }

    // Sets the flag and the URL together, so isShare() and shareUrl() stay consistent.
    override fun setShareStatus(share: Boolean, url: String) {
        this.share = share
        shareUrl = url
    }

    @Ignore
    override fun isShare(): Boolean {
        return share
    }

    // Uses the language-chosen title below and passes it through StringUtils.stripHtml; a null
    // title gives "".
    override fun title(): String {
        return title?.let { app.dispatch.StringUtils.stripHtml(it) } ?: ""
    }

    override fun desc(): String {
        return author ?: ""
    }

    // Only null falls through, so an empty imageUrl is returned as is and hides thumbnailUrl.
    // appImgUrl uses the opposite preference.
    override fun image(): String {
        return imageUrl ?: thumbnailUrl ?: ""
    }

    override fun createTime(): Long {
        return bookCreateTime
    }

    override fun updateTime(): Long {
        return bookUpdateTime
    }

    // Subclass instances of TxtFile report "txt"; every other instance reports "book".
    fun type(): String {
        return if (this is TxtFile) "txt" else "book"
    }

    // A book counts as big at 500 or more parts; a null or empty list is never big.
    fun isBigBook(): Boolean {
        if (!parts.isNullOrEmpty() && parts!!.size >= 500) {
            return true
        }
        return false
    }

    // Reads only the first part's partEnd. For parts 0..99 and 100..199 it returns 99; a null or
    // empty list returns 0.
    fun length(): Int {
        if (parts != null) {
            return parts?.firstOrNull()?.partEnd ?: 0
        } else {
            return 0
        }
    }

    // runBlocking holds the calling thread until the repository call finishes. The result is
    // whatever the callback last assigned, or "" if the callback never runs or gets null.
    fun getContent(): String {
        var content = ""
        runBlocking {
            BookReadRepository.queryBookPartContent(bookId, -1) { part ->
                content = part?.content ?: ""
            }
        }
        return content
    }

    // start and end are book-wide offsets, and end is exclusive for substring. Ranges are
    // inclusive at both ends, so a shared boundary matches two parts. For example, with A 0..100
    // and B 100..200, position 100 resolves to B.
    fun subContent(start: Int, end: Int): String {
        var startPart: BookPart? = null
        var endPart: BookPart? = null

        // The last part containing each position wins
        parts?.forEach {
            if (start in (it.partStart..it.partEnd)) {
                startPart = it
            }

            if (end in (it.partStart..it.partEnd)) {
                endPart = it
            }
        }

        // Either position lying outside every part yields an empty result.
        if (startPart == null || endPart == null) {
            return ""
        }

        /* In one part */
        if (startPart?.pageNo == endPart?.pageNo) {
            return try {
                // Example: part 100..199, start 120, end 150 gives content().substring(20, 50).
                // Offsets past the content end throw, and the exception is turned into "".
                startPart?.content()?.substring(start - (startPart?.partStart ?: 0), end - (startPart?.partStart ?: 0)) ?: ""
            } catch (e: Throwable) {
                ""
            }
        } else if (startPart?.pageNo == (endPart?.pageNo ?: 0) - 1) {
            /* In two part */
            return try {
                // Example: A 0..99 (pageNo 0), B 100..199 (pageNo 1), start 90, end 110 gives A's
                // text from 90 on plus B's first 10 characters.
                startPart?.content()?.substring(start - (startPart?.partStart ?: 0)) + endPart?.content()?.substring(0, end - (endPart?.partStart ?: 0))
            } catch (e: Throwable) {
                ""
            }
        } else {
            /* More than two part */
            return try {
                val stringBuffer = StringBuffer(startPart?.content()?.substring(start - (startPart?.partStart ?: 0)))
                // Middle parts are looked up by list index equal to pageNo, so this branch relies
                // on pageNo matching each part's position in parts.
                for (pageNo in (startPart?.pageNo ?: 0) + 1 until (endPart?.pageNo ?: 0)) {
                    stringBuffer.append(parts?.get(pageNo)?.content())
                }
                stringBuffer.append(endPart?.content()?.substring(0, end - (endPart?.partStart ?: 0)))
                stringBuffer.toString()
            } catch (e: Throwable) {
                ""
            }
        }
    }

    // The list is rebuilt whenever the cache is null or empty, so a book with no sentences
    // rebuilds it on every call. innerIndex restarts at 0 in each part, while the running index
    // does not. For example, parts with 3 and 2 unindexed sentences get indexes 0–4 and inner
    // indexes 0–2 and 0–1.
    fun bookSentences(): List<BookSentence> {
        if (bookSentences.isNullOrEmpty()) {
            val segmentationTemp = mutableListOf<BookSentence>()
            // Running sentence number across all parts, used when a sentence has no index of its own
            var index = 0
            parts?.forEach { part ->
                part.sentenceSegmentation().forEachIndexed { innerIndex, sentence ->
                    segmentationTemp.add(
                        BookSentence(
                            part.pageNo,
                            innerIndex,
                            if (sentence.index >= 0) sentence.index else index,
                            sentence.start,
                            sentence.end
                        )
                    )
                    index++
                }
            }
            bookSentences = segmentationTemp
        }
        return bookSentences!!
    }

    // A part is scanned if it holds either endpoint or lies inside the range. A segment is kept if
    // its start or end falls within start..end, inclusive. For range 10..20, a segment 5..12 is
    // kept, but 5..25 is not, because neither of its ends is inside.
    fun getSentenceSegmentationByRange(start: Int, end: Int): List<SegmentationInfo> {
        val sentenceSegmentation = mutableListOf<SegmentationInfo>()
        parts?.forEach { part ->
            if (part.contains(start) || part.contains(end) || part.isInside(start, end)) {
                part.sentenceSegmentation().forEach {
                    if (start <= it.start && it.start <= end || start <= it.end && it.end <= end) {
                        sentenceSegmentation.add(it)
                    }
                }
            }
        }
        return sentenceSegmentation
    }

    // Same part and segment tests as the sentence version, applied to phrase segments.
    fun getPhraseSegmentationByRange(start: Int, end: Int): List<SegmentationInfo> {
        val phraseSegmentation = mutableListOf<SegmentationInfo>()
        parts?.forEach { part ->
            if (part.contains(start) || part.contains(end) || part.isInside(start, end)) {
                part.phraseSegmentation().forEach {
                    if (start <= it.start && it.start <= end || start <= it.end && it.end <= end) {
                        phraseSegmentation.add(it)
                    }
                }
            }
        }
        return phraseSegmentation
    }

    // Same part and segment tests as the sentence version, applied to word segments.
    fun getWordSegmentationByRange(start: Int, end: Int): List<SegmentationInfo> {
        val wordSegmentation = mutableListOf<SegmentationInfo>()
        parts?.forEach { part ->
            if (part.contains(start) || part.contains(end) || part.isInside(start, end)) {
                part.wordSegmentation().forEach {
                    if (start <= it.start && it.start <= end || start <= it.end && it.end <= end) {
                        wordSegmentation.add(it)
                    }
                }
            }
        }
        return wordSegmentation
    }

    // Position 0 skips the contains test and takes the first part, which requires a non-null list
    // with at least one element. Otherwise the first matching part wins, unlike subContent, where
    // the last one does.
    fun getPartByPosition(position: Int): BookPart? {
        var bookPart: BookPart? = null

        if (position == 0) {
            parts?.let {
                bookPart = it[0]
            }
            return bookPart
        }

        parts?.let {
            for (i in it.indices) {
                val part = it[i]
                if (part.contains(position)) {
                    bookPart = part
                    break
                }
            }
        }
        return bookPart
    }

    // Despite the parameter name, matching is by pageNo. (-1, -1) means no part has that pageNo or
    // parts is null.
    fun getPartStartEnd(position: Int): Pair<Int, Int> {
        var partStart = -1
        var partEnd = -1

        parts?.let {
            for (i in it.indices) {
                val part = it[i]
                if (part.pageNo == position) {
                    partStart = part.partStart
                    partEnd = part.partEnd
                    break
                }
            }
        }
        return Pair(partStart, partEnd)
    }

    // All comparisons are strict, so a target lying exactly on a part or sentence boundary never
    // counts as inside. The return inside forEach leaves the whole function, since forEach is
    // inline.
    fun getTargetSentenceSegmentation(target: Float): SegmentationInfo? {
        var targetSegmentation: SegmentationInfo? = null

        parts?.forEach { part ->
            if (target > part.partStart && target < part.partEnd) {
                part.sentenceSegmentation().forEach {
                    if (target > it.start && target < it.end) {
                        return it
                    }
                }
                // Fall back to the first sentence ending at or after the target, then to the part's first sentence
                if (targetSegmentation == null && part.sentenceSegmentation().isNotEmpty()) {
                    targetSegmentation = part.sentenceSegmentation().find { segmentation ->
                        segmentation.end >= target
                    }
                }
                if (targetSegmentation == null && part.sentenceSegmentation().isNotEmpty()) {
                    targetSegmentation = part.sentenceSegmentation()[0]
                }
            }
        }

        return targetSegmentation
    }

    // Returns only a phrase strictly containing the target, with no fallback. A target on a
    // boundary gives null.
    fun getTargetPhraseSegmentation(target: Float): SegmentationInfo? {
        parts?.forEach { part ->
            if (target > part.partStart && target < part.partEnd) {
                part.phraseSegmentation().forEach {
                    if (target > it.start && target < it.end) {
                        return it
                    }
                }
            }
        }
        return null
    }

    // Returns only a word strictly containing the target, with no fallback. A target on a boundary
    // gives null.
    fun getTargetWordSegmentation(target: Float): SegmentationInfo? {
        parts?.forEach { part ->
            if (target > part.partStart && target < part.partEnd) {
                part.wordSegmentation().forEach {
                    if (target > it.start && target < it.end) {
                        return it
                    }
                }
            }
        }
        return null
    }

    // Builds the cached sentence list if needed and returns the first sentence whose contains()
    // accepts the position, or null.
    fun getSentence(position: Int): BookSentence? {
        return bookSentences().find {
            it.contains(position)
        }
    }

    // Finds the part by matching pageNo to the sentence's partId, then makes the offsets
    // part-local. For a part starting at 100 and a sentence 120..150, this gives substring(20,
    // 50). Bad offsets yield "".
    fun getSentenceContent(sentence: BookSentence?): String {
        sentence ?: return ""
        parts?.apply {
            val part = find {
                it.pageNo == sentence.partId
            }
            part ?: return ""
            return try {
                part.content().substring(sentence.start - part.partStart, sentence.end - part.partStart)
            } catch (e: Throwable) {
                ""
            }
        }
        return ""
    }

    // The translation list is indexed by innerIndex, the per-part sentence number from
    // bookSentences(). A null list or null entry gives the first placeholder. An index out of
    // range throws, and the exception gives the second placeholder.
    fun getSentenceTranslation(sentence: BookSentence?): String {
        sentence ?: return ""
        parts?.apply {
            val part = find {
                it.pageNo == sentence.partId
            }
            part ?: return ""
            return try {
                part.translation?.get(sentence.innerIndex) ?: "（暂无翻译）"
            } catch (e: Throwable) {
                "（数据错误，暂无翻译）"
            }
        }
        return ""
    }

    // Prefers the thumbnail, falling back only when thumbnailUrl is null.
    val appImgUrl: String?
        get() = thumbnailUrl ?: imageUrl

    // With LanguageUtils.language "zh", titleZh is used unless null or blank, else titleEn. Any
    // other language reverses the order.
    val title: String?
        get() = if (LanguageUtils.language == "zh") (if (!titleZh.isNullOrBlank()) titleZh else titleEn) else (if (!titleEn.isNullOrBlank()) titleEn else titleZh)

    // Same language rule as title, applied to the author fields.
    val author: String?
        get() = if (LanguageUtils.language == "zh") (if (!authorZh.isNullOrBlank()) authorZh else authorEn) else (if (!authorEn.isNullOrBlank()) authorEn else authorZh)

    // Prints only the sizes of parts and pages, not their contents, plus the computed title,
    // author and appImgUrl.
    override fun toString(): String {
        return "Book(bookId='$bookId', parts=${parts?.size}个part, description=$description, authorEn=$authorEn, authorZh=$authorZh, imageUrl=$imageUrl, thumbnailUrl=$thumbnailUrl, shareUrl='$shareUrl', partNum=$partNum, " +
            "titleEn=$titleEn, titleZh=$titleZh, difficulty=$difficulty, ratingScore=$ratingScore, bookCreateTime=$bookCreateTime, bookUpdateTime=$bookUpdateTime, " +
            "totalWordNum=$totalWordNum, partProgressList=$partProgressList, language=$language, pages=${pages?.size}页, pageMeasureInfoString=$pageMeasureInfoString, " +
            "version=$version, hasAudio=$hasAudio, hasTranslation=$hasTranslation, share=$share, ranks=$ranks, title=$title, author=$author, appImgUrl=$appImgUrl)"
    }

}
