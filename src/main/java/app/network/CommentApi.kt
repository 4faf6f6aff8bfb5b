package app.network

import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.comment.CommentListResponse
import com.mobile.shannon.pax.entity.comment.CreateCommentRequest
import com.mobile.shannon.pax.entity.comment.CreateCommentResponse
import com.mobile.shannon.pax.entity.comment.ReplyCommentRequest
import com.mobile.shannon.pax.entity.comment.ReplyListResponse
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.entity.notification.SystemNotification
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit service of comments, likes, ratings and notification states.
 */
interface CommentApi {
    @PUT("comment/like")
    suspend fun likeComment(@Query("id") id: Int, @Query("like") like: Boolean? = null): BasicResponse

    @PUT("like")
    suspend fun likeItem(@Query("item_type") itemType: String, @Query("item_id") itemId: String): BasicResponse

    @FormUrlEncoded
    @POST("comment")
    suspend fun createComment(
        @Field("object_id") objectId: String,
        @Field("object_type") objectType: String,
        @Field("content") content: String
    ): BasicResponse

    @DELETE("comment")
    suspend fun deleteComment(@Query("id") id: Int): BasicResponse

    @PUT("notice/dismiss")
    suspend fun dismissNotification(@Query("id") id: Int): BasicResponse

    @FormUrlEncoded
    @PUT("comment")
    suspend fun updateComment(@Field("id") id: Int, @Field("content") content: String, @Field("type") type: String): BasicResponse

    @FormUrlEncoded
    @POST("exercise/submit")
    suspend fun submitExercise(@Field("case_id") caseId: String, @Field("answer") answer: String): BasicResponse

    @PUT("notice/read")
    suspend fun markNotificationRead(@Query("id") id: Long): BasicResponse

    @PUT("rate")
    suspend fun rateItem(@Query("id") id: Int, @Query("rating") rating: Int): BasicResponse

    @FormUrlEncoded
    @POST("comment/reply")
    suspend fun replyToComment(@Field("id") id: Int, @Field("content") content: String): CreateCommentResponse

    @GET("comment/detail")
    suspend fun getComment(@Query("comment_id") commentId: Int): CommentEntity

    @POST("comment/create")
    suspend fun createComment(@Body request: CreateCommentRequest): CreateCommentResponse

    @POST("comment/reply")
    suspend fun replyComment(@Body request: ReplyCommentRequest): CreateCommentResponse

    @GET("comment/list")
    suspend fun getComments(
        @Query("start") offset: Int,
        @Query("limit") limit: Int,
        @Query("discover_type") discoverType: String,
        @Query("discover_id") discoverID: String
    ): CommentListResponse

    @GET("comment/replies")
    suspend fun getComments(@Query("start") offset: Int, @Query("limit") limit: Int, @Query("comment_id") contextId: Int): ReplyListResponse

    @GET("discover/contentInfo")
    suspend fun fetchDiscover(@Query("discover_id") discoverId: String, @Query("discover_type") discoverType: String): DiscoverItem

    @GET("discover/related")
    suspend fun getDiscoverItems(
        @Query("start") start: Int,
        @Query("limit") limit: Int,
        @Query("discover_type") discoverType: String,
        @Query("discover_id") discoverId: String
    ): List<DiscoverItem>

    @GET("notice/detail")
    suspend fun getNotice(@Query("id") noticeId: Long): SystemNotification
}
