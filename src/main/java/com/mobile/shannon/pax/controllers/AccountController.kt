/*
 * Runs a set of network queries in which each suspend method sends one request through
 * executeWithRetry (or execute, for uploadRecentRecord) and, only when the outcome is a
 * SuccessResult, passes its data to the optional callback the caller supplied. Every suspend
 * method returns that outcome object unchanged through apply, so callers can still inspect a
 * failure themselves. Only sendAppWriterRequest and requestWithCallback also run a second callback
 * when the outcome is not a SuccessResult. addRecentRecord is the one non-suspend method: it fires
 * the report on a background coroutine and ignores the outcome.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.pitaya.appwriter.ViewBindingSupplier
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.service.executeWithRetry
import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.aigc.MultiActionLambda
import com.mobile.shannon.pax.discover.CustomContentResponseHandler
import com.mobile.shannon.pax.discover.DiscoverMainObserver
import com.mobile.shannon.pax.discover.book.BooksListConsumer
import com.mobile.shannon.pax.discover.poetrylyrics.PoetryLyricsListCallback
import com.mobile.shannon.pax.discover.sample.SamplesResultCallback
import com.mobile.shannon.pax.discover.transcript.TranscriptsLoadListener
import com.mobile.shannon.pax.entity.discover.RecentRecord
import com.mobile.shannon.pax.read.bookread.BookReadBaseCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.DiscoverApi

object AccountController : BaseApiController() {

    /**
     * The property's getter would otherwise compile to getApi(), which would clash with the
     * explicit getApi() below. Renaming it lets both exist. The lazy delegate builds the
     * DiscoverApi once, on first access, and every later caller shares that instance.
     */
    @get:JvmName("discoverApi")
    val api: DiscoverApi by lazy { ApiFactory.createApi(DiscoverApi::class.java) }

    @JvmStatic
    fun getApi(): DiscoverApi = api

    @JvmStatic
    fun getService(): DiscoverApi = api

    /**
     * 添加发现模块最近阅览记录
     */
    @JvmStatic
    fun addRecentRecord(record: RecentRecord) {
        // GlobalScope is not tied to any lifecycle, so this method returns at once and can be
        // called from non-suspending or Java code. The report runs on the IO dispatcher.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Any exception thrown by the report is caught and ignored, so a failed report
                // produces no error and no result for the caller.
                api.reportRecentRecord(record)
            } catch (e: Exception) {
            }
        }
    }

    /**
     *  查询搜索词关联的英文古诗
     * */
    suspend fun fetchPoetryLyrics(q: String, page: Int, pageSize: Int, callback: PoetryLyricsListCallback?) =
        executeWithRetry { searchPaxPageTask(q, page, pageSize) }.apply {
            // apply returns the result itself, so the caller gets it whether or not the callback
            // ran. A null callback or a non-success outcome invokes nothing.
            if (this is SuccessResult) {
                callback?.invoke(data)
            }
        }

    /**
     * 查询搜索词关联的示例
     */
    suspend fun fetchSampleDetail(q: String, org: String, page: Int, pageSize: Int, callback: SamplesResultCallback?) =
        executeWithRetry { SearchByKeywordPage(q, org, page, pageSize) }.apply {
            if (this is SuccessResult) {
                callback?.invoke(data)
            }
        }

    /**
     * 查询搜索词关联的字幕文稿
     */
    suspend fun fetchTranscriptText(q: String, page: Int, pageSize: Int, callback: TranscriptsLoadListener?) =
        executeWithRetry { searchDocsPage(q, page, pageSize) }.apply {
            if (this is SuccessResult) {
                callback?.invoke(data)
            }
        }

    suspend fun requestAigcContent(q: String, callback: ActivityCallback?) =
        executeWithRetry { FetchSeason(q) }.apply {
            if (this is SuccessResult) {
                callback?.invoke(data)
            }
        }

    suspend fun fetchTranscriptById(page: Int, pageSize: Int, callback: TranscriptsLoadListener?) =
        executeWithRetry { pagedListFetchCall(page, pageSize) }.apply {
            if (this is SuccessResult) {
                callback?.invoke(data)
            }
        }

    suspend fun fetchAigcSummary(q: String, callback: ActivityCallback?) =
        executeWithRetry(loadTranscript(q)).apply {
            if (this is SuccessResult) {
                callback?.invoke(data)
            }
        }

    suspend fun sendAppWriterRequest(supplier: ViewBindingSupplier?, callback: ((Any?) -> Unit)?) =
        executeWithRetry { FetchDiscoverBannerCoroutine()() }.apply {
            if (this is SuccessResult) {
                callback?.invoke(data)
            } else {
                supplier?.invoke()
            }
        }

    /**
     * 根据搜索词和图书类型查询分页
     */
    suspend fun fetchBookInfo(
        type: Int,
        page: Int,
        pageSize: Int,
        q: String,
        org: String,
        field: String?,
        subId: Int?,
        consumer: BooksListConsumer?
    ) = executeWithRetry { loadPagedList(page, pageSize, type, q, org, field, subId) }.apply {
        if (this is SuccessResult) {
            consumer?.invoke(data)
        }
    }

    suspend fun submitList(
        itemList: ArrayList<*>,
        callback: (() -> Unit)?
    ) = executeWithRetry { IdsRequestCoroutine(itemList.map { it as Int }) }.apply {
        if (this is SuccessResult) {
            callback?.invoke()
        }
    }

    suspend fun fetchDiscoverFeed(page: Int, pageSize: Int, handler: CustomContentResponseHandler?) =
        executeWithRetry { FetchPageRangeCoroutine(page, pageSize)() }.apply {
            if (this is SuccessResult) {
                handler?.invoke(data)
            }
        }

    suspend fun fetchCategory(category: Int, initPageNo: Int?, callback: ((Any?) -> Unit)?) =
        executeWithRetry { api.getMobileIndexByTag(null, null, null, category, initPageNo) }.apply {
            if (this is SuccessResult) {
                callback?.invoke(data)
            }
        }

    /**
     * 查询搜索词关联的数据
     */
    suspend fun fetchSearchResults(q: String, page: Int, pageSize: Int, callback: ((Any?) -> Unit)?) =
        executeWithRetry(TagPagedQuery(q, page, pageSize)).apply {
            if (this is SuccessResult) {
                callback?.invoke(data)
            }
        }

    suspend fun fetchPage(callback: DiscoverMainObserver?) =
        executeWithRetry { asyncFetch() }.apply {
            if (this is SuccessResult) {
                callback?.invoke(data)
            }
        }

    suspend fun fetchStatus(callback: ((Any?) -> Unit)?) = executeWithRetry { fetchRecommendedSearchTask() }.apply {
        if (this is SuccessResult) {
            callback?.invoke(data)
        }
    }


    /**
     * 查询书籍阅读页面
     */
    suspend fun fetchBookRead(id: String, org: String, callback: BookReadBaseCallback?) =
        executeWithRetry { FetchItemByIdAndType(id, org) }.apply {
            if (this is SuccessResult) {
                callback?.invoke(data)
            }
        }

    /**
     * 查询具体的英文古诗
     */
    suspend fun fetchPoetryDetail(id: Int, org: Int, callback: PoetryLyricsListCallback?) =
        executeWithRetry { loadPageLambda(id, org) }.apply {
            if (this is SuccessResult) {
                callback?.invoke(data)
            }
        }

    suspend fun requestWithCallback(
        id: String?,
        tenantId: String?,
        errorCallback: (() -> Any?)?,
        callback: ((Any?) -> Any?)?
    ) = executeWithRetry { QueryByIdAndType(id.orEmpty(), tenantId.orEmpty()) }.apply {
        if (this is SuccessResult) {
            callback?.invoke(data)
        } else {
            errorCallback?.invoke()
        }
    }

    suspend fun fetchDiscoverList(page: Int, pageSize: Int, handler: CustomContentResponseHandler?) =
        executeWithRetry { pagedListLoadCall(page, pageSize) }.apply {
            if (this is SuccessResult) {
                handler?.invoke(data)
            }
        }

    suspend fun fetchTimed(page: Int, pageSize: Int, enableRecord: Long?, callback: ((Any?) -> Unit)?) =
        executeWithRetry(loadPaxPage(page, pageSize, enableRecord)).apply {
            if (this is SuccessResult) {
                callback?.invoke(data)
            }
        }

    suspend fun uploadRecentRecord(record: RecentRecord, callback: MultiActionLambda?) =
        execute(false) { api.reportRecentRecord(record) }.apply {
            if (this is SuccessResult) {
                callback?.invoke(data)
            }
        }

    /**
     * 查询搜索词关联的示例
     */
    suspend fun fetchSampleById(sampleId: String, page: Int, pageSize: Int, callback: SamplesResultCallback?) =
        executeWithRetry { PagedTagCoroutine(sampleId, null, page, pageSize) }.apply {
            if (this is SuccessResult) {
                callback?.invoke(data)
            }
        }

    suspend fun fetchSampleList(callback: SamplesResultCallback?) =
        executeWithRetry { FetchAllCoroutine()() }.apply {
            if (this is SuccessResult) {
                callback?.invoke(data)
            }
        }

    suspend fun fetchAigcResult(q: String, callback: ActivityCallback?) =
        executeWithRetry { api.searchAll(q) }.apply {
            if (this is SuccessResult) {
                callback?.invoke(data)
            }
        }

    suspend fun fetchGroup(id: String, call: ListAppendingFunction?) =
        executeWithRetry(SearchQuery(id)).apply {
            if (this is SuccessResult) {
                call?.invoke(data)
            }
        }

    /**
     * 查询图书列表
     */
    suspend fun fetchBookList(
        id: String,
        page: Int,
        pageSize: Int,
        id1: Int?,
        org: String,
        field: String?,
        id3: Int?,
        callback: BooksListConsumer?
    ) = executeWithRetry { searchPagedDocs(id, page, pageSize, id1, org, field, null, id3) }.apply {
        if (this is SuccessResult) {
            callback?.invoke(data)
        }
    }

}
