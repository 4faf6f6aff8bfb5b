/*
 * Wraps one lazily built AlgoRepository client in a singleton and turns each remote generation,
 * history, upload and conversation request into callbacks. Most generation methods follow one
 * path: run the repository call through apiCall, hand the success data (sometimes cast to
 * AlgoResponse or AlgoTextResponse) to the success callback, then call fetchAvailableWordCount;
 * any other result invokes the failure callback. Every method is a suspend function and must run
 * inside a coroutine. Methods that return Any hand back the raw result, so a caller can inspect it
 * beyond the callbacks. The state shared across calls is the client, the word count stored in
 * UserRepository, and a few public mutable fields.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.base.service.ErrorResult
import com.mobile.shannon.base.service.ResponseThrowable
import com.mobile.shannon.base.service.ServiceResult
import com.mobile.shannon.base.service.ServiceFactory
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.service.apiCall
import com.mobile.shannon.pax.CallbackDispatcher
import com.mobile.shannon.pax.aigc.AIGenerateResponseHandler
import com.mobile.shannon.pax.aigc.InvokeCallbackWrapper
import com.mobile.shannon.pax.chat.deepseek.ChatLambda
import com.mobile.shannon.pax.chat.deepseek.HistoryResultCallback
import com.mobile.shannon.pax.entity.algo.AlgoResponse
import com.mobile.shannon.pax.entity.algo.AlgoTextResponse
import com.mobile.shannon.pax.entity.algo.ArticleBodyRequest
import com.mobile.shannon.pax.entity.algo.ArticleOutlineRequest
import com.mobile.shannon.pax.entity.algo.AvailableWordCountResponse
import com.mobile.shannon.pax.entity.algo.ChatConversation
import com.mobile.shannon.pax.entity.algo.ChatMessage
import com.mobile.shannon.pax.entity.algo.WritingPolishRequest
import com.mobile.shannon.pax.share.ShareLambdaSupplier
import com.mobile.shannon.pax.study.writingpolish.HistoryCallback
import com.mobile.shannon.pax.study.writingpolish.WritingPolishCallback
import app.network.AlgoRepository
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.ArrayList

/**
 * A Kotlin object, so every caller shares this single instance and the one repository client it
 * holds.
 */
object AigcController : BaseApiController() {

    /**
     * The JVM getter is renamed so it cannot clash with the explicit getAlgoRepository() function
     * below.
     */
    @get:JvmName("algoRepositoryValue")
    private val algoRepository: AlgoRepository by lazy {
        // by lazy defaults to synchronized initialization, so the client is built once, on first
        // access, even when coroutines reach it concurrently.
        ServiceFactory.create(AlgoRepository::class.java)
    }

    /**
     * Renamed for the same reason: its default getter name would clash with getApi().
     */
    @get:JvmName("algoApi")
    val api: AlgoRepository get() = algoRepository

    /**
     * This and every accessor down to getAIGenerateApiService return the same lazily built client;
     * they differ only in the name the caller uses.
     */
    @JvmStatic
    fun api(): AlgoRepository = algoRepository

    @JvmStatic
    fun getAlgoRepository(): AlgoRepository = algoRepository

    @JvmStatic
    fun getApi(): AlgoRepository = algoRepository

    @JvmStatic
    fun getService(): AlgoRepository = algoRepository

    @JvmStatic
    fun getAlgoService(): AlgoRepository = algoRepository

    @JvmStatic
    fun getRepository(): AlgoRepository = algoRepository

    @JvmStatic
    fun getApiService(): AlgoRepository = algoRepository

    @JvmStatic
    fun getAIGenerateApiService(): AlgoRepository = algoRepository

    /** The object itself, for callers that reach it as a singleton instance. */
    @JvmStatic
    val instance: AigcController get() = this

    @JvmField
    var textA: String? = null

    @JvmField
    var textB: String? = null

    /**
     * The success data is cast to AlgoResponse and only its result field reaches onSuccess. Any
     * non-success result calls onFailed with no details.
     */
    suspend fun requestAlgo(
        imageUrl: String,
        prompt: String,
        model: String,
        n: Int?,
        onSuccess: AIGenerateResponseHandler?,
        onFailed: InvokeCallbackWrapper?
    ): Any {
        val result = apiCall {
            algoRepository.requestAlgo(imageUrl, prompt, model, n)
        }
        if (result is SuccessResult) {
            onSuccess?.invoke((result.data as AlgoResponse).result)
            // The refresh runs after onSuccess returns, so the callback still sees the word count
            // as it was before this request.
            fetchAvailableWordCount()
        } else {
            onFailed?.invoke()
        }
        return result
    }

    /**
     * Unlike the generation methods, success here triggers no word-count refresh, and success
     * receives the raw data without any cast.
     */
    suspend fun requestText(
        taskId: String,
        success: WritingPolishCallback,
        failed: WritingPolishCallback,
    ): Any {
        val result = apiCall {
            algoRepository.requestText(taskId)
        }
        if (result is SuccessResult) {
            success.invoke(result.data)
            return result
        }
        // Any non-success result reports the error message, or null when there is none
        failed.invoke((result as? ErrorResult)?.exception?.message)
        return result
    }

    /**
     * Calls the repository's generateAlgo with only fileId, so all other parameters take their
     * defaults. onSuccess receives the untouched response data.
     */
    suspend fun generateByCommand(
        fileId: String,
        onSuccess: AIGenerateResponseHandler?,
        onFailed: InvokeCallbackWrapper?
    ): Any {
        val result = apiCall {
            algoRepository.generateAlgo(fileId = fileId)
        }
        if (result is SuccessResult) {
            onSuccess?.invoke(result.data)
            fetchAvailableWordCount()
        } else {
            onFailed?.invoke()
        }
        return result
    }

    /**
     * There is no failure callback. A failed call is visible only through the returned result.
     */
    suspend fun addCompositionPoints(success: HistoryCallback?): Any {
        val result = apiCall {
            algoRepository.addCompositionPoints()
        }
        if (result is SuccessResult) {
            success?.invoke(result.data)
        }
        return result
    }

    /**
     * The text result is wrapped in a one-element list for the handler. The string template turns
     * a null result into the four-letter text "null", so "abc" becomes ["abc"] and null becomes
     * ["null"].
     */
    suspend fun generateAlgoResult(
        fileId: String,
        onSuccess: AIGenerateResponseHandler?,
        onFailed: InvokeCallbackWrapper?
    ): Any {
        val result = apiCall {
            algoRepository.generateAlgoResult(fileId = fileId)
        }
        if (result is SuccessResult) {
            onSuccess?.invoke(arrayListOf("${(result.data as AlgoTextResponse).result}"))
            fetchAvailableWordCount()
        } else {
            onFailed?.invoke()
        }
        return result
    }

    /**
     * Same wrap-and-refresh pattern as generateAlgoResult, for a request keyed by an image URL.
     */
    suspend fun translateAlgo(
        imageUrl: String,
        onSuccess: AIGenerateResponseHandler?,
        onFailed: InvokeCallbackWrapper?
    ): Any {
        val result = apiCall {
            algoRepository.translateAlgo(imageUrl = imageUrl)
        }
        if (result is SuccessResult) {
            onSuccess?.invoke(arrayListOf("${(result.data as AlgoTextResponse).result}"))
            fetchAvailableWordCount()
        } else {
            onFailed?.invoke()
        }
        return result
    }


    /**
     * Same one-element-list pattern; the inspiration text is the only request field.
     */
    suspend fun shortInspiration(
        inspirationText: String,
        onSuccess: AIGenerateResponseHandler?,
        onFailed: InvokeCallbackWrapper?
    ): Any {
        val result = apiCall {
            algoRepository.shortInspiration(inspirationText = inspirationText)
        }
        if (result is SuccessResult) {
            onSuccess?.invoke(arrayListOf("${(result.data as AlgoTextResponse).result}"))
            fetchAvailableWordCount()
        } else {
            onFailed?.invoke()
        }
        return result
    }

    /**
     * Same one-element-list pattern, sending the free text as the only request field.
     */
    suspend fun generateText(
        text: String,
        onSuccess: AIGenerateResponseHandler?,
        onFailed: InvokeCallbackWrapper?
    ): Any {
        val result = apiCall {
            algoRepository.generateText(text = text)
        }
        if (result is SuccessResult) {
            onSuccess?.invoke(arrayListOf("${(result.data as AlgoTextResponse).result}"))
            fetchAvailableWordCount()
        } else {
            onFailed?.invoke()
        }
        return result
    }

    /**
     * requirements travels as writingRequirements. wordCount is an Int here, while
     * generateArticleBody takes it as a String. onSuccess gets the raw response data.
     */
    suspend fun generateArticleOutline(
        articleType: String,
        wordCount: Int,
        requirements: ArrayList<String>,
        ideaText: String,
        placeholders: String,
        onSuccess: CallbackDispatcher?,
        onFailed: InvokeCallbackWrapper?
    ): Any {
        val result = apiCall {
            algoRepository.generateArticleOutline(
                articleType = articleType,
                wordCount = wordCount,
                writingRequirements = requirements,
                ideaText = ideaText,
                placeholders = placeholders,
            )
        }
        if (result is SuccessResult) {
            onSuccess?.invoke(result.data)
            fetchAvailableWordCount()
        } else {
            onFailed?.invoke()
        }
        return result
    }

    /**
     * Sends the outline produced earlier as articleOutline, together with the same fields the
     * outline request used.
     */
    suspend fun generateArticleBody(
        articleType: String,
        wordCount: String,
        requirements: ArrayList<String>,
        ideaText: String,
        articleOutline: String,
        placeholders: String,
        onSuccess: AIGenerateResponseHandler?,
        onFailed: InvokeCallbackWrapper?
    ): Any {
        val result = apiCall {
            algoRepository.generateArticleBody(
                articleType = articleType,
                wordCount = wordCount,
                writingRequirements = requirements,
                ideaText = ideaText,
                articleOutline = articleOutline,
                placeholders = placeholders,
            )
        }
        if (result is SuccessResult) {
            onSuccess?.invoke(result.data)
            fetchAvailableWordCount()
        } else {
            onFailed?.invoke()
        }
        return result
    }

    /**
     * The callbacks come first in this signature, unlike most methods here. The success data is
     * cast to AlgoResponse, as in requestAlgo.
     */
    suspend fun generateRedBookTitle(
        onSuccess: AIGenerateResponseHandler?,
        onFailed: InvokeCallbackWrapper?,
        articleType: Int?,
        articleLanguage: String,
        articleTheme: String,
        ideaText: String,
        placeholders: String
    ): Any {
        val result = apiCall {
            algoRepository.generateRedBookTitle(
                articleType = articleType,
                articleLanguage = articleLanguage,
                articleTheme = articleTheme,
                ideaText = ideaText,
                placeholders = placeholders
            )
        }
        if (result is SuccessResult) {
            onSuccess?.invoke((result.data as AlgoResponse).result)
            fetchAvailableWordCount()
        } else {
            onFailed?.invoke()
        }
        return result
    }

    /**
     * theme is sent as a list and wordCount may be null. onSuccess gets the uncast response data.
     */
    suspend fun generateRedBookContent(
        theme: ArrayList<String>,
        titleCategory: String,
        wordCount: Int?,
        mediaType: String,
        placeholders: String,
        onSuccess: AIGenerateResponseHandler?,
        onFailed: InvokeCallbackWrapper?
    ): Any {
        val result = apiCall {
            algoRepository.generateRedBookContent(
                theme = theme,
                titleCategory = titleCategory,
                wordCount = wordCount,
                mediaType = mediaType,
                placeholders = placeholders,
            )
        }
        if (result is SuccessResult) {
            onSuccess?.invoke(result.data)
            fetchAvailableWordCount()
        } else {
            onFailed?.invoke()
        }
        return result
    }

    /**
     * The file is sent as a multipart part named "file". No word-count refresh follows, and
     * onFailed is invoked with no arguments.
     */
    suspend fun uploadFile(
        file: File,
        onSuccess: WritingPolishCallback?,
        onFailed: ShareLambdaSupplier?
    ): Any {
        val result = apiCall {
            algoRepository.uploadFile(createFilePart("file", file))
        }
        if (result is SuccessResult) {
            onSuccess?.invoke(result.data)
        } else {
            onFailed?.invoke()
        }
        return result
    }

    /**
     * The result is dropped, so callers cannot tell whether the file was marked.
     */
    suspend fun markRead(fileId: String) {
        apiCall {
            algoRepository.markRead(fileId = fileId)
        }
    }

    /**
     * Only a success is reported; on failure the callback is skipped and the caller must check the
     * returned result.
     */
    suspend fun loadTypedPage(
        fileId: String,
        pageIndex: Int,
        callback: CallbackDispatcher?
    ): Any {
        val result = apiCall {
            algoRepository.loadTypedPage(
                fileId = fileId,
                pageIndex = pageIndex
            )
        }
        if (result is SuccessResult) {
            callback?.invoke(result.data)
        }
        return result
    }

    /**
     * pageIndex is passed through unchanged as page. No offset arithmetic is done here, unlike
     * getWritingPolishHistory.
     */
    suspend fun loadPage(
        pageIndex: Int,
        callback: HistoryCallback?,
    ): Any {
        val result = apiCall {
            algoRepository.loadPage(page = pageIndex)
        }
        if (result is SuccessResult) {
            callback?.invoke(result.data)
        }
        return result
    }

    /**
     * The data is cast unchecked to List<ChatMessage>. The cast is not checked element by element,
     * so a wrong element type fails only when an element is used.
     */
    suspend fun loadConversation(
        conversationId: String?,
        onSuccess: ((List<ChatMessage>) -> Unit)?,
        onFailed: (() -> Unit)?
    ) {
        val result = apiCall {
            algoRepository.loadConversation(conversationId = conversationId)
        }
        if (result is SuccessResult) {
            @Suppress("UNCHECKED_CAST")
            onSuccess?.invoke(result.data as List<ChatMessage>)
        } else {
            onFailed?.invoke()
        }
    }

    /**
     * Fire-and-forget: nothing is returned and no callback reports the outcome.
     */
    suspend fun renameConversation(
        fileId: String?,
        name: String
    ) {
        apiCall {
            algoRepository.renameConversation(fileId = fileId, name = name)
        }
    }

    /**
     * pageIndex and name are passed positionally. Nothing is returned, so a failure leaves no
     * trace for the caller.
     */
    suspend fun searchPage(
        pageIndex: Int,
        name: String,
        callback: HistoryResultCallback?
    ) {
        val result = apiCall {
            algoRepository.searchPage(pageIndex, name)
        }
        if (result is SuccessResult) {
            callback?.invoke(result.data)
        }
    }

    /**
     * Forwards the share dialog data on success only.
     */
    suspend fun fetchShareDialog(callback: WritingPolishCallback?): Any {
        val result = apiCall {
            algoRepository.fetchShareDialog()
        }
        if (result is SuccessResult) {
            callback?.invoke(result.data)
        }
        return result
    }

    /**
     * imageUrl travels as the request's image field. n may be null, and every value is passed
     * through unchanged.
     */
    suspend fun generateAlgo(
        onSuccess: AIGenerateResponseHandler?,
        onFailed: InvokeCallbackWrapper?,
        n: Int?,
        imageUrl: String,
        prompt: String,
        model: String,
        placeholders: String
    ): Any {
        val result = apiCall {
            algoRepository.generateAlgo(
                n = n,
                image = imageUrl,
                prompt = prompt,
                model = model,
                placeholders = placeholders
            )
        }
        if (result is SuccessResult) {
            onSuccess?.invoke(result.data)
            fetchAvailableWordCount()
        } else {
            onFailed?.invoke()
        }
        return result
    }

    /**
     * Goes through execute(false) rather than apiCall. On an ErrorResult, failed receives a
     * Pair(code, message). Any other non-success result gives null, so failed must accept both.
     */
    suspend fun explainGrammar(
        word: String,
        success: ExplainResultCallback,
        failed: ChatLambda?
    ): Any {
        val result = execute(false) {
            algoRepository.explainGrammar(word = word)
        }
        if (result is SuccessResult) {
            success.invoke(result.data)
            return result
        }
        if (result is ErrorResult) {
            failed?.invoke(Pair(result.exception.code, result.exception.message))
        } else {
            failed?.invoke(null)
        }
        return result
    }

    /**
     * Looks up data for a task id; the callback fires on success only.
     */
    suspend fun fetchType(taskId: String, callback: CallbackDispatcher?): Any {
        val result = apiCall {
            algoRepository.fetchType(taskId)
        }
        if (result is SuccessResult) {
            callback?.invoke(result.data)
        }
        return result
    }

    /**
     * The request body is a WritingPolishRequest wrapping text. onError always receives null, even
     * when an ErrorResult carries a message.
     */
    suspend fun writingPolish(text: String, onResponse: ((Any?) -> Unit)?, onError: ((Any?) -> Unit)?): Any {
        val result = apiCall { algoRepository.polishWriting(WritingPolishRequest(text)) }
        if (result is SuccessResult) onResponse?.invoke(result.data) else onError?.invoke(null)
        return result
    }

    /** page is 1-based, 20 histories a page. */
    suspend fun getWritingPolishHistory(page: Int, onResponse: ((Any?) -> Unit)?): Any {
        // Converts the page into a starting offset and a fixed size of 20: page 1 sends (0, 20),
        // page 3 sends (40, 20). page must therefore be at least 1.
        val result = apiCall { algoRepository.getWritingPolishHistory((page - 1) * 20, 20) }
        if (result is SuccessResult) onResponse?.invoke(result.data)
        return result
    }

    /**
     * Reports the remaining polish count on success; a failure goes unreported except through the
     * returned result.
     */
    suspend fun getWritingPolishLeftTimes(onResponse: ((Any?) -> Unit)?): Any {
        val result = apiCall { algoRepository.getWritingPolishLeftTimes() }
        if (result is SuccessResult) onResponse?.invoke(result.data)
        return result
    }

    /** Deletes every polish history. */
    suspend fun deleteWritingPolishHistory(onResponse: ((Any?) -> Unit)?): Any {
        // The callback fires only on success.
        val result = apiCall { algoRepository.deleteWritingPolishHistory() }
        if (result is SuccessResult) onResponse?.invoke(result.data)
        return result
    }

    /**
     * Uses the same upload endpoint and "file" part name as uploadFile. The error callback takes
     * no arguments.
     */
    suspend fun uploadDocAndGetContent(file: File, onResponse: ((Any?) -> Unit)?, onError: (() -> Any?)?): Any {
        val result = apiCall { algoRepository.uploadFile(createFilePart("file", file)) }
        if (result is SuccessResult) onResponse?.invoke(result.data) else onError?.invoke()
        return result
    }

    /**
     * Fetch the available word count from the algo service
     */
    suspend fun fetchAvailableWordCount(callback: ((Any?) -> Any?)? = null): Any {
        val result = apiCall {
            algoRepository.fetchAvailableWordCount()
        }
        if (result is SuccessResult) {
            // The data is cast before storing, so a response of another type would throw here,
            // before the event is posted.
            UserRepository.availableWordCount = result.data as AvailableWordCountResponse
            // Posting the same object lets any EventBus subscriber for AvailableWordCountResponse
            // update. It runs after UserRepository is set, so subscribers read a consistent stored
            // value.
            EventBus.getDefault().post(result.data)
            callback?.invoke(result.data)
        }
        return result
    }

    /** The article length hints per language, as the remote config gives them (ArticleLengthCallback). */
    var chineseWordCountTip: String? = null
    var englishWordCountTip: String? = null

    /** A word-count refresh under the names the screens use; kind is the caller's own tag. */
    suspend fun queryAvailableWordCount(kind: Int, callback: ((Any?) -> Any?)?): Any = fetchAvailableWordCount(callback)

    /**
     * kind is ignored here too; the callback receives the word count response from
     * fetchAvailableWordCount.
     */
    suspend fun fetchByType(kind: Int, callback: ((Any?) -> Any?)?): Any = fetchAvailableWordCount(callback)

    /**
     * kind is ignored and no callback is taken; the caller gets only the returned result.
     */
    suspend fun generateByType(kind: Int): Any = fetchAvailableWordCount()

    /**
     * Also only a word-count refresh: kind is unused and nothing else is fetched.
     */
    suspend fun getCompactMode(kind: Int): Any = fetchAvailableWordCount()

    /**
     * kind is ignored; the callback gets the word count response.
     */
    suspend fun refreshTopics(kind: Int, callback: ((Any?) -> Any?)?): Any = fetchAvailableWordCount(callback)

    /** One list generation ("algo/list/<task>", task = the template's request type, which keys its history): the texts go to onSuccess, a failure to onFailed. */
    private suspend fun generateTexts(
        task: String,
        request: Map<String, Any?>,
        onSuccess: ((Any?) -> Any?)?,
        onFailed: (() -> Any?)?
    ): Any {
        // task is passed through as given and the map becomes the request. A null map value
        // reaches the repository as null.
        val result = apiCall { algoRepository.generateTexts(task, request) }
        if (result is SuccessResult) {
            // orEmpty replaces a null result with an empty value, so onSuccess never receives null
            // from this line.
            onSuccess?.invoke((result.data as AlgoResponse).result.orEmpty())
            fetchAvailableWordCount()
        } else {
            onFailed?.invoke()
        }
        return result
    }

    /**
     * Each wrapper below picks a fixed task name and builds the request map. A non-null text
     * becomes its toString() form, while a null text stays a null "text" entry.
     */
    suspend fun fetchInputText(text: Any?, onSuccess: ((Any?) -> Any?)?, onFailed: (() -> Any?)?) =
        generateTexts("gen_summary", mapOf("text" to text?.toString()), onSuccess, onFailed)

    suspend fun fetchTitle(title: Any?, onSuccess: ((Any?) -> Any?)?, onFailed: (() -> Any?)?) =
        generateTexts("short_inspiration", mapOf("text" to title?.toString()), onSuccess, onFailed)

    suspend fun fetchOriginalText(text: Any?, onSuccess: ((Any?) -> Any?)?, onFailed: (() -> Any?)?) =
        generateTexts("reduce_repitition", mapOf("text" to text?.toString()), onSuccess, onFailed)

    suspend fun fetchOriginalTextAlt(text: Any?, onSuccess: ((Any?) -> Any?)?, onFailed: (() -> Any?)?) =
        generateTexts("super_translator", mapOf("text" to text?.toString()), onSuccess, onFailed)

    /**
     * Sends five fields. resultCount may be null and goes into the map unchanged, next to tone and
     * both language codes.
     */
    suspend fun fetchTone(
        onSuccess: ((Any?) -> Any?)?, onFailed: (() -> Any?)?, resultCount: Int?,
        text: Any?, tone: String, srcLang: String, tgtLang: String
    ) = generateTexts(
        "tone_convert",
        mapOf("text" to text?.toString(), "tone" to tone, "result_count" to resultCount, "src_lang" to srcLang, "tgt_lang" to tgtLang),
        onSuccess, onFailed
    )

    /**
     * onTextStart receives the generated texts on success. onTextDelta is what generateTexts calls
     * on failure.
     */
    suspend fun generateProductName(
        productDescription: Any?, language: Any?, generateNum: Int?, srcLang: String, tgtLang: String,
        onTextStart: ((Any?) -> Any?)?, onTextDelta: (() -> Any?)?
    ) = generateTexts(
        "xiaohongshu_content",
        mapOf("text" to productDescription?.toString(), "language" to language?.toString(), "result_count" to generateNum,
            "src_lang" to srcLang, "tgt_lang" to tgtLang),
        onTextStart, onTextDelta
    )

    /**
     * templateFlag is sent as result_count and toneOfVoice as tone, with the two language codes
     * under src_lang and tgt_lang.
     */
    suspend fun generateDescription(
        onTextStart: ((Any?) -> Any?)?, onTextDelta: (() -> Any?)?, templateFlag: Int?,
        description: Any?, srcLang: String, dstLang: String, toneOfVoice: String
    ) = generateTexts(
        "xiaohongshu_title",
        mapOf("text" to description?.toString(), "result_count" to templateFlag, "tone" to toneOfVoice,
            "src_lang" to srcLang, "tgt_lang" to dstLang),
        onTextStart, onTextDelta
    )

    /**
     * n is sent as result_count. As with the other wrappers, the second callback runs only on
     * failure.
     */
    suspend fun generateTopic(
        keywords: Any?, srcLang: String, tgtLang: String, n: Int?,
        onTextStart: ((Any?) -> Any?)?, onTextDelta: (() -> Any?)?
    ) = generateTexts(
        "multi_language_expand",
        mapOf("text" to keywords?.toString(), "result_count" to n, "src_lang" to srcLang, "tgt_lang" to tgtLang),
        onTextStart, onTextDelta
    )

    /**
     * Sends content as the lone "text" field.
     */
    suspend fun analyzeRequirement(content: Any?, onSuccess: ((Any?) -> Any?)?, onFailed: (() -> Any?)?) =
        generateTexts("command_generate", mapOf("text" to content?.toString()), onSuccess, onFailed)

    /** Page [stage] of one template's generation history (GenerateHistoryResponse). */
    suspend fun loadList(requestType: String, stage: Int, callback: ((Any?) -> Any?)?): Any {
        // Reuses the repository's loadTypedPage, passing requestType where loadTypedPage above
        // passes a fileId.
        val result = apiCall { algoRepository.loadTypedPage(requestType, stage) }
        if (result is SuccessResult) callback?.invoke(result.data)
        return result
    }

    suspend fun fetchDialogContent(requestType: String, callback: ((Any?) -> Any?)?): Any {
        // The request type is wrapped in a one-entry map under "type".
        val result = apiCall { algoRepository.fetchDialog(mapOf("type" to requestType)) }
        if (result is SuccessResult) callback?.invoke(result.data)
        return result
    }

    /** Outline groups for a topic; a failure hands onFailed the message and the error code. */
    suspend fun generateList(
        topic: Any?, resultCount: Int, existingResults: List<List<String?>>, srcLang: String, tgtLang: String,
        onSuccess: ((Any?) -> Any?)?, onFailed: ((String?, String) -> Any?)?
    ): Any {
        val result = apiCall {
            // topic goes through toString() and may be null. existingResults goes into the request
            // unchanged.
            algoRepository.getArticleOutline(ArticleOutlineRequest(topic?.toString(), resultCount, existingResults, srcLang, tgtLang))
        }
        if (result is SuccessResult) {
            onSuccess?.invoke(result.data)
            fetchAvailableWordCount()
        } else {
            val e = (result as? ErrorResult)?.exception
            // The error code becomes a string. It falls back to "-1" when the result is not an
            // ErrorResult, so a code of 402 arrives as (message, "402") and the fallback case as
            // (null, "-1").
            onFailed?.invoke(e?.message, (e?.code ?: -1).toString())
        }
        return result
    }

    suspend fun generateArticle(
        topic: Any?, quality: Any?, outlines: List<String>, srcLang: String, tgtLang: String, length: String,
        onSuccess: ((Any?) -> Any?)?, onFailed: ((String?, String) -> Any?)?
    ): Any {
        val result = apiCall {
            // topic and quality are converted with toString(), and each may be null. length is
            // passed on as a String.
            algoRepository.fetchArticleBody(ArticleBodyRequest(topic?.toString(), quality?.toString(), outlines, srcLang, tgtLang, length))
        }
        if (result is SuccessResult) {
            onSuccess?.invoke(result.data)
            fetchAvailableWordCount()
        } else {
            val e = (result as? ErrorResult)?.exception
            // Same error mapping as generateList: the code as text, or "-1" when there is no
            // exception.
            onFailed?.invoke(e?.message, (e?.code ?: -1).toString())
        }
        return result
    }

    /** The paper chat's conversations after cursor (the last one shown), pageSize at a time. */
    suspend fun fetchPaperHistory(pageSize: Int, cursor: String?, callback: (List<ChatConversation>) -> Unit): Any {
        val result = apiCall { algoRepository.fetchPaperHistory(pageSize, cursor) }
        // The unchecked cast covers only the success branch. There is no failure callback; a
        // failure shows only in the returned result.
        @Suppress("UNCHECKED_CAST")
        if (result is SuccessResult) callback(result.data as List<ChatConversation>)
        return result
    }

    /** Reloads one conversation from the server; onError gets the failure. */
    suspend fun syncConversation(conversationId: String?, onResult: (ServiceResult) -> Unit, onError: (ResponseThrowable) -> Unit): Any {
        val result = execute(false) { algoRepository.loadConversation(conversationId) }
        // onResult sees every result first. On an ErrorResult, onError then runs as well, so both
        // callbacks fire on failure.
        onResult(result)
        if (result is ErrorResult) onError(result.exception)
        return result
    }

    /**
     * No callbacks: the caller reads the outcome from the returned result alone.
     */
    suspend fun clearConversation(conversationId: String?): Any = apiCall { algoRepository.clearConversation(conversationId) }
}
