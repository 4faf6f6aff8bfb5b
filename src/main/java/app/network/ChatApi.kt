package app.network

import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.algo.ChatConversation
import com.mobile.shannon.pax.entity.algo.ChatMessage
import com.mobile.shannon.pax.entity.algo.ChatRobotMessage
import com.mobile.shannon.pax.entity.algo.ChatImgCountResponse
import com.mobile.shannon.pax.entity.algo.ChatImgRequest
import com.mobile.shannon.pax.entity.algo.ChatImgResponse
import com.mobile.shannon.pax.entity.algo.ChatRequest
import com.mobile.shannon.pax.entity.algo.ChatResponse
import com.mobile.shannon.pax.entity.study.PhotoAskingRecord
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit service of the chat conversations (list, history, rename, clear).
 */
interface ChatApi {
    @GET("chat/conversations")
    suspend fun getConversations(
        @Query("start") start: Int,
        @Query("limit") limit: Int,
        @Query("keyword") keyword: String?
    ): List<ChatConversation>

    @GET("chat/history")
    suspend fun getHistory(@Query("conversation_id") conversationId: String): List<ChatMessage>

    @GET("chat/history")
    suspend fun getRobotHistory(
        @Query("conversation_id") conversationId: String,
        @Query("tutor_id") tutorId: String?
    ): List<ChatRobotMessage>

    @PUT("chat/rename")
    suspend fun rename(@Query("conversation_id") conversationId: String, @Query("title") title: String): BasicResponse

    @DELETE("chat/clear")
    suspend fun clear(@Query("conversation_id") conversationId: String): BasicResponse

    /** One question to a tutor robot; the answer comes whole. */
    @POST("algo/chat_robot")
    suspend fun chatRobot(@Query("tutor_id") tutorId: String?, @Body request: ChatRequest): ChatResponse

    @GET("algo/chat_img_count")
    suspend fun chatImgCount(): ChatImgCountResponse

    @GET("algo/chat_img_records")
    suspend fun chatImgRecords(@Query("start") start: Int, @Query("limit") limit: Int): List<PhotoAskingRecord>

    @DELETE("algo/chat_img_records")
    suspend fun clearChatImgRecords(): BasicResponse

    @POST("algo/chat_img")
    suspend fun chatImg(@Body request: ChatImgRequest): ChatImgResponse
}
