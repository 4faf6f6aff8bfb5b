/*
 * Splits text into words and sentences using fixed punctuation tables, and answers small questions
 * about the script a text uses. splitSegments collects every separator position through indexesOf,
 * sorts the positions and lets getSegmentationInfos cut the text between them; containsAnySegment
 * builds on that split. findSentenceRange scans outward from a position using sentenceEnders and
 * wordSeparators. The object keeps no state beyond the two tables.
 */
package com.mobile.shannon.pax.widget.getwordtextview

import android.util.Log
import java.util.regex.Pattern

object TextSegmentUtils {

    /**
     * Holds both Char and String entries. splitSegments searches for each entry as a string, so
     * "——" or "..." match whole, while findSentenceRange tests single characters against the list,
     * and a character can only equal a Char entry.
     */
    @JvmField
    val wordSeparators: ArrayList<Any> = arrayListOf(
        ',', '.', ';', '!', '"', '，', '。', '！', '；', '、', '：', '“', '”', '?', '？', "\n", "\t", "\r", "\u000C",
        ':', '[', ']', '|', '<', '>', '《', '》', '/', '@', '#', '$', '%', '^', '&', '*', '(', ')', '=', '+', '~', '`', '！', '￥', '…', '（', '）', '【', '】', '{', '}', '「', '」',
        "——", '；', "\\", '\u00A0', '\u2002', '"', "--", "//", "...", "§", "‖", "〔", "〕", "『", "』", "〖", "〗", "‘", "’", "ˇ", "¨"
    )
    val sentenceEnders: ArrayList<Any> =
        arrayListOf('.', ';', '!', '。', '！', '；', '?', '？', '\n', '\t', '\r', '\u000C', '！', '…', '；', '~', "§")

    /**
     * 判断给定的文本内容是否包含中文字符。
     *
     * 此方法通过正则表达式匹配文本内容中的中文字符（包括简体和繁体），用于识别文本是否包含中文字符。
     *
     * @param content 待检查的文本内容，可以为null。
     * @return 如果文本内容包含中文字符，则返回true；否则返回false。
     */
    fun containsChinese(content: String?): Boolean {
        // 如果文本内容为null或者空白字符串，直接返回false
        if (content.isNullOrBlank()) return false
        // 定义一个正则表达式，用于匹配中文字符
        val pattern = Pattern.compile("[\u4e00-\u9fa5]")
        // 创建一个匹配器，用于在给定的文本中查找匹配项
        val matcher = pattern.matcher(content)
        // 检查文本中是否包含匹配正则表达式的字符，即是否包含中文字符
        return matcher.find()
    }

    /**
     * Returns true if any non-blank piece of the split segments occurs in content, compared
     * case-sensitively; "foo, bar" splits into "foo" and "bar". Blank pieces are skipped because a
     * trailing separator leaves an empty last piece.
     */
    fun containsAnySegment(content: String?, segments: String?): Boolean {
        if (content.isNullOrBlank() || segments.isNullOrBlank()) return false
        val all = splitSegments(segments)
        if (all.isEmpty()) return false
        for (split in all) {
            if (!split.content.isNullOrBlank() && content.contains(split.content.toString(), false)) return true
        }
        return false
    }

    /**
     * 根据预定义的词分隔符，将给定的内容字符串分割成一系列的分段信息对象。
     *
     * @param content 待分析的文本内容。
     * @return 包含文本内容分段信息的列表，每个分段信息包括开始位置、结束位置和分段文本内容。
     */
    fun splitSegments(content: String): ArrayList<SegmentationInfo> {
        // 初始空格索引列表，用于记录内容中空格的位置
        val spaceIndexes: ArrayList<Pair<Int, Int>> = TextSegmentUtils.indexesOf(content, " ")
        // 遍历所有预定义的词分隔符，将每个分隔符在内容中的索引添加到indexes列表中
        for (sep in wordSeparators) {
            spaceIndexes.addAll(TextSegmentUtils.indexesOf(content, sep.toString()))
        }

        // 如果索引多于一个，递增排序索引。
        if (spaceIndexes.size > 1) {
            spaceIndexes.sortWith(compareBy { it.first })
        }
        return getSegmentationInfos(spaceIndexes, content)
    }

    /**
     * Keeps lastEnd just past the last separator used (its start plus its length). Text from
     * lastEnd up to the next separator becomes a segment; a separator sitting exactly at lastEnd
     * only moves lastEnd on by one; a separator starting before lastEnd is ignored. For "foo,
     * bar", the pair (3,1) gives "foo" and sets lastEnd to 4, the pair (4,1) moves lastEnd to 5,
     * and the tail gives "bar" at 5..8.
     */
    private fun getSegmentationInfos(
        spaceIndexes: ArrayList<Pair<Int, Int>>,
        content: String
    ): ArrayList<SegmentationInfo> {
        var end = 0
        var lastEnd = 0
        // 创建结果列表，用于存储所有的分割结果。
        val results: ArrayList<SegmentationInfo> = ArrayList<SegmentationInfo>()
        // 遍历所有分隔符索引，依次构建单词及其位置。
        spaceIndexes.forEachIndexed { index, pair ->
            // 获取当前分隔符的索引。
            end = pair.first
            // 如果当前索引等于最后一个处理的索引，跳过当前索引。
            if (lastEnd == end) {
                lastEnd++
                return@forEachIndexed // 跳出当前循环，处理下一个索引。
            } else if (lastEnd in 0..<end) {
                // 获取从最后一个处理的结束索引到当前索引的单词。
                val word: String = content.substring(lastEnd, end)
                // 创建单词范围，并将其添加到结果列表中。
                val segmentationInfo: SegmentationInfo =
                    SegmentationInfo(lastEnd, end, word)
                results.add(element = segmentationInfo)
                // 更新最后一个处理的结束索引。
                lastEnd = (pair.second + end)
            }
        }
        // 处理剩余的单词。
        if (end < content.length) {
            // The tail begins one past the start of the last separator seen. With no separators,
            // end stays 0 and the whole content becomes one segment, and "a," ends with an empty
            // segment at 2..2.
            if (end > 0) {
                // 从最后一个分隔符之后取到内容末尾。
                val word: String = content.substring(end + 1, content.length)
                val segmentationInfo: SegmentationInfo =
                    SegmentationInfo(end + 1, content.length, word)
                results.add(element = segmentationInfo)
            } else {
                // 从当前索引取到内容末尾。
                val word: String = content.substring(end, content.length)
                val segmentationInfo: SegmentationInfo =
                    SegmentationInfo(end, content.length, word)
                results.add(element = segmentationInfo)
            }
        }
        // 返回包含所有分割结果的列表。
        return results
    }

    /**
     * Returns the sentence around point with its [start, end) bounds, or "" with (-1,-1) when the
     * source is empty or point is out of range. In "Hello world. Next", point 13 gives "Next"
     * (13,17), and point 6 gives "Hello world." (0,12), the closing '.' being added by the
     * separator pass below.
     */
    fun findSentenceRange(point: Int, source: String): kotlin.Pair<String, Pair<Int, Int>> {
        if (source.isEmpty() || point < 0 || point >= source.length) {
            return Pair("", Pair(-1, -1))
        }
        var say_start = point
        // A tap on the ender itself steps back one character, so the punctuation stays with the
        // sentence it closes.
        if (point > 0 && sentenceEnders.contains(element = source[say_start])) {
            say_start -= 1
        }
        var say_end = point
        while (say_start != 0) {
            try {
                if (sentenceEnders.contains(source[say_start])) {
                    // A '.' counts as a boundary only when a space follows it, so "3.14" stays
                    // inside one sentence.
                    if (source[say_start] == '.') {
                        if (source[say_start + 1] == ' ') {
                            break
                        }
                    } else {
                        break
                    }
                }
                say_start--
            } catch (e: Throwable) {
                Log.e("pitaya", "getSentence find start error")
                break
            }
        }
        try {
            while (say_end < source.length) {
                if (sentenceEnders.contains(source[say_end])) {
                    // Scanning forward, a '.' ends the scan only before a space or at the end of
                    // the text.
                    if (source[say_end] == '.' && say_end + 1 < source.length && source[say_end + 1] != ' ') {
                        say_end += 1
                    } else {
                        break
                    }
                } else {
                    say_end += 1
                }
            }
        } catch (e: Throwable) {
            Log.e("pitaya", "getSentence find end error")
        }
        // Here start rests on the previous ender; that ender and any spaces after it are skipped.
        // At index 0 nothing is skipped.
        if (say_start > 0) {
            try {
                while (source[say_start] == ' ' || sentenceEnders.contains(element = source[say_start])) {
                    say_start++
                }
            } catch (e: Throwable) {
                Log.e("pitaya", "getSentence handle start error")
            }
        }
        try {
            if (say_end < source.length) {
                // Takes in trailing Char separators such as '.' or '”', stopping at a newline;
                // spaces are not in the table, so the scan stops at them.
                while (say_end < source.length && wordSeparators.contains(element = source[say_end]) && source[say_end] != '\n') {
                    say_end += 1
                }
            }
        } catch (e: Throwable) {
            Log.e("pitaya", "getSentence handle end error")
        }
        say_start = if (say_start >= 0) say_start else 0
        say_end = if (say_end < source.length) say_end else source.length
        try {
            val fragment = source.substring(say_start, say_end)
            return Pair(fragment, Pair(say_start, say_end))
        } catch (e: Exception) {
            Log.e("Utils", "getSentence error :$e")
        }
        // Reached only when substring throws; a caller that cuts text with these bounds gets an
        // exception.
        return Pair(source, Pair(-1, -1))
    }

    /**
     * Returns (start, pattern length) for each match. Each new search starts one past the previous
     * match's start, so overlapping matches count: "aaa" with "aa" gives (0,2) and (1,2).
     */
    fun indexesOf(content: String, pattern: String): ArrayList<Pair<Int, Int>> {
        var index = content.indexOf(pattern)
        val results: ArrayList<Pair<Int, Int>> = ArrayList()
        while (index != -1) {
            results.add(Pair(index, pattern.length))
            index = content.indexOf(pattern, index + 1)
        }
        return results
    }

    /**
     * Shrinks [start, end) by the ASCII spaces at both ends of that slice, so "  ab " over 0..5
     * gives (2,4). Blank text gives (0,0), and a blank slice comes back unchanged.
     */
    fun trimmedRange(text: String?, start: Int, end: Int): Pair<Int, Int> {
        if (text.isNullOrBlank()) return Pair(0, 0)
        val segment = text.substring(start, end)
        var trimmedStart = 0
        var trimmedEnd = 0

        if (!segment.isBlank()) {
            try {
                // Check forward for spaces
                var index = 0
                while (segment[index].toString() == " ") {
                    trimmedStart++
                    index++
                }

                // Check for just space characters and trim them from the end too
                index = segment.length - 1
                while (segment[index].toString() == " ") {
                    trimmedEnd++
                    index--
                }
            } catch (e: Throwable) {
            }
        }

        val newStart = start + trimmedStart
        val newEnd = end - trimmedEnd
        return Pair(
            if (newStart <= text.length) newStart else start, // 允许 newStart 等于 text.length
            if (newEnd >= 0) newEnd else end // 允许 newEnd 从 0 开始
        )
    }

    /**
     * True when ASCII letters make up at least half of all characters, spaces included. "hello 世界"
     * has 5 letters of 8, so true; "ab 中文" has 2 of 5, so false.
     */
    fun isMostlyLatin(source: String?): Boolean {
        if (source.isNullOrBlank()) return false
        var count = 0
        for (i in source.indices) {
            val charAt = source[i]
            if (charAt in 'a'..'z' || charAt in 'A'..'Z') {
                count++
            }
        }
        return count / source.length.toFloat() >= 0.5f
    }
}
