package com.mobile.shannon.pax.widget.getwordtextview

import java.io.Serializable

data class SegmentationInfo(val start: Int, val end: Int, val content: String? = null, val tag: String? = null, val index: Int = -1) : Serializable {
  /**
   * Reads a tag of the form "first|second" as a pair of numbers; parts that can't be read become -1.
   */
  fun parseTagRange(): Pair<Long, Long> {
    if (tag.isNullOrBlank()) {
      return Pair(-1L, -1L)
    }
    // Only the first two pieces are read, so "3|7|9" gives (3, 7); "5|" gives (5, -1) because the
    // empty second piece fails to parse.
    return if (tag.contains("|")) {
      val split = tag.split("|")
      val first = try {
        split[0].toLong()
      } catch (e: Throwable) {
        -1L
      }
      // A tag such as "|" splits into two empty strings, so both sides fall back to -1 here.
      val second = try {
        split[1].toLong()
      } catch (e: Throwable) {
        -1L
      }
      Pair(first, second)
    } else {
      Pair(-1L, -1L)
    }
  }
}
