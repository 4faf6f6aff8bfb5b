package app.network

import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.algo.AlgoResponse
import com.mobile.shannon.pax.entity.algo.AlgoTextResponse
import com.mobile.shannon.pax.entity.algo.AvailableWordCountResponse
import com.mobile.shannon.pax.entity.algo.GenerateHistoryResponse
import com.mobile.shannon.pax.entity.algo.GenerateTextResponse
import com.mobile.shannon.pax.entity.algo.GrammarExplainResponse
import com.mobile.shannon.pax.entity.algo.UploadDocAndGetContentResponse
import com.mobile.shannon.pax.entity.algo.WritingPolishHistoryResponse
import com.mobile.shannon.pax.entity.algo.WritingPolishLeftTimesResponse
import com.mobile.shannon.pax.entity.algo.WritingPolishRequest
import com.mobile.shannon.pax.entity.algo.WritingPolishResponse
import com.mobile.shannon.pax.entity.algo.AlgoGenerateRequest
import com.mobile.shannon.pax.entity.algo.AlgoRequest
import com.mobile.shannon.pax.entity.algo.ArticleBodyRequest
import com.mobile.shannon.pax.entity.algo.ArticleBodyResponse
import com.mobile.shannon.pax.entity.algo.ArticleOutlineRequest
import com.mobile.shannon.pax.entity.algo.ArticleOutlineResponse
import com.mobile.shannon.pax.entity.algo.ChatConversation
import com.mobile.shannon.pax.entity.algo.ChatMessage
import com.mobile.shannon.pax.entity.algo.GenerateByCommandRequest
import com.mobile.shannon.pax.entity.algo.GenerateRedBookContentRequest
import com.mobile.shannon.pax.entity.algo.GenerateResultResponse
import com.mobile.shannon.pax.entity.algo.GrammarExplainRequest
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service of the AI generation endpoints (image and text generation, writing tasks,
 * generation history, word allowance).
 */
interface AlgoRepository {
    @FormUrlEncoded
    @POST("algo/image_generate")
    suspend fun requestAlgo(
        @Field("image") imageUrl: String,
        @Field("prompt") prompt: String,
        @Field("model") model: String,
        @Field("n") n: Int?
    ): AlgoResponse

    @GET("algo/task_text")
    suspend fun requestText(@Query("task_id") taskId: String): GenerateTextResponse

    @FormUrlEncoded
    @POST("algo/generate")
    suspend fun generateAlgo(
        @Field("file_id") fileId: String? = null,
        @Field("n") n: Int? = null,
        @Field("image") image: String? = null,
        @Field("prompt") prompt: String? = null,
        @Field("model") model: String? = null,
        @Field("placeholders") placeholders: String? = null
    ): AlgoResponse

    @POST("algo/composition_points")
    suspend fun addCompositionPoints(): BasicResponse

    @FormUrlEncoded
    @POST("algo/generate_result")
    suspend fun generateAlgoResult(@Field("file_id") fileId: String): AlgoTextResponse

    @FormUrlEncoded
    @POST("algo/translate")
    suspend fun translateAlgo(@Field("image") imageUrl: String): AlgoTextResponse

    @FormUrlEncoded
    @POST("algo/short_inspiration")
    suspend fun shortInspiration(@Field("title") inspirationText: String): AlgoTextResponse

    @FormUrlEncoded
    @POST("algo/generate_text")
    suspend fun generateText(@Field("text") text: String): AlgoTextResponse

    @FormUrlEncoded
    @POST("algo/article_outline")
    suspend fun generateArticleOutline(
        @Field("article_type") articleType: String,
        @Field("word_count") wordCount: Int,
        @Field("writing_requirements") writingRequirements: List<String>,
        @Field("idea_text") ideaText: String,
        @Field("placeholders") placeholders: String
    ): AlgoTextResponse

    @FormUrlEncoded
    @POST("algo/article_body")
    suspend fun generateArticleBody(
        @Field("article_type") articleType: String,
        @Field("word_count") wordCount: String,
        @Field("writing_requirements") writingRequirements: List<String>,
        @Field("idea_text") ideaText: String,
        @Field("article_outline") articleOutline: String,
        @Field("placeholders") placeholders: String
    ): AlgoTextResponse

    @FormUrlEncoded
    @POST("algo/redbook_title")
    suspend fun generateRedBookTitle(
        @Field("article_type") articleType: Int?,
        @Field("article_language") articleLanguage: String,
        @Field("article_theme") articleTheme: String,
        @Field("idea_text") ideaText: String,
        @Field("placeholders") placeholders: String
    ): AlgoResponse

    @FormUrlEncoded
    @POST("algo/redbook_content")
    suspend fun generateRedBookContent(
        @Field("theme") theme: List<String>,
        @Field("title_category") titleCategory: String,
        @Field("word_count") wordCount: Int?,
        @Field("media_type") mediaType: String,
        @Field("placeholders") placeholders: String
    ): AlgoTextResponse

    @Multipart
    @POST("algo/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): UploadDocAndGetContentResponse

    @PUT("algo/history/read")
    suspend fun markRead(@Query("file_id") fileId: String): BasicResponse

    @GET("algo/history/file")
    suspend fun loadTypedPage(@Query("file_id") fileId: String, @Query("page") pageIndex: Int): GenerateHistoryResponse

    @GET("algo/history")
    suspend fun loadPage(@Query("page") page: Int): GenerateHistoryResponse

    @GET("chat/history")
    suspend fun loadConversation(@Query("conversation_id") conversationId: String?): List<ChatMessage>

    @PUT("chat/rename")
    suspend fun renameConversation(@Query("conversation_id") fileId: String?, @Query("title") name: String): BasicResponse

    @GET("algo/history/search")
    suspend fun searchPage(@Query("page") page: Int, @Query("name") name: String): GenerateHistoryResponse

    @GET("algo/share_dialog")
    suspend fun fetchShareDialog(): String

    @FormUrlEncoded
    @POST("algo/grammar_explain")
    suspend fun explainGrammar(@Field("text") word: String): GrammarExplainResponse

    @GET("algo/task_type")
    suspend fun fetchType(@Query("task_id") taskId: String): GenerateTextResponse

    @GET("algo/available_word_count")
    suspend fun fetchAvailableWordCount(): AvailableWordCountResponse

    @POST("algo/polish")
    suspend fun polishWriting(@Body request: WritingPolishRequest): WritingPolishResponse

    @GET("algo/polish/history")
    suspend fun getWritingPolishHistory(@Query("start") start: Int, @Query("limit") limit: Int): WritingPolishHistoryResponse

    @DELETE("algo/polish/history")
    suspend fun deleteWritingPolishHistory(): BasicResponse

    @GET("algo/polish/left_times")
    suspend fun getWritingPolishLeftTimes(): WritingPolishLeftTimesResponse

    /** The list generations: "algo/list/<task>" answers the texts, as many as the body's result_count. */
    @POST("algo/list/{task}")
    suspend fun generateTexts(@Path("task") task: String, @Body request: Map<String, @JvmSuppressWildcards Any?>): AlgoResponse

    @POST("algo/dialog")
    suspend fun fetchDialog(@Body request: Map<String, @JvmSuppressWildcards Any?>): AlgoTextResponse

    @POST("algo/add_points")
    suspend fun addPoints(@Query("type") type: String): BasicResponse

    @POST("algo/generate_by_request")
    suspend fun generate(@Body request: AlgoGenerateRequest): GenerateResultResponse

    @POST("algo/generate_by_request")
    suspend fun generateAlgo(@Body request: AlgoGenerateRequest): GenerateResultResponse

    @POST("algo/super_translate")
    suspend fun autoComplete(@Body request: AlgoGenerateRequest): GenerateResultResponse

    @POST("algo/sentence")
    suspend fun submit(@Body request: AlgoRequest): GenerateResultResponse

    @POST("algo/article_outline_groups")
    suspend fun getArticleOutline(@Body request: ArticleOutlineRequest): ArticleOutlineResponse

    @POST("algo/article_sections")
    suspend fun fetchArticleBody(@Body request: ArticleBodyRequest): ArticleBodyResponse

    @POST("algo/command")
    suspend fun generateByCommand(@Body request: GenerateByCommandRequest): GenerateTextResponse

    @POST("algo/redbook_content_list")
    suspend fun generateRedBookContent(@Body request: GenerateRedBookContentRequest): GenerateResultResponse

    @POST("algo/grammar_explain")
    suspend fun explainGrammar(@Body request: GrammarExplainRequest): GrammarExplainResponse

    @GET("algo/history")
    suspend fun fetchPage(@Query("page") page: Int): GenerateHistoryResponse

    @GET("algo/history")
    suspend fun getPageByType(@Query("type") type: String, @Query("page") page: Int, @Query("limit") limit: Int): GenerateHistoryResponse

    /** Conversations after the cursor (a conversation id), newest first; a null cursor starts at the newest. */
    @GET("chat/conversations")
    suspend fun fetchPaperHistory(@Query("limit") limit: Int, @Query("cursor") cursor: String?): List<ChatConversation>

    @DELETE("chat/clear")
    suspend fun clearConversation(@Query("conversation_id") conversationId: String?): BasicResponse

    @GET("algo/result")
    suspend fun fetchAlgoResult(): AlgoTextResponse

    @GET("algo/data")
    suspend fun fetchData(): AlgoTextResponse
}
