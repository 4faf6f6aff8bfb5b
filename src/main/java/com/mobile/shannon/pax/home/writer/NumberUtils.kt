package com.mobile.shannon.pax.home.writer

import com.mobile.shannon.pax.util.LanguageUtils

/**
 * Short forms of large counts.
 */
object NumberUtils {

    enum class AbbreviateLength(val digits: Int) { FOUR_DIGITS(4) }

    /** A number longer than [length] digits is shown in 万 (Chinese) or K, one decimal: 123456 gives "12.3万" or "123.5K". */
    fun getAbbreviateNumber(number: Long, length: AbbreviateLength): String {
        if (number.toString().length <= length.digits) return number.toString()
        return if (LanguageUtils.isChinese()) "%.1f万".format(number / 10000.0) else "%.1fK".format(number / 1000.0)
    }
}
