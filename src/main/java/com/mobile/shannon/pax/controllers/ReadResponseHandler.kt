/*
 * Applies one read result to the target, and which constructor built the handler decides how. For
 * a Book, it copies the response parts and gives each part the book id and running character
 * offsets. It then stores each part's text, the joined text and the book itself, and records the
 * book in BookCacheHistory. For a ReadMarkFragment, it may pick a mark type from the counts and
 * then reloads the fragment. The immediate flag decides whether storage blocks the calling thread
 * through runBlocking or is launched in GlobalScope on Dispatchers.IO.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.read.BookPartContent
import com.mobile.shannon.pax.entity.read.ReadBookResponse
import com.mobile.shannon.pax.entity.read.ReadMarkNumResponse
import com.mobile.shannon.pax.read.bookread.BookCacheHistory
import com.mobile.shannon.pax.read.readmark.ReadMarkFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * invoke casts its argument to the response type that matches mode, so an argument of the other
 * type throws ClassCastException.
 */
class ReadResponseHandler : (Any?) -> Unit {

    // 0: stores a ReadBookResponse into the target Book, 1: applies a ReadMarkNumResponse to the target ReadMarkFragment
    val mode: Int

    val immediate: Boolean

    /**
     * Holds a Book when mode is 0 and a ReadMarkFragment when mode is 1.
     */
    val target: Any

    constructor(it: Book, immediate: Boolean) {
        this.mode = 0
        this.target = it
        this.immediate = immediate
    }

    constructor(immediate: Boolean, it: ReadMarkFragment) {
        this.mode = 1
        this.immediate = immediate
        this.target = it
    }

    override fun invoke(it: Any?) {
        when (this.mode) {
            0 -> {
                val readBookResponse = it as ReadBookResponse
                val book = this.target as Book
                book.parts = readBookResponse.parts
                // A null or empty list is still assigned to book.parts, but no storing and no
                // history entry follow.
                if (!(book.parts.isNullOrEmpty())) {
                    val buffer = StringBuffer("")
                    book.parts?.forEachIndexed { i, part ->
                        part.bookId = book.bookId
                        // Offsets are cumulative: contents of length 5 and then 3 give the ranges
                        // 0..5 and 5..8.
                        if (i == 0) {
                            part.partStart = 0
                            part.partEnd = part.content.toString().length
                        } else {
                            part.partStart = book.parts!!.get(i - 1).partEnd
                            part.partEnd = part.content.toString().length + part.partStart
                        }
                        buffer.append(part.content)
                        // Each part's text is stored under an id built from its index and the book
                        // id.
                        val partId = BookReadRepository.buildPartId(i, book.bookId)
                        val content = part.content ?: ""
                        val bookPartContent = BookPartContent(partId, content)
                        if (this.immediate) {
                            runBlocking { BookReadRepository.insertPartContent(bookPartContent) }
                        } else {
                            GlobalScope.launch(Dispatchers.IO) { BookReadRepository.insertPartContent(bookPartContent) }
                        }
                    }
                    // When immediate is false, these saves may finish after invoke returns and in
                    // any order relative to the per-part inserts.
                    if (this.immediate) {
                        runBlocking { saveBookPartContentCall(book, buffer) }
                    } else {
                        GlobalScope.launch(Dispatchers.IO) { saveBookPartContentCall(book, buffer) }
                    }
                    if (this.immediate) {
                        runBlocking { BookReadRepository.saveBookToDatabase(book) }
                    } else {
                        GlobalScope.launch(Dispatchers.IO) { BookReadRepository.saveBookToDatabase(book) }
                    }
                    // The history entry is added without waiting for launches that are not
                    // immediate.
                    BookCacheHistory.INSTANCE.addHistory(book.id())
                }
            }
            else -> {
                val readMarkNumResponse: ReadMarkNumResponse = it as ReadMarkNumResponse
                val readMarkFragment: ReadMarkFragment = this.target as ReadMarkFragment
                // The type changes only when immediate is set and the current type is not
                // "bookmark", preferring thought, then question, then highlight. If all counts are
                // zero, the type stays as it was but the counts still update.
                if (this.immediate && readMarkFragment.markType != "bookmark") {
                    if (readMarkNumResponse.thought > 0) {
                        readMarkFragment.markType = "thought"
                        readMarkFragment.updateCounts(readMarkNumResponse)
                    } else {
                        if (readMarkNumResponse.question > 0) {
                            readMarkFragment.markType = "question"
                        } else {
                            if (readMarkNumResponse.highlight > 0) {
                                readMarkFragment.markType = "highlight"
                            }
                        }
                        readMarkFragment.updateCounts(readMarkNumResponse)
                    }
                }
                // Runs for every mode-1 call, even when the type and counts were left untouched.
                readMarkFragment.reloadData()
            }
        }
    }
}
