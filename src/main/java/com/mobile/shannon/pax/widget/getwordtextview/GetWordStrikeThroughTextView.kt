/*
 * Shows text as tappable paragraphs and lets a selected range be struck through in red, then
 * toggled off again. setText splits the text at line breaks and puts one WordClickableSpan on each
 * paragraph. It then colors every match of the highlight text and only after that hands the
 * spannable to the base class. setSelectedSpan later edits that same stored spannable and pushes
 * it back through super.setText, so setText must run first, and the paragraph spans survive the
 * toggle. The highlight text and color are read only inside setText, so set them before the text.
 */
package com.mobile.shannon.pax.widget.getwordtextview

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.mobile.shannon.pax.util.dialog.WordClickableSpan

class GetWordStrikeThroughTextView : AppCompatTextView {
    /**
     * Kept with bufferType so the highlight search and any later re-display use the text that was
     * last set.
     */
    private var originalText: CharSequence? = null
    private var bufferType: BufferType? = null
    private var spannable: SpannableString? = null
    private var strikethroughSpan: StrikethroughSpan? = null
    private var foregroundSpan: ForegroundColorSpan? = null
    private var highlightText: String? = null
    private var highlightColor: Int = Color.RED

    /**
     * Maps a selection key to the exact span objects added for it, because removeSpan needs those
     * same instances to undo the strike-through.
     */
    private val selectedSpans = HashMap<String, Pair<StrikethroughSpan, ForegroundColorSpan>>()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Each read builds a new WordClickableSpan, so every paragraph gets its own span object.
     */
    private val clickableSpan: ClickableSpan
        get() = WordClickableSpan(1, this)

    private fun setHighLightSpan(string: SpannableString) {
        if (!TextUtils.isEmpty(highlightText)) {
            var fromIndex = 0
            var startPosition = originalText.toString().indexOf(highlightText!!, fromIndex)
            // The search resumes at the end of each match, so matches never overlap: "aa" in "aaa"
            // is colored once, over 0..2.
            while (startPosition != -1) {
                val foregroundColorSpan = ForegroundColorSpan(highlightColor)
                string.setSpan(foregroundColorSpan, startPosition, startPosition + highlightText!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                fromIndex = startPosition + highlightText!!.length
                startPosition = originalText.toString().indexOf(highlightText!!, fromIndex)
            }
        }
    }

    private fun setSelectedSpan(view: TextView) {
        val selectedTextKey = view.selectionStart.toString() + "￥" + view.selectionStart.toString()
        // A key that is already present means this range is struck through now, so the call
        // removes both spans; otherwise it adds them.
        if (selectedSpans.containsKey(selectedTextKey)) {
            // 删除已有的划线样式
            val spans = selectedSpans[selectedTextKey]!!
            spannable?.removeSpan(spans.first)
            spannable?.removeSpan(spans.second)
            selectedSpans.remove(selectedTextKey)
        } else {
            // 创建新的划线样式
            strikethroughSpan = StrikethroughSpan()
            foregroundSpan = ForegroundColorSpan(Color.RED)

            // 设置新的划线样式
            spannable!!.setSpan(strikethroughSpan, view.selectionStart, view.selectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable!!.setSpan(foregroundSpan, view.selectionStart, view.selectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 将新的划线样式保存到映射关系中
            selectedSpans[selectedTextKey] = Pair(strikethroughSpan!!, foregroundSpan!!)
        }

        // Calls the base setText directly, so the paragraph split below is not rerun and the
        // existing spans stay in place.
        super.setText(spannable, bufferType)
    }

    fun setHighLightColor(color: Int) {
        highlightColor = color
    }

    fun setHighLightText(text: String?) {
        highlightText = text
    }

    companion object {
        @JvmStatic
        fun applySelectedSpan(view: GetWordStrikeThroughTextView, view1: TextView) {
            // Static entry point that reaches the private setSelectedSpan from outside, taking the
            // range from view1's selection.
            view.setSelectedSpan(view1)
        }
    }

    override fun setText(text: CharSequence, type: BufferType) {
        originalText = text
        bufferType = type
        // The clickable spans only receive taps with a LinkMovementMethod installed.
        movementMethod = LinkMovementMethod.getInstance()
        spannable = SpannableString(originalText)

        val content = originalText.toString()
        val paragraphBreakPairs = TextSegmentUtils.indexesOf(content, "\n")
        if (paragraphBreakPairs.size > 1) {
            // Paragraphs are cut in order of position, so the breaks are sorted by start index.
            paragraphBreakPairs.sortWith(Comparator { o1, o2 ->
                o1.first.compareTo(o2.first)
            })
        }

        val segmentationInfoList = mutableListOf<SegmentationInfo>()
        val contentLength = content.length

        // 处理段落
        var currentStart = 0
        var previousEnd = 0

        paragraphBreakPairs.forEachIndexed { index, v ->
            currentStart = v.first
            // Two breaks in a row would give an empty paragraph, so the start just moves one
            // character past this break instead.
            if (previousEnd == currentStart) {
                previousEnd++
            } else {
                segmentationInfoList.add(
                        SegmentationInfo(
                                previousEnd,
                                currentStart,
                                content.substring(previousEnd, currentStart)
                        )
                )
                // The next paragraph begins after the break, and the pair's second value is taken
                // as the break's length. For "ab\ncd", the break (2,1) yields 0..2 "ab" and sets
                // the next start to 3.
                previousEnd = currentStart + paragraphBreakPairs[index].second
            }
        }

        // 处理最后一段
        if (currentStart < contentLength) {
            // currentStart now holds the last break, so the tail starts one character past it
            // ("ab\ncd" gives 3..5 "cd"). With no breaks the whole text is one paragraph, and
            // empty text gets none.
            if (currentStart > 0) {
                val lastStart = currentStart + 1
                segmentationInfoList.add(
                        SegmentationInfo(
                                lastStart,
                                contentLength,
                                content.substring(lastStart, contentLength)
                        )
                )
            } else {
                segmentationInfoList.add(
                        SegmentationInfo(
                                currentStart,
                                contentLength,
                                content.substring(currentStart, contentLength)
                        )
                )
            }
        }

        for (info in segmentationInfoList) {
            spannable!!.setSpan(clickableSpan, info.start, info.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Highlight colors are laid over the paragraph spans before the text is shown.
        setHighLightSpan(spannable!!)

        super.setText(spannable, bufferType)
    }

    fun setOnWordClickListener(listener: OnWordClickListener?) {
    }
}
