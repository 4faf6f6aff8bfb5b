/*
 * Holds a brief or Goodreads item with its collect, like and share counters, read from snake_case
 * JSON keys. It exposes itemType so a multi-type list adapter can pick a page layout.
 */
package com.mobile.shannon.pax.entity.read

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.file.PaxFileType

data class BriefDetail(
    var type: String? = PaxFileType.BRIEF.requestType,
    val id: String?,
    val title: String?,
    val content: String?,
    val author: String?,
    @SerializedName("collect_id")
    var collectId: Long = PaxFolderType.COLLECTION.getId(),
    @SerializedName("collection")
    var collectCount: Int = 0,
    @SerializedName("is_like")
    var isLike: Boolean = false, // 是否已点赞
    @SerializedName("like")
    var likeCount: Int = 0, // 点赞数
    @SerializedName("share")
    var shareCount: Int = 0, // 转发数
) : MultiItemEntity
{
    override val itemType: Int
        get()
        {
            // Compares type with each request type in turn, so null or any other string gives
            // UNKNOWN (-1). A default-constructed item keeps the brief request type and gives
            // BRIEF_PAGE (0).
            return when
            {
                type == PaxFileType.BRIEF.requestType -> BRIEF_PAGE
                type == PaxFileType.GOODREADS.requestType -> GOODREADS_PAGE
                else -> UNKNOWN
            }
        }

    companion object
    {
        const val BRIEF_PAGE = 0
        const val GOODREADS_PAGE = 1
        const val UNKNOWN = -1
    }
}
