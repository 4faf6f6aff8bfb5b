/*
 * Describes a comment notification: its type, title and image, the source and discover item it
 * concerns, and the reply, parent and root comments around it.
 */
package com.mobile.shannon.pax.entity.notification

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.entity.comment.CommentEntity
import java.io.Serializable

/**
 * JSON uses snake_case keys, mapped by SerializedName; the var fields can be reassigned after
 * parsing.
 */
data class CommentDetail(

    var notifyType: String? = null,

    val title: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("source_type")
    var sourceType: String?,

    @SerializedName("source_id")
    var sourceId: Int,

    @SerializedName("discover_type")
    var discoverType: String?,

    @SerializedName("discover_id")
    var discoverId: String?,

    @SerializedName("parent")
    val parentComment: CommentEntity?,

    @SerializedName("reply")
    val replyComment: CommentEntity?,

    @SerializedName("root")
    val rootComment: CommentEntity?

) : Serializable
