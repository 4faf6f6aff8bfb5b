/*
 * Orders documents, word entries, strings, pairs, paper check results or files, with the element
 * type and the direction both fixed by sortType. One comparator suits one list whose elements all
 * match the type its sortType case casts to; a mismatched element makes the cast throw
 * ClassCastException. Descending cases swap the arguments rather than negating the result.
 * Kotlin's compareValues puts null before any value, so ascending cases put null keys first and
 * swapped cases put them last. Any sortType outside 0 to 21, negatives included, orders Files
 * newest lastModified first.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.dictionary.WordInfo
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.pitayaservice.PaperCheckResult
import java.io.File
import java.util.Locale

// sortType selects which ordering this comparator applies.
class DocComparator(val sortType: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return when (sortType) {
            0 -> {
                val docA = a as PaxDoc
                val docB = b as PaxDoc
                // Newest update first: update times 5 and 9 give compareValues(9, 5) > 0, so the
                // document with 9 sorts ahead. Cases 2 and 4 order the same way.
                compareValues(docB.metadata?.updateTime(), docA.metadata?.updateTime())
            }

            1 -> {
                val docA = a as PaxDoc
                val docB = b as PaxDoc
                // Title ascending; a document with no metadata or a null title comes first.
                compareValues(docA.metadata?.title(), docB.metadata?.title())
            }

            2 -> {
                val docA = a as PaxDoc
                val docB = b as PaxDoc
                compareValues(docB.metadata?.updateTime(), docA.metadata?.updateTime())
            }

            3 -> {
                val docA = a as PaxDoc
                val docB = b as PaxDoc
                // Newest creation time first.
                compareValues(docB.metadata?.createTime(), docA.metadata?.createTime())
            }

            4 -> {
                val docA = a as PaxDoc
                val docB = b as PaxDoc
                compareValues(docB.metadata?.updateTime(), docA.metadata?.updateTime())
            }

            5 -> {
                val wordA = a as WordInfo
                val wordB = b as WordInfo
                // Cases 5 to 9 compare WordInfo by add_time or word; 5 and 6 ascend, while 7, 8
                // and 9 descend.
                compareValues(wordA.add_time, wordB.add_time)
            }

            6 -> {
                val wordA = a as WordInfo
                val wordB = b as WordInfo
                compareValues(wordA.word, wordB.word)
            }

            7 -> {
                val wordA = a as WordInfo
                val wordB = b as WordInfo
                compareValues(wordB.add_time, wordA.add_time)
            }

            8 -> {
                val wordA = a as WordInfo
                val wordB = b as WordInfo
                compareValues(wordB.word, wordA.word)
            }

            9 -> {
                val wordA = a as WordInfo
                val wordB = b as WordInfo
                compareValues(wordB.add_time, wordA.add_time)
            }

            10 -> {
                val strA = a as String
                val strB = b as String
                // Cases 10, 11 and 12 ignore case: "Banana" and "apple" become "banana" and
                // "apple", so "apple" comes first. Locale.ROOT keeps the lowercasing the same
                // whatever the device language.
                val lowerA = strA.lowercase(Locale.ROOT)
                compareValues(lowerA, strB.lowercase(Locale.ROOT))
            }

            11 -> {
                val strA = a as String
                val strB = b as String
                val lowerA = strA.lowercase(Locale.ROOT)
                compareValues(lowerA, strB.lowercase(Locale.ROOT))
            }

            12 -> {
                val strA = a as String
                val strB = b as String
                val lowerA = strA.lowercase(Locale.ROOT)
                compareValues(lowerA, strB.lowercase(Locale.ROOT))
            }

            // Ascending by the pair's second value cast to Int?; case 16 does the same, and a
            // second value that is not an Int throws.
            13 -> compareValues(
                (a as Pair<*, *>).second as Int?,
                (b as Pair<*, *>).second as Int?
            )

            // Case-sensitive by UTF-16 code unit, so "Zoo" sorts before "apple"; 17 repeats this
            // and 15 and 18 reverse it.
            14 -> compareValues(a as String, b as String)
            15 -> compareValues(b as String, a as String)
            16 -> compareValues(
                (a as Pair<*, *>).second as Int?,
                (b as Pair<*, *>).second as Int?
            )

            17 -> compareValues(a as String, b as String)
            18 -> compareValues(b as String, a as String)
            // Newest create_time_unix first.
            19 -> compareValues(
                (b as PaperCheckResult).create_time_unix,
                (a as PaperCheckResult).create_time_unix
            )

            // Ascending by the pair's first value cast to Int?; case 21 is identical.
            20 -> compareValues(
                (a as Pair<*, *>).first as Int?,
                (b as Pair<*, *>).first as Int?
            )

            21 -> compareValues(
                (a as Pair<*, *>).first as Int?,
                (b as Pair<*, *>).first as Int?
            )

            else -> (b as File).lastModified().compareTo((a as File).lastModified())
        }
    }
}
