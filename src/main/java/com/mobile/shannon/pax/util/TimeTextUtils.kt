/*
 * Formats durations, clock times and relative ages for display, builds UTC second ranges for
 * weeks, months and years, and styles keyword matches in text. Date inputs are in seconds and are
 * multiplied by 1000 for TimeUtils, and relative-age texts pick Chinese or English through
 * LanguageUtils. getTimeRange builds on todayStartSeconds, monthStartSeconds and yearStartSeconds.
 * highlightHtml and highlightKeywords attach spans through HighlightTagHandler and
 * ClickableTextSpan.
 */
package com.mobile.shannon.pax.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.TimeUtils
import com.mobile.shannon.pax.widget.getwordtextview.ThicknessUnderlineSpan
import java.util.Calendar
import java.util.TimeZone
import java.util.regex.Pattern

object TimeTextUtils {
    /**
     * 将毫秒的duration时长转化为分秒形式
     * @param duration Long
     * @return String 分秒形式的时间String
     */
    fun formatDuration(duration: Long): String {
        // Minutes are not wrapped at 60, so 3,725,000 ms gives 62 minutes and 5 seconds, shown as
        // "62:05".
        val minutes = (duration / (1000 * 60)).toInt()
        val seconds = ((duration / 1000) % 60).toInt()
        // 变成两位数
        return "${if (minutes < 10) "0$minutes" else minutes}:${
            if (seconds < 10) "0$seconds" else seconds
        }"
    }

    /**
     * timestamp is in seconds, and multiplying by 1000 gives the milliseconds that TimeUtils
     * expects.
     */
    fun formatDate(timestamp: Long): String {
        return TimeUtils.millis2String(timestamp * 1000, "yyyy-MM-dd")
    }

    fun formatTime(timestamp: Long): String {
        return TimeUtils.millis2String(timestamp * 1000, "HH:mm")
    }

    /**
     * 单纯补0
     */
    fun padTwoDigits(number: Int): String {
        // Only 0 to 9 get a leading zero, so 7 becomes "07" while 123 stays "123".
        return "" + (if (number in 0..9) "0$number" else number)
    }

    /**
     * 将秒数转换为 HH:mm:ss 或 mm:ss
     * @param timestamp the number of seconds
     * @return time as String
     */
    fun formatClock(timestamp: Int): String {
        var ts = timestamp.toInt()
        // Zero or negative input shows as "00:00". Under an hour the result is mm:ss, so 125 gives
        // "02:05".
        return if (ts <= 0) {
            "00:00"
        } else {
            val mm = ts / 60
            if (mm < 60) {
                val ss = ts % 60
                padTwoDigits(mm) + ":" + padTwoDigits(ss)
            } else {
                val hh = mm / 60
                // From 100 hours, which is 360,000 seconds, the result is capped at "99:59:59".
                if (hh > 99) {
                    "99:59:59"
                } else {
                    val mmm = mm % 60
                    // sss is what remains after whole hours and minutes: for 3725, hh is 1, mmm is
                    // 2 and sss is 3725 - 3600 - 120 = 5, giving "01:02:05".
                    val sss = ts - hh * 60 * 60 - mmm * 60
                    padTwoDigits(hh) + ":" + padTwoDigits(mmm) + ":" + padTwoDigits(sss)
                }
            }
        }
    }

    /**
     * 返回长的具体时间
     * @param timestamp Long 接受以秒为单位的时间戳
     * @return String 返回具体时间
     */
    fun timeAgo(timestamp: Long): String {
        var ts = timestamp.toLong()
        // ts becomes the elapsed seconds, split into whole 24-hour days, hours, minutes and
        // leftover seconds, so day counts elapsed periods rather than calendar days. For example,
        // 93,780 seconds is day 1 with 7,380 left over, which gives "Yesterday" plus the clock
        // time.
        ts = System.currentTimeMillis() / 1000 - ts
        val day = (ts / 60 / 60 / 24).toInt()
        ts -= 60 * 60 * 24 * day
        val hours = (ts / 60 / 60).toInt()
        ts -= 60 * 60 * hours
        val min = (ts / 60).toInt()
        ts -= 60 * min
        val sur = ts.toInt()
        return when (day) {
            0 -> {
                when {
                    // Within a day the largest nonzero unit wins, so 5,400 seconds gives "1 hours
                    // ago". Only an elapsed time of exactly zero reaches the full date and time.
                    hours != 0 -> {
                        if (LanguageUtils.isChinese()) {
                            "${hours}小时前"
                        } else {
                            "$hours hours ago"
                        }
                    }

                    min != 0 -> {
                        if (LanguageUtils.isChinese()) {
                            "${min}分钟前"
                        } else {
                            "$min minutes ago"
                        }
                    }

                    sur != 0 -> {
                        if (LanguageUtils.isChinese()) {
                            "刚刚"
                        } else {
                            "Just now"
                        }
                    }

                    else -> {
                        TimeUtils.millis2String(timestamp.toLong() * 1000, "yyyy-MM-dd HH:mm")
                    }
                }
            }

            1 -> {
                if (LanguageUtils.isChinese()) {
                    "昨天 ${formatTime(timestamp.toLong())}"
                } else {
                    "Yesterday ${formatTime(timestamp.toLong())}"
                }
            }

            // At two days the Chinese text keeps the clock time while the English text shows only
            // the date. Three days or more give the full date and time.
            2 -> {
                if (LanguageUtils.isChinese()) {
                    "前天 ${formatTime(timestamp.toLong())}"
                } else {
                    formatDate(timestamp.toLong())
                }
            }

            else -> {
                TimeUtils.millis2String(timestamp.toLong() * 1000, "yyyy-MM-dd HH:mm")
            }
        }
    }

    /**
     * 返回简短的时间，正常的会被舍去具体时间数字
     * @param timestamp Long
     * @return String
     */
    fun shortTimeAgo(timestamp: Long): String {
        // Splits elapsed seconds the same way as timeAgo but drops the clock time. One or two days
        // give a single word, and zero elapsed or three days and more give the yyyy-MM-dd date.
        var ts = timestamp.toLong()
        ts = System.currentTimeMillis() / 1000 - ts
        val day = (ts / 60 / 60 / 24).toInt()
        ts -= 60 * 60 * 24 * day
        val hours = (ts / 60 / 60).toInt()
        ts -= 60 * 60 * hours
        val min = (ts / 60).toInt()
        ts -= 60 * min
        val sur = ts.toInt()

        return when (day) {
            0 -> {
                when {
                    hours != 0 -> {
                        if (LanguageUtils.isChinese()) {
                            "${hours}小时前"
                        } else {
                            "$hours hours ago"
                        }
                    }

                    min != 0 -> {
                        if (LanguageUtils.isChinese()) {
                            "${min}分钟前"
                        } else {
                            "$min minutes ago"
                        }
                    }

                    sur != 0 -> {
                        if (LanguageUtils.isChinese()) {
                            "刚刚"
                        } else {
                            "Just now"
                        }
                    }

                    else -> {
                        formatDate(timestamp.toLong())
                    }
                }
            }

            1 -> {
                if (LanguageUtils.isChinese()) {
                    "昨天"
                } else {
                    "Yesterday"
                }
            }

            2 -> {
                if (LanguageUtils.isChinese()) {
                    "前天"
                } else {
                    "2 days ago"
                }
            }

            else -> {
                formatDate(timestamp.toLong())
            }
        }
    }

    /**
     * Midnight of the current UTC day, in seconds. Range ends below are built from this value, not
     * from the device's local day.
     */
    fun todayStartSeconds(): Long {
        val startDate = Calendar.getInstance()
        startDate.timeZone = TimeZone.getTimeZone("UTC")
        startDate[Calendar.HOUR_OF_DAY] = 0
        startDate[Calendar.MINUTE] = 0
        startDate[Calendar.SECOND] = 0
        startDate[Calendar.MILLISECOND] = 0
        return startDate.timeInMillis / 1000
    }

    fun yearStartSeconds(yearAdd: Int): Long {
        val startDate = Calendar.getInstance()
        startDate.timeZone = TimeZone.getTimeZone("UTC")
        // The year moves by yearAdd first, then DAY_OF_YEAR 1 and the zeroed time fields give
        // January 1 at 00:00 UTC, so yearAdd -1 gives the start of last year.
        startDate.add(Calendar.YEAR, yearAdd)
        startDate.add(Calendar.DAY_OF_MONTH, 0)
        startDate.add(Calendar.MONTH, 0)
        startDate[Calendar.DAY_OF_YEAR] = 1
        startDate[Calendar.HOUR_OF_DAY] = 0
        startDate[Calendar.MINUTE] = 0
        startDate[Calendar.SECOND] = 0
        startDate[Calendar.MILLISECOND] = 0
        return startDate.timeInMillis / 1000
    }

    fun monthStartSeconds(monthAdd: Int): Long {
        val startDate = Calendar.getInstance()
        startDate.timeZone = TimeZone.getTimeZone("UTC")
        startDate.add(Calendar.YEAR, 0)
        // Calendar.add rolls over into other years, so monthAdd -1 in January gives December of
        // the previous year. Setting day 1 then gives that month's first UTC midnight.
        startDate.add(Calendar.MONTH, monthAdd)
        startDate[Calendar.DAY_OF_MONTH] = 1
        startDate[Calendar.HOUR_OF_DAY] = 0
        startDate[Calendar.MINUTE] = 0
        startDate[Calendar.SECOND] = 0
        startDate[Calendar.MILLISECOND] = 0
        return startDate.timeInMillis / 1000
    }

    /**
     * 按类型（ever/week/month/year）和偏移量返回 UTC 下的起止秒数
     * @return Pair<Long, Long>?，类型未知时返回 null
     */
    fun getTimeRange(timeSpan: Int, type: String): Pair<Long, Long>? {
        // timeSpan counts periods from the current one, where 0 is current and -1 is the previous.
        // Each end value is the start second of the range's last day, not its final second.
        return when (type) {
            "ever" -> {
                Pair<Long, Long>(0, todayStartSeconds())
            }

            "week" -> {
                val startDate = Calendar.getInstance()
                startDate.timeZone = TimeZone.getTimeZone("UTC")
                // With Monday as the first day of the week, setting DAY_OF_WEEK to MONDAY resolves
                // to the Monday of the current Monday-to-Sunday week.
                startDate.firstDayOfWeek = Calendar.MONDAY
                startDate[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                startDate[Calendar.HOUR_OF_DAY] = 0
                startDate[Calendar.MINUTE] = 0
                startDate[Calendar.SECOND] = 0
                startDate[Calendar.MILLISECOND] = 0
                // Other weeks are whole multiples of 604,800 seconds from this Monday, so timeSpan
                // -1 spans startWeekSeconds - 604,800 to startWeekSeconds - 86,400, last Monday to
                // last Sunday.
                val startWeekSeconds = startDate.timeInMillis / 1000
                if (timeSpan == 0) {
                    // 如果是这一周，就返回从这周第一天到今天的秒数
                    val todaySeconds = todayStartSeconds()
                    if (todaySeconds >= startWeekSeconds) {
                        Pair<Long, Long>(
                            startWeekSeconds,
                            todaySeconds
                        )
                    } else {
                        // 否则返回到今天为止的最近七天
                        Pair<Long, Long>(todaySeconds - 60 * 60 * 24 * 7, todaySeconds)
                    }
                } else {
                    // 如果是其他星期，就返回这周第一天，和下一周第一天的前一天
                    Pair<Long, Long>(
                        startWeekSeconds + 60 * 60 * 24 * 7 * timeSpan,
                        startWeekSeconds + 60 * 60 * 24 * 7 * (timeSpan + 1) - 60 * 60 * 24
                    )
                }
            }

            "month" -> {
                if (timeSpan == 0) {
                    // 如果是这个月的话，就返回从这个月的第一天到今天的秒数
                    Pair<Long, Long>(monthStartSeconds(timeSpan), todayStartSeconds())
                } else {
                    // 下个月前一天的秒数
                    Pair<Long, Long>(
                        monthStartSeconds(timeSpan),
                        monthStartSeconds(timeSpan + 1) - 60 * 60 * 24
                    )
                }
            }

            "year" -> {
                // The current year runs from January 1 to today, and other years end at the start
                // of December 31, one day before the next year's start.
                if (timeSpan == 0) {
                    Pair<Long, Long>(yearStartSeconds(timeSpan), todayStartSeconds())
                } else {
                    Pair<Long, Long>(
                        yearStartSeconds(timeSpan),
                        yearStartSeconds(timeSpan + 1) - 60 * 60 * 24
                    )
                }
            }

            else -> {
                // The type match is case-sensitive, so any other string, including "Week", returns
                // null.
                null
            }
        }
    }

    fun highlightHtml(
        context: Context,
        @ColorInt color: Int = Color.parseColor("#eb3471"),
        content: String,
        bold: Boolean = false,
        enlarge: Boolean = false
    ): Spanned {
        // 在内容前加零宽连接符，并把 em 标签换成自定义的高亮标签
        var str = "&zwj;$content"
        // Only the exact lowercase <em> and </em> are rewritten, so variants such as <EM> or <em
        // class=...> are not turned into SNHighlight tags.
        str = str.replace("<" + "em" + ">", "<SNHighlight>")
        str = str.replace("</" + "em" + ">", "</SNHighlight>")
        return Html.fromHtml(str, null, HighlightTagHandler(context, color, bold, enlarge))
    }

    /**
     * 将textView中的指定内容高亮
     * @param textView TextView
     * @param spans Array<String>
     * @param ignoreCase Boolean 是否忽略大小写
     * @return Unit
     */
    fun highlightKeywords(textView: TextView?, keyword: String) = highlightKeywords(textView, arrayOf(keyword))

    /**
     * Each keyword is searched separately in a copy of the text. The copy replaces the TextView's
     * text only at the end, so an exception caught below leaves the original text in place.
     */
    fun highlightKeywords(
        textView: TextView?,
        spans: Array<String>?,
        ignoreCase: Boolean = false,
        matchWholeWord: Boolean = false,
        highlightStyles: List<String>? = null,
        @ColorInt color: Int = Color.parseColor("#eb4b80"),
        click: ((text: String) -> Unit)? = null
    ) {
        var highlightColor = color
        try {
            // Returns without changes on a null TextView or text, on blank text, or on a null or
            // empty keyword array.
            if (textView?.text == null) return
            if (textView.text.isNullOrBlank() || spans == null || spans.isEmpty()) return
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The
            // transparent highlight color hides the press background, and the link color matches
            // the highlight color.
            if (click != null) {
                textView.highlightColor = Color.TRANSPARENT
                textView.setLinkTextColor(highlightColor)
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            val style = SpannableString(textView.text)
            for (span in spans) {
                if (span.isNullOrEmpty()) continue
                // Pattern.quote makes regex characters in the keyword literal, so "c++" matches
                // only that text. The \b boundaries keep "cat" from matching inside "concat".
                val pattern = if (matchWholeWord) {
                    Pattern.compile(
                        "\\b" + Pattern.quote(span) + "\\b",
                        if (ignoreCase) Pattern.CASE_INSENSITIVE else 0
                    )
                } else {
                    Pattern.compile(
                        Pattern.quote(span),
                        if (ignoreCase) Pattern.CASE_INSENSITIVE else 0
                    )
                }
                val matcher = pattern.matcher(style)
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    style.setSpan(
                        ForegroundColorSpan(highlightColor),
                        start,
                        end,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // runCatching limits a failure here to the remaining extra styles of this
                    // match. The color span already set and the click span below are still
                    // applied. Style names other than underline, strike_through and bold_style map
                    // to null.
                    kotlin.runCatching {
                        if (!highlightStyles.isNullOrEmpty()) {
                            for (rv in highlightStyles) {
                                val s: CharacterStyle? = when (rv) {
                                    "underline" -> ThicknessUnderlineSpan(highlightColor, 3f)
                                    "strike_through" -> StrikethroughSpan()
                                    "bold_style" -> StyleSpan(Typeface.BOLD)
                                    else -> null
                                }
                                style.setSpan(
                                    s,
                                    start,
                                    end,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                        }
                    }
                    if (click != null) {
                        // The click span carries the keyword as given, not the matched text, so
                        // with ignoreCase a keyword "Cat" matching "cat" passes "Cat" to the
                        // callback.
                        style.setSpan(
                            ClickableTextSpan(span, click),
                            start,
                            end,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }
            textView.text = style
        } catch (e: Throwable) {
        }
    }
}
