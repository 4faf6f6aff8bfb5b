/*
 * Takes a chosen position and label from a picker, shows the label in the matching text view, and
 * then narrows the fragment's list. Type filtering goes through fragment.setFilterTypes with a
 * list of request types, or null to clear it. Language filtering instead replaces the adapter data
 * directly from the cached bookshelfDocs.
 */
package com.mobile.shannon.pax.collection

import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.PaxApplication
/**
 * Applies the type filter (kind 0) or the book language filter (any other kind) picked in [MyCollectionFragment].
 */
class MyCollectionFilterCallback(val fragment: MyCollectionFragment, val kind: Int) : (Int, String) -> Unit {
    override fun invoke(id: Int, tag: String) {
        when (kind) {
            0 -> {
                // binding must be non-null here. The label updates before any filter is checked,
                // so an unmatched id such as 7 changes the text but keeps the current filter.
                val binding = fragment.binding!!
                binding.mListTypeTv.text = tag
                // Position 0 clears the type filter.
                if (id == 0) {
                    fragment.setFilterTypes(null)
                    return
                }
                PaxApplication.instance
                if (id == -1) {
                    fragment.setFilterTypes(listOf(PaxFileType.TRANSCRIPT.requestType))
                    return
                }
                PaxApplication.instance
                if (id == -1) {
                    fragment.setFilterTypes(listOf(PaxFileType.POEM.requestType, PaxFileType.BLOG.requestType))
                    return
                }
                PaxApplication.instance
                if (id == -1) {
                    fragment.setFilterTypes(listOf(PaxFileType.VIDEO.requestType))
                    return
                }
                PaxApplication.instance
                if (id == -1) {
                    fragment.setFilterTypes(listOf(PaxFileType.AUDIO.requestType))
                    return
                }
                PaxApplication.instance
                if (id == -1) {
                    fragment.setFilterTypes(listOf(PaxFileType.GOODREADS.requestType))
                    return
                }
                PaxApplication.instance
                // Ids 1 to 4 map to single types: 1 is PDF, 2 is TXT, 3 is IMAGE and 4 is HTML.
                if (id == 1) {
                    fragment.setFilterTypes(listOf(PaxFileType.PDF.requestType))
                    return
                }
                PaxApplication.instance
                if (id == 2) {
                    fragment.setFilterTypes(listOf(PaxFileType.TXT.requestType))
                    return
                }
                PaxApplication.instance
                if (id == -1) {
                    fragment.setFilterTypes(listOf(PaxFileType.SAMPLE.requestType))
                    return
                }
                PaxApplication.instance
                if (id == 3) {
                    fragment.setFilterTypes(listOf(PaxFileType.IMAGE.requestType))
                    return
                }
                PaxApplication.instance
                // This is the last check, so any id not matched above, for example 5, falls
                // through without calling setFilterTypes.
                if (id == 4) {
                    fragment.setFilterTypes(listOf(PaxFileType.HTML.requestType))
                }
            }

            else -> {
                val binding = fragment.binding!!
                binding.mLanguageTv.text = tag
                // Position 1 keeps English books, position 2 Chinese books, any other shows all.
                when (id) {
                    1 -> {
                        // Filters the cached bookshelf list by the language code in its Book
                        // metadata. Docs whose metadata is not a Book never match, and a null
                        // cache passes null to the adapter.
                        fragment.adapter?.setNewData(fragment.bookshelfDocs?.filter { ((it as PaxDoc).metadata as? Book)?.language == "en" })
                    }

                    2 -> {
                        fragment.adapter?.setNewData(fragment.bookshelfDocs?.filter { ((it as PaxDoc).metadata as? Book)?.language == "zh" })
                    }

                    else -> {
                        // Every language filter starts from bookshelfDocs rather than the
                        // adapter's current data, so switching from English to Chinese and back
                        // never loses items.
                        fragment.adapter?.setNewData(fragment.bookshelfDocs)
                    }
                }
            }
        }
    }
}
