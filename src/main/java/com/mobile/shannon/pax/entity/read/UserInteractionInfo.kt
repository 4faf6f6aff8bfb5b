/*
 * Holds the current user's interaction state for one item: collect and like flags with their
 * counts, plus share and comment counts.
 */
package com.mobile.shannon.pax.entity.read

import com.google.gson.annotations.SerializedName

/**
 * All fields are vals, so a toggle needs copy() with both the flag and its count changed.
 */
data class UserInteractionInfo(
    // 当前用户是否已收藏
    @SerializedName("is_collect")
    val isCollect: Boolean,

    // 收藏数
    @SerializedName("collect_count")
    val collectCount: Int,

    // 当前用户是否已点赞
    @SerializedName("is_like")
    val isLike: Boolean,

    // 点赞数
    @SerializedName("like_count")
    val likeCount: Int,

    // 分享数
    @SerializedName("share_count")
    val shareCount: Int,

    // 评论数
    @SerializedName("comment_count")
    val commentCount: Int
)
