/*
 * Wraps a remote reading API and the app's local Room tables behind suspend calls. Most network
 * methods run one getService() call through ApiCallHelper.executeWithRetry, pass the success
 * payload to an optional callback, and return the ServiceUtil result so callers can still inspect
 * failures. The database methods handle cached books, per-part content keyed by buildPartId, and
 * stored read responses; they catch Throwable and log it or drop it instead of rethrowing.
 * loadReadResponse and loadBookPartsOrFetch read the database first and use its contents to decide
 * whether to fetch. BookCacheHistory is shared state: saveBookToDatabase keeps only the books
 * whose ids it lists, so adding to or removing from it decides which rows survive the next save.
 */
package com.mobile.shannon.pax.controllers

import android.util.Log
import com.mobile.pitaya.appwriter.AppWriterSupplier
import com.mobile.shannon.base.service.ApiCallHelper
import com.mobile.shannon.base.service.ServiceUtil
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.database.PaxRoomDatabase
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.read.BookPartContent
import com.mobile.shannon.pax.entity.read.ReadResponse
import com.mobile.shannon.pax.read.bookread.BookCacheHistory
import app.dao.BlurPrefsHelper
import app.dao.BookDaoHolder
import app.dao.ReadResponseDaoHolder
import app.dao.deleteAllBook
import app.dao.deletePartContent
import app.dao.getPartContent
import app.dao.insertPartContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.ReadApi
import app.network.DiscoverApi
import app.network.ServiceLocator
import com.mobile.shannon.pax.entity.discover.RecentRecord

/**
 * Because this is a Kotlin object, one instance per process holds the lazy service and the DAOs,
 * and every retry call passes it to executeWithRetry as this.
 */
object BookReadRepository : BaseApiController() {

    /**
     * The service is built the first time value is read and reused after that; lazy's default mode
     * synchronizes that first build across threads.
     */
    private val serviceLazy = lazy(AppWriterSupplier(20))

    private val bookDao: BookDaoHolder
    private val partContentDao: BlurPrefsHelper
    val readResponseDao: ReadResponseDaoHolder

    /**
     * Runs on the first access to the object, so the DAOs are assigned before any method can use
     * them.
     */
    init {
        val db = PaxRoomDatabase.converters.getDatabase()
        bookDao = db.wordDao
        partContentDao = db.bookDao
        readResponseDao = db.responseDao
    }

    fun getService(): ReadApi {
        // The cast throws ClassCastException if the supplier produces something that is not a
        // ReadApi.
        return serviceLazy.value as ReadApi
    }

    /**
     * searchType defaults to "my", and null paging arguments are forwarded to getBookList
     * unchanged.
     */
    suspend fun requestBookList(
        sortType: String,
        dispatchType: String,
        searchType: String = "my",
        page: Int? = null,
        pageSize: Int? = null,
        version: Int? = null,
        callback: ((Any?) -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().getBookList(sortType, dispatchType, searchType, page, pageSize, version)
        }
        // The callback runs only on SuccessResult, on the calling coroutine, before the result is
        // returned; its return value is ignored and failures reach the caller only through the
        // returned result.
        if (result is SuccessResult && callback != null) {
            callback.invoke(result.data)
        }
        return result
    }

    /**
     * searchApiKey has no default even though earlier parameters do, so callers that skip those
     * defaults must pass it by name; pageSize comes before page here, matching the order
     * searchBook takes them.
     */
    suspend fun requestBookSearch(
        query: String,
        sortType: String,
        dispatchType: String,
        searchType: String,
        pageSize: Int?,
        page: Int?,
        version: Int?,
        syncFetchDescending: Boolean = false,
        searchBaseUrl: String? = null,
        searchApiKey: String?,
        callback: ((Any?) -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().searchBook(
                query,
                sortType,
                dispatchType,
                searchType,
                pageSize,
                page,
                version,
                syncFetchDescending,
                searchBaseUrl,
                searchApiKey
            )
        }
        if (result is SuccessResult && callback != null) {
            callback.invoke(result.data)
        }
        return result
    }

    suspend fun requestDiscoverQa(
        page: Int,
        pageSize: Int,
        callback: ((Any?) -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().getQaList(page, pageSize)
        }
        if (result is SuccessResult) {
            callback?.invoke(result.data)
        }
        return result
    }

    /**
     * The callback gets no payload, so a caller that needs the notifications must read them from
     * the returned result.
     */
    suspend fun requestNotification(
        pageSize: Int,
        wordList: String,
        callback: (() -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().getNotification(pageSize, wordList)
        }
        if (result is SuccessResult) {
            callback?.invoke()
        }
        return result
    }

    suspend fun requestRefresh(
        pageSize: Int,
        ifNext: Boolean,
        callback: ((Any?) -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().refresh(pageSize, ifNext)
        }
        if (result is SuccessResult) {
            callback?.invoke(result.data)
        }
        return result
    }

    suspend fun requestBookInfo(
        id: String,
        callback: ((Any?) -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().getBookInfo(id)
        }
        if (result is SuccessResult && callback != null) {
            callback.invoke(result.data)
        }
        return result
    }

    suspend fun requestBookDetail(
        id: String,
        callback: ((Any?) -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().getBookDetail(id)
        }
        if (result is SuccessResult && callback != null) {
            callback.invoke(result.data)
        }
        return result
    }

    suspend fun requestBookShelf(
        id: String,
        callback: ((Any?) -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().getBookShelf(id)
        }
        if (result is SuccessResult && callback != null) {
            callback.invoke(result.data)
        }
        return result
    }

    /**
     * getBookPart takes partIndex first, so the arguments are reordered from this method's
     * signature.
     */
    suspend fun requestBookPart(
        bookId: String,
        bookType: String,
        partIndex: Int,
        callback: ((Any?) -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().getBookPart(partIndex, bookId, bookType)
        }
        if (result is SuccessResult && callback != null) {
            callback.invoke(result.data)
        }
        return result
    }

    suspend fun requestPageRange(
        pageSize: Int,
        partSize: Int,
        callback: ((Any?) -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().getPageRange(pageSize, partSize)
        }
        if (result is SuccessResult && callback != null) {
            callback.invoke(result.data)
        }
        return result
    }

    /**
     * Only taskId is required; any filter left at its default reaches readSearch as null.
     */
    suspend fun requestReadSearch(
        docId: String? = null,
        bookId: String? = null,
        taskId: String,
        point: Int? = null,
        start: Int? = null,
        end: Int? = null,
        type: String? = null,
        page: Int? = null,
        pageSize: Int? = null,
        markId: String? = null,
        callback: ((Any?) -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().readSearch(docId, bookId, taskId, point, start, end, type, page, pageSize, markId)
        }
        if (result is SuccessResult && callback != null) {
            callback.invoke(result.data)
        }
        return result
    }

    suspend fun requestReadMark(
        docsId: String,
        markId: String,
        callback: ((Any?) -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().getReadMark(docsId, markId)
        }
        if (result is SuccessResult && callback != null) {
            callback.invoke(result.data)
        }
        return result
    }

    suspend fun submitReadRange(
        docId: String,
        bookId: String,
        start: Int,
        end: Int,
        type: String,
        callback: (() -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            // The third argument to submitReadRange is always null from this method.
            getService().submitReadRange(docId, bookId, null, start, end, type)
        }
        if (result is SuccessResult && callback != null) {
            callback.invoke()
        }
        return result
    }

    suspend fun requestHistory(
        pageSize: Int,
        callback: (() -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().getHistory(pageSize)
        }
        if (result is SuccessResult) {
            callback?.invoke()
        }
        return result
    }

    suspend fun requestBookById(
        id: Int,
        callback: ((Any?) -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().getBookById(id)
        }
        if (result is SuccessResult && callback != null) {
            callback.invoke(result.data)
        }
        return result
    }

    /**
     * This is one of the few request methods with a failure hook: onError runs for any result that
     * is not a SuccessResult.
     */
    suspend fun requestCount(
        pageSize: Int,
        type: Int? = null,
        onError: (() -> Any?)? = null,
        callback: ((Any?) -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().getCount(pageSize, type)
        }
        if (result is SuccessResult) {
            // The elvis branch is an empty run block, so a null callback or a callback that
            // returns null has no further effect.
            callback?.invoke(result.data) ?: run {}
        } else if (onError != null) {
            onError()
        }
        return result
    }

    /**
     * Like requestBookPart, this passes partIndex to the service first.
     */
    suspend fun requestPartComment(
        bookId: String,
        comment: String,
        partIndex: Int,
        callback: ((Any?) -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().getPartComment(partIndex, bookId, comment)
        }
        if (result is SuccessResult && callback != null) {
            callback.invoke(result.data)
        }
        return result
    }

    suspend fun requestSampleRead(
        taskId: String,
        docId: String,
        callback: ((Any?) -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            // The middle argument to getSampleRead is always null here.
            getService().getSampleRead(taskId, null, docId)
        }
        if (result is SuccessResult) {
            callback?.invoke(result.data)
        }
        return result
    }

    suspend fun requestPaperCheck(
        paperId: Long,
        page: Int,
        pageSize: Int,
        callback: ((Any?) -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().getPaperCheck(paperId, page, pageSize)
        }
        if (result is SuccessResult) {
            callback?.invoke(result.data)
        }
        return result
    }

    /**
     * Unlike its siblings, this returns Unit, so a caller learns of success only through the
     * callback being invoked.
     */
    suspend fun requestReadResponse(
        page: Int?,
        pageSize: Int?,
        entityId: String,
        text: String,
        callback: ((Any?) -> Any?)?,
    ) {
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().getReadContent(entityId, text, page, pageSize)
        }
        if (result is SuccessResult && callback != null) {
            callback.invoke(result.data)
        }
    }

    /**
     * The caller gets no signal of whether the row was written.
     */
    suspend fun insertPartContent(partContent: BookPartContent) {
        try {
            partContentDao.insertPartContent(partContent)
        } catch (e: Throwable) {
            // Failures are ignored.
        }
    }

    /**
     * The key joins bookId and partIndex with an underscore, for example bookId "abc" and index 3
     * give "abc_3"; queryBookPartContent and deleteBookFromDatabase build the same key, so
     * changing the format strands rows already stored.
     */
    fun buildPartId(partIndex: Int, bookId: String): String {
        return "${bookId}_$partIndex"
    }

    suspend fun queryBookPartContent(
        bookId: String,
        partIndex: Int,
        callback: ((BookPartContent?) -> Unit)?
    ): BookPartContent? {
        return try {
            val id = buildPartId(partIndex, bookId)
            // The callback receives whatever the DAO returns, including null when no row matches;
            // in the catch branch it is also called, with null, so a callback-only caller always
            // hears back.
            partContentDao.getPartContent(id).also { callback?.invoke(it) }
        } catch (e: Throwable) {
            callback?.invoke(null)
            Log.e("pitaya", "queryBookPartContentFromDatabase error.")
            null
        }
    }

    /**
     * The row is inserted before pruning, so the new book is deleted in the same pass unless its
     * id is already in BookCacheHistory. For example, with history {A} and stored {A, B}, saving C
     * inserts C, then deletes B and C and leaves only A.
     */
    suspend fun saveBookToDatabase(book: Book) {
        Log.e("pitaya", "jdoe: saveBookToDatabase ${book.id()}")
        try {
            bookDao.insertBook(book)
            // A null list returns from the function right after the insert, and nothing is pruned.
            val books = bookDao.getAll() ?: return
            // Stored books that are not in the cache history are removed.
            for (dbBook in books) {
                if (BookCacheHistory.INSTANCE.getHistory().contains(dbBook.id())) {
                    continue
                }
                bookDao.deleteBook(dbBook)
            }
        } catch (e: Throwable) {
            Log.e("pitaya", "saveBookToDatabase error.")
        }
    }

    /**
     * Returns null both when no row matches and when the query throws, so callers cannot tell
     * these cases apart.
     */
    suspend fun queryBookLocal(bookId: String): Book? {
        return try {
            bookDao.getBook(bookId = bookId)
        } catch (e: Throwable) {
            Log.e("pitaya", "queryBookLocal error.")
            null
        }
    }

    suspend fun queryAllBooks(
        callback: ((List<Book>) -> Unit)?
    ): List<Book>? {
        return try {
            val allBooks = bookDao.getAll()
            // The callback runs only for a non-null list; on an exception it is not called and
            // null is returned.
            allBooks.also { if (it != null) callback?.invoke(it) }
        } catch (e: Throwable) {
            Log.e("pitaya", "queryAllBookFromDatabase error.")
            null
        }
    }

    /**
     * The history entry is removed first, so even if a later delete fails, the next
     * saveBookToDatabase will prune this book.
     */
    suspend fun deleteBookFromDatabase(book: Book) {
        try {
            BookCacheHistory.INSTANCE.removeHistory(book.id())
            // Part keys come from positions in book.parts combined with book.id(); if parts is
            // null, no part rows are deleted.
            book.parts?.forEachIndexed { partIndex, _ ->
                partContentDao.deletePartContent(partId = buildPartId(partIndex, book.id()))
            }
            bookDao.deleteBook(book)
        } catch (e: Throwable) {
            Log.e("pitaya", "deleteBookFromDatabase error.")
        }
    }

    /**
     * The steps run in order inside one try: history, then part contents, then books. A failure
     * partway through leaves the later tables untouched.
     */
    suspend fun clearBookCache() {
        try {
            BookCacheHistory.INSTANCE.clearHistory()
            partContentDao.deleteAllBook()
            bookDao.deleteAllBook()
        } catch (e: Throwable) {
            Log.e("pitaya", "deleteAllBookFromDatabase error.")
        }
    }

    suspend fun clearReadResponses(
        callback: (() -> Any?)?
    ) {
        try {
            readResponseDao.deleteAllRead()
            // The callback runs only after deleteAllRead returns without throwing.
            callback?.invoke()
        } catch (e: Throwable) {
            Log.e("pitaya", "deleteAllBookFromDatabase error.")
        }
    }

    suspend fun queryReadResponse(
        localId: String
    ): ReadResponse? {
        return try {
            // localId has the form entityType_bookId, as built in loadReadResponse.
            readResponseDao.getRead(localId = localId)
        } catch (e: Throwable) {
            Log.e("pitaya", "queryReadFromDatabase error.")
            null
        }
    }

    suspend fun queryAllReadResponses(
        callback: ((List<ReadResponse>) -> Any?)?
    ): List<ReadResponse>? {
        return try {
            val allRead = readResponseDao.getAllRead()
            allRead.also { if (it != null) callback?.invoke(it) }
        } catch (e: Throwable) {
            Log.e("pitaya", "queryAllReadFromDatabase error.")
            null
        }
    }

    suspend fun deleteReadResponse(
        read: ReadResponse, callback: (() -> Any?)?
    ) {
        try {
            // The callback runs only after deleteRead returns without throwing.
            readResponseDao.deleteRead(read)
            callback?.invoke()
        } catch (e: Throwable) {
            Log.e("pitaya", "deleteReadFromDatabase error.")
        }
    }

    /**
     * A bookId of "-1" returns null with no database or network access. Otherwise localId joins
     * entityType and bookId, for example "transcript" and "42" give "transcript_42". Only
     * transcripts are served from the database: a stored copy with nodes goes to
     * onLoadFromDatabase, then a fresh copy is fetched and goes to onFetchSuccess. Any other case
     * goes through the server-only branch, which fills in localId and localName and calls
     * onLoadFromServer.
     */
    suspend fun loadReadResponse(
        entityType: String,
        bookId: String,
        localName: String? = null,
        onLoadFromDatabase: ((ReadResponse) -> Unit)? = null,
        onFetchSuccess: ((ReadResponse) -> Unit)? = null,
        onLoadFromServer: ((ReadResponse) -> Unit)? = null,
    ): ServiceUtil? {
        if (bookId == "-1") {
            return null
        }

        val localId = "${entityType}_${bookId}"
        // The database is queried for every entity type, but the result is used only when
        // entityType is "transcript".
        val queryResult = queryReadResponse(localId)
        val queryFromDatabase = entityType == "transcript"
        if (!queryFromDatabase || queryResult == null || queryResult.nodes.isNullOrEmpty()) {
            val result = ApiCallHelper.executeWithRetry(this) {
                getService().getReadResponse(entityType, null, bookId)
            }
            if (result is SuccessResult) {
                // The cast sits outside any try, so a payload that is not a ReadResponse throws to
                // the caller.
                val read = result.data as ReadResponse
                read.localId = localId
                read.localName = localName
                onLoadFromServer?.invoke(read)
                // Transcripts with content are stored locally in the background.
                if (queryFromDatabase && bookId.isNotBlank() && !read.nodes.isNullOrEmpty()) {
                    // The insert runs in GlobalScope on the IO dispatcher, so it is not cancelled
                    // with the caller, it may finish after this method returns, and exceptions it
                    // throws are not caught here.
                    GlobalScope.launch(Dispatchers.IO) {
                        readResponseDao.insertRead(read)
                    }
                }
            }
            return result
        }
        Log.e("pitaya", "jdoe queryReadFromDatabase success: $localId")
        onLoadFromDatabase?.invoke(queryResult)
        // In this branch the network call still runs after the cached copy is delivered, so
        // callers see up to two deliveries, cached first.
        val result = ApiCallHelper.executeWithRetry(this) {
            getService().getReadResponse(entityType, null, bookId)
        }
        if (result is SuccessResult && onFetchSuccess != null) {
            // The payload passed here does not get localId or localName set, and it is not written
            // to the database.
            onFetchSuccess.invoke(result.data as ReadResponse)
        }
        return result
    }

    /**
     * fetchFromServer does not pick the branch; it is only handed to ReadResponseHandler. The
     * branch depends on the stored copy alone.
     */
    suspend fun loadBookPartsOrFetch(
        book: Book,
        fetchFromServer: Boolean = false,
        callback: ((Book) -> Any?)?
    ) {
        val localBook = queryBookLocal(book.bookId)
        val localParts = localBook?.parts
        // The stored parts are reused only when the stored book exists, has non-empty parts, has
        // exactly book.partNum parts, and matches book.version. For example, 5 parts with version
        // 3 on both sides reuse the cache, while 4 stored parts or version 2 go to the server.
        val queryFromDatabase = localBook != null && !localParts.isNullOrEmpty() && localParts.size == book.partNum && localBook.version == book.version
        if (queryFromDatabase) {
            Log.e("pitaya", "jdoe: query book content from database")
            // The !! cannot throw here because queryFromDatabase already requires localBook to be
            // non-null.
            book.parts = localBook!!.parts
            // Recording the id keeps this book's row when a later saveBookToDatabase prunes.
            BookCacheHistory.INSTANCE.addHistory(book.id())
        } else {
            Log.e("pitaya", "jdoe: query book content from server")
            requestComments(
                page = 0,
                pageSize = Int.MAX_VALUE,
                bookId = book.bookId,
                bookType = book.type(),
                callback = ReadResponseHandler(book, fetchFromServer)
            )
        }
        // Runs in both branches, including after a failed server request, in which case book.parts
        // may be unchanged.
        callback?.invoke(book)
    }

    suspend fun requestComments(
        page: Int?,
        pageSize: Int?,
        bookId: String,
        bookType: String,
        callback: ((Any?) -> Any?)?
    ): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) {
            // getBookParts takes bookType before bookId, the reverse of this method's parameter
            // order.
            getService().getBookParts(bookType, bookId, page, pageSize)
        }
        if (result is SuccessResult && callback != null) {
            callback.invoke(result.data)
        }

        return result
    }

    // The calls above under the names the reading, audio, video and discover screens use.

    suspend fun loadBookParts(book: Book, callback: ((Any?) -> Any?)?) = loadBookPartsOrFetch(book, false, callback)

    /**
     * Behaves exactly like requestComments, under a second name.
     */
    suspend fun requestBookContent(page: Int?, pageSize: Int?, bookId: String, bookType: String, callback: ((Any?) -> Any?)?) =
        requestComments(page, pageSize, bookId, bookType, callback)

    suspend fun syncReadRecord(
        entityType: String,
        bookId: String,
        localName: String?,
        onLoadFromDatabase: ((ReadResponse) -> Unit)?,
        onFetchSuccess: ((ReadResponse) -> Unit)?,
        onLoadFromServer: ((ReadResponse) -> Unit)?
    ) = loadReadResponse(entityType, bookId, localName, onLoadFromDatabase, onFetchSuccess, onLoadFromServer)

    /**
     * This shared helper holds the retry-then-callback pattern for the shorter methods below; the
     * callback runs only on SuccessResult.
     */
    private suspend fun request(callback: ((Any?) -> Any?)?, call: suspend () -> Any?): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this, call)
        if (result is SuccessResult) {
            callback?.invoke(result.data)
        }
        return result
    }

    suspend fun requestVideoInfo(type: String, id: String, partId: Int?, setEnLabel: Boolean?, setSegment: Boolean?, callback: ((Any?) -> Any?)?) =
        request(callback) { getService().getRead(type, id, partId, setEnLabel, setSegment) }

    /**
     * Forwards to requestVideoInfo with no part id and both flags null.
     */
    suspend fun loadReadTarget(type: String, targetId: String, callback: ((Any?) -> Any?)?) =
        requestVideoInfo(type, targetId, null, null, null, callback)

    /**
     * No callback is given, so the data is available only from the returned result.
     */
    suspend fun fetchDocs(type: String, pageId: String) = requestVideoInfo(type, pageId, null, null, null, null)

    /**
     * The last two arguments to getSubtitle are always null.
     */
    suspend fun requestBookPartList(ownerId: String, details: String, partId: Int, callback: ((Any?) -> Any?)?) =
        request(callback) { getService().getSubtitle(ownerId, details, partId, null, null) }

    /** The catalogue of a book (discover/bookCatalogue), a List<BookCatalogue>. */
    suspend fun requestBookCatalogueList(bookId: String, callback: ((Any?) -> Any?)?) =
        request(callback) { FetchBookCoroutine(bookId)() }

    /**
     * Always asks getDiscoverStream with 0 as its third argument and passes no callback.
     */
    suspend fun requestBookCatalogue(docType: String, docId: String) =
        request(null) { getService().getDiscoverStream(docId, docType, 0) }

    /**
     * All ten filters are forwarded to getMarkList in the same order and may each be null.
     */
    suspend fun requestQaList(
        readId: String?,
        readType: String?,
        filter: String?,
        startIdx: Int?,
        endIdx: Int?,
        position: Int?,
        searchContent: String?,
        start: Int?,
        limit: Int?,
        type: String?,
        callback: ((Any?) -> Any?)?
    ) = request(callback) { getService().getMarkList(readId, readType, filter, startIdx, endIdx, position, searchContent, start, limit, type) }

    /**
     * markId is passed as the pageSize of the four-argument requestCount, with null for the type;
     * for example, a null markId becomes requestCount(0, null, onError, callback).
     */
    suspend fun requestCount(markId: Int?, onError: (() -> Any?)?, callback: ((Any?) -> Any?)?) =
        requestCount(markId ?: 0, null, onError, callback)

    // Deletes one read mark.
    suspend fun deleteBook(id: Int, onError: (() -> Any?)?, onSuccess: ((Any?) -> Any?)?): ServiceUtil {
        val result = ApiCallHelper.executeWithRetry(this) { getService().getHistory(id) }
        // Exactly one of the two callbacks runs for each call, and either one may be null.
        if (result is SuccessResult) onSuccess?.invoke(result.data) else onError?.invoke()
        return result
    }

    // Reports the item as recently read.
    suspend fun recordRead(type: String, id: String) = request(null) {
        // This call goes through a DiscoverApi obtained from ServiceLocator rather than
        // getService(), still with retry and no callback.
        ServiceLocator.getService(DiscoverApi::class.java).reportRecentRecord(RecentRecord(type = type, res_id = id))
    }

    /**
     * Returns this same object for callers that expect an instance accessor.
     */
    val instance: BookReadRepository get() = this
}
