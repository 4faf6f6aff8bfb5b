/*
 * BookPart holds one page of a book: its text, the range of offsets it covers from partStart to
 * partEnd, audio links, and segmentation data that arrives as raw strings. The word, sentence and
 * phrase accessors each parse their "#"-separated string once into SegmentationInfo entries and
 * store the result in an @Ignore list. Later calls return that stored list instead of parsing
 * again. content() falls back to a blocking repository lookup when the text is blank, so the first
 * call can stall the calling thread.
 */
package com.mobile.shannon.pax.entity.read

import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.widget.getwordtextview.SegmentationInfo
import kotlinx.coroutines.runBlocking
import java.io.Serializable

data class BookPart constructor(

    var bookId: String? = null,

    @SerializedName("page_no")
    val pageNo: Int = -1,

    var content: String? = null,

    var partStart: Int = 0,

    var partEnd: Int = 0,

    @SerializedName("play_url")
    val playUrl: String? = null,

    @SerializedName("word_num")
    val wordNum: Int = 0,

    @SerializedName("pre_word_num")
    val preWordNum: Int = 0,

    @SerializedName("word_segmentation")
    val wordSegmentation: String? = null,

    @SerializedName("sentence_segmentation")
    val sentenceSegmentation: String? = null,

    @SerializedName("phrase_segmentation")
    val phraseSegmentation: String? = null,

    @SerializedName("sentence_play_url")
    val sentencePlayUrl: String? = null,

    val translation: List<String>? = null,

    @Ignore
    var wordSegmentationList: MutableList<SegmentationInfo>? = ArrayList(),

    @Ignore
    var sentenceSegmentationList: MutableList<SegmentationInfo>? = ArrayList(),

    @Ignore
    var phraseSegmentationList: MutableList<SegmentationInfo>? = ArrayList(),

    @Ignore
    var readMarkClauseInfo: ReadMarkClausesInfo? = null

) : Serializable {

    /**
     * The range leaves out partStart and includes partEnd: with partStart 10 and partEnd 20,
     * indexes 11 through 20 match and 10 does not.
     */
    fun contains(index: Int): Boolean {
        return index in (partStart + 1)..partEnd
    }

    /**
     * The range includes partStart and leaves out partEnd: with 10 and 20, index 10 matches and 20
     * does not.
     */
    fun containsStartInclusive(index: Int): Boolean {
        return index in partStart until partEnd
    }

    // Loads the content synchronously when it is not yet present
    fun content(): String {
        return if (content.isNullOrBlank()) {
            // runBlocking holds the caller until the lookup returns, and the callback sets content
            // before it is read below. A null result stores "", which is still blank, so the next
            // call queries again.
            runBlocking {
                // A null bookId is sent as an empty string.
                BookReadRepository.queryBookPartContent(bookId ?: "", pageNo) {
                    content = it?.content ?: ""
                }
            }
            content ?: ""
        } else {
            content ?: ""
        }
    }

    fun isInside(start: Int, end: Int): Boolean {
        // An empty or reversed range never matches.
        if (end <= start) return false
        // This is true only when the whole part lies within the given bounds: part 10..20 is
        // inside 5..20 but not inside 12..30.
        return this.partStart >= start && this.partEnd <= end
    }

    fun length(): Int {
        return partEnd - partStart
    }

    fun phraseSegmentation(): MutableList<SegmentationInfo> {
        // The string is parsed only while the stored list is null or empty. After that, the same
        // list object is returned, so changes a caller makes to it persist.
        return if (!this.phraseSegmentation.isNullOrBlank() && phraseSegmentationList.isNullOrEmpty()) {
            val segments = ArrayList<SegmentationInfo>()
            this.phraseSegmentation.split("#").forEach { str ->
                val segmentationInfo = getSegmentationInfoFromStr(str)
                segmentationInfo?.let {
                    segments.add(it)
                }
            }
            this.phraseSegmentationList = segments
            segments
        } else {
            this.phraseSegmentationList ?: ArrayList()
        }
    }

    /**
     * This follows the same parse-once rule as phraseSegmentation, applied to the sentence string.
     */
    fun sentenceSegmentation(): MutableList<SegmentationInfo> {
        return if (!this.sentenceSegmentation.isNullOrBlank() && sentenceSegmentationList.isNullOrEmpty()) {
            val segments = ArrayList<SegmentationInfo>()
            this.sentenceSegmentation.split("#").forEach { str ->
                val segmentationInfo = getSegmentationInfoFromStr(str)
                segmentationInfo?.let {
                    segments.add(it)
                }
            }
            this.sentenceSegmentationList = segments
            segments
        } else {
            this.sentenceSegmentationList ?: ArrayList()
        }
    }

    /**
     * Each entry has the form "start,end,word,type", with start and end measured from the start of
     * the part. A field that is missing or not a number becomes -1, or "" for the word, and that
     * -1 is not shifted. With partStart 100, "3,8,hi,1" gives 103, 108, "hi" and tag "1", while
     * "3" gives 103, -1, "" and tag "-1".
     */
    private fun getSegmentationInfoFromStr(str: String?): SegmentationInfo? {
        if (!str.isNullOrBlank()) {
            val strings = str.split(",")
            var start = -1
            try {
                start = Integer.parseInt(strings[0]) + this.partStart
            } catch (e: Throwable) {
                // ignore
            }

            var end = -1
            try {
                end = Integer.parseInt(strings[1]) + this.partStart
            } catch (e: Throwable) {
                // ignore
            }

            var word = ""
            try {
                word = strings[2]
            } catch (e: Throwable) {
                // ignore
            }

            var type = -1
            try {
                type = Integer.parseInt(strings[3])
            } catch (e: Throwable) {
                // ignore
            }

            return SegmentationInfo(start, end, content = word, tag = type.toString())
        }
        return null
    }

    /**
     * This follows the same parse-once rule as phraseSegmentation, applied to the word string.
     */
    fun wordSegmentation(): MutableList<SegmentationInfo> {
        return if (!this.wordSegmentation.isNullOrBlank() && wordSegmentationList.isNullOrEmpty()) {
            val segments = ArrayList<SegmentationInfo>()
            this.wordSegmentation.split("#").forEach { str ->
                val segmentationInfo = getSegmentationInfoFromStr(str)
                segmentationInfo?.let {
                    segments.add(it)
                }
            }
            this.wordSegmentationList = segments
            segments
        } else {
            this.wordSegmentationList ?: ArrayList()
        }
    }

    // The transient segmentation lists and the read mark info are left out
    override fun toString(): String {
        return "BookPart(bookId=$bookId, pageNo=$pageNo, content=$content, partStart=$partStart, " +
                "partEnd=$partEnd, playUrl=$playUrl, wordNum=$wordNum, preWordNum=$preWordNum, " +
                "wordSegmentation=$wordSegmentation, sentenceSegmentation=$sentenceSegmentation, " +
                "phraseSegmentation=$phraseSegmentation, sentencePlayUrl=$sentencePlayUrl, " +
                "translation=$translation)"
    }
}
