/*
 * Wraps the CommentApi endpoints for comments, likes, ratings, notifications and exercises, with
 * the service resolved once from ServiceLocator. Every request goes through
 * ApiCallHelper.executeWithRetry with this object passed in, and most methods return that result
 * unchanged, so callers can check it even when they pass callbacks. On a SuccessResult, the
 * optional onSuccess callback runs first with the data cast to the expected response type, and the
 * side effects follow. Likes answered with msg "like" call launchOnLiked, creates and replies call
 * launchOnCommented and post a CommentSuccessEvent on EventBus, and deletes post only the event.
 */
package com.mobile.shannon.pax.controllers

import app.network.CommentApi
import app.network.ServiceLocator
import com.mobile.shannon.base.service.ApiCallHelper
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.common.launchOnCommented
import com.mobile.shannon.pax.common.launchOnLiked
import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.comment.CommentListResponse
import com.mobile.shannon.pax.entity.comment.CreateCommentResponse
import com.mobile.shannon.pax.entity.event.CommentSuccessEvent
import org.greenrobot.eventbus.EventBus

/**
 * 评论相关的异步接口操作，调用方可传入成功和失败的回调。
 */
object CommentController : BaseApiController() {

    /**
     * Resolved on first use and then cached, so ServiceLocator is asked for CommentApi at most
     * once.
     */
    private val serviceLazy = lazy {
        ServiceLocator.getService(CommentApi::class.java)
    }

    /**
     * Renames the JVM getter so it does not clash with the explicit getService() below, which
     * would otherwise compile to the same signature.
     */
    @get:JvmName("serviceValue")
    val service: CommentApi
        get() = serviceLazy.value

    /**
     * Gives callers the same cached instance as the service property.
     */
    fun getService(): CommentApi = service

    /**
     * 给评论点赞
     */
    suspend fun likeComment(id: Int) = likeCommentCallback(id, null)

    // Sets the like state instead of toggling it.
    suspend fun likeComment(id: Int, like: Boolean) = ApiCallHelper.executeWithRetry(this) { service.likeComment(id, like) }

    /**
     * Returns the retry result either way; onSuccess is invoked before the like hook fires.
     */
    suspend fun likeCommentCallback(id: Int, onSuccess: ((BasicResponse) -> Any?)?) = ApiCallHelper.executeWithRetry(this) { service.likeComment(id) }.also {
        if (it is SuccessResult) {
            onSuccess?.invoke(it.data as BasicResponse)
            // Only a response whose msg equals "like" triggers launchOnLiked; any other msg skips
            // it.
            if ((it.data as BasicResponse).msg == "like") {
                launchOnLiked()
            }
        }
    }

    // Like of a discover item, as the brief-read pages call it.
    suspend fun like(itemType: String, itemId: String?, onSuccess: ((BasicResponse) -> Any?)?) = likeItem(itemId.orEmpty(), itemType, onSuccess)

    /**
     * 通用给item点赞功能
     */
    suspend fun likeItem(itemId: String, itemType: String, onSuccess: ((BasicResponse) -> Any?)?) = ApiCallHelper.executeWithRetry(this) { service.likeItem(itemType, itemId) }.also {
        // Same flow as likeCommentCallback, but for a typed item identified by a string id.
        if (it is SuccessResult) {
            onSuccess?.invoke(it.data as BasicResponse)
            if ((it.data as BasicResponse).msg == "like") {
                launchOnLiked()
            }
        }
    }

    /**
     * 创建评论
     */
    suspend fun createComment(objectType: String, objectId: String, content: String, onSuccess: ((BasicResponse) -> Any?)?) = ApiCallHelper.executeWithRetry(this) { service.createComment(objectId, objectType, content) }.also {
        // Order on success is callback, then launchOnCommented, then the "create" event.
        if (it is SuccessResult) {
            onSuccess?.invoke(it.data as BasicResponse)
            launchOnCommented()
            EventBus.getDefault().post(CommentSuccessEvent("create"))
        }
    }

    /**
     * 删除评论
     */
    suspend fun deleteComment(id: Int, onSuccess: ((BasicResponse) -> Any?)? = null) = ApiCallHelper.executeWithRetry(this) { service.deleteComment(id) }.also {
        // Deleting posts the "delete" event but does not call launchOnCommented.
        if (it is SuccessResult) {
            onSuccess?.invoke(it.data as BasicResponse)
            EventBus.getDefault().post(CommentSuccessEvent("delete"))
        }
    }

    /**
     * 通知关闭
     */
    suspend fun dismissNotification(id: Int, onSuccess: ((BasicResponse) -> Any?)?, onError: (() -> Any?)?) = ApiCallHelper.executeWithRetry(this) { service.dismissNotification(id) }.also {
        // onError runs for any result that is not a SuccessResult and gets no details about the
        // failure.
        if (it is SuccessResult) onSuccess?.invoke(it.data as BasicResponse) else onError?.invoke()
    }

    /**
     * 更新评论
     */
    suspend fun updateComment(id: Int, content: String, type: String) = ApiCallHelper.executeWithRetry(this) { service.updateComment(id, content, type) }.also {
        // no success callback is ever passed here
        val onSuccess: ((BasicResponse) -> Any?)? = null
        // The callback is null, so success has no effect beyond the returned result.
        if (it is SuccessResult) {
            onSuccess?.invoke(it.data as BasicResponse)
        }
    }

    /**
     * 提交练习
     */
    suspend fun submitExercise(caseId: String, answer: String, onSuccess: ((BasicResponse) -> Any?)?) = ApiCallHelper.executeWithRetry(this) { service.submitExercise(caseId, answer) }.also {
        if (it is SuccessResult) onSuccess?.invoke(it.data as BasicResponse)
    }

    /**
     * 通知标记为已读
     */
    suspend fun markNotificationRead(id: Long, onSuccess: ((BasicResponse) -> Any?)?, onError: (() -> Any?)?) = ApiCallHelper.executeWithRetry(this) { service.markNotificationRead(id) }.also {
        if (it is SuccessResult) onSuccess?.invoke(it.data as BasicResponse) else onError?.invoke()
    }

    /**
     * 打分
     */
    suspend fun rateItem(id: Int, rating: Int, onSuccess: ((BasicResponse) -> Any?)?) = ApiCallHelper.executeWithRetry(this) { service.rateItem(id, rating) }.also {
        if (it is SuccessResult) onSuccess?.invoke(it.data as BasicResponse)
    }

    /**
     * 回复评论
     */
    suspend fun replyToComment(id: Int, content: String?, onSuccess: ((CreateCommentResponse) -> Any?)?) = ApiCallHelper.executeWithRetry(this) { service.replyToComment(id, content.orEmpty()) }.also {
        if (it is SuccessResult) {
            onSuccess?.invoke(it.data as CreateCommentResponse)
            launchOnCommented()
            EventBus.getDefault().post(CommentSuccessEvent("reply"))
        }
    }

    // Comment pages of the read screens, 20 to a page.

    /** One page of the comments on a read item; null when the request fails. */
    suspend fun queryReadComments(readId: String, readType: String, page: Int): List<CommentEntity>? {
        // Pages are zero-based offsets of 20: page 0 requests items 0 to 19, and page 2 starts at
        // offset 40.
        val result = ApiCallHelper.executeWithRetry(this) { service.getComments(page * 20, 20, readType, readId) }
        // A failed call gives null rather than an empty list, so callers can tell an error from no
        // comments.
        return (result as? SuccessResult)?.let { (it.data as CommentListResponse).commentList }
    }

    /**
     * Uses the same 20-per-page offsets as queryReadComments; the callback receives the raw data
     * uncast.
     */
    suspend fun queryReplies(page: Int, commentId: Int, callback: ((Any?) -> Any?)?) =
        ApiCallHelper.executeWithRetry(this) { service.getComments(page * 20, 20, commentId) }.also {
            if (it is SuccessResult) callback?.invoke(it.data)
        }

    /**
     * Alias that requires non-null content; the callback defaults to null.
     */
    suspend fun replyComment(id: Int, content: String, onSuccess: ((CreateCommentResponse) -> Any?)? = null) = replyToComment(id, content, onSuccess)
}
