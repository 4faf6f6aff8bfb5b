/*
 * Models a reading mark: a saved passage with its position in the text, its author, like and reply
 * counters and its replies, as Gson maps it from snake_case JSON keys. It implements QALike by
 * returning its own fields. Unset numbers default to -1 or 0 and unset strings to null, so callers
 * should treat those values as absent.
 */
package com.mobile.shannon.pax.entity.read

import com.google.gson.annotations.SerializedName

data class ReadMark(
	val type: String? = null,
	@SerializedName("id") val markId: Int = -1,
	@SerializedName("read_id") var readId: String? = null,
	@SerializedName("read_type") var readType: String? = null,
	@SerializedName("mark_content") var markContent: String? = null,
	@SerializedName("origin_content") val originContent: String? = null,
	var title: String? = null,
	@SerializedName("list_position") val listPosition: Int = -1,
	@SerializedName("start_idx") val startIndex: Int = -1,
	@SerializedName("end_idx") val endIndex: Int = -1,
	@SerializedName("chapter_text") val chapterText: String? = null,
	val uid: Long = -1,
	val username: String? = null,
	@SerializedName("is_open") val isOpen: Boolean? = false,
	@SerializedName("figure_url") val figureUrl: String? = null,
	@SerializedName("created_time") val createTime: Long = 0,
	@SerializedName("reply_count") var replyCount: Int = 0,
	@SerializedName("like_count") var likeCount: Int = 0,
	@SerializedName("is_like") var isLike: Boolean = false,
	@SerializedName("comment_id") var commentId: Int = 0,
	@SerializedName("reply_list") var replyList: List<ReadMarkReply> = mutableListOf(),

	val cover_url: String? = null,
	val read_desc: String? = null,
) : QALike {

	override fun readId(): String? {
		return readId
	}

	override fun readMarkId(): Int {
		return markId
	}

	override fun readType(): String? {
		return readType
	}

	/**
	 * A mark is not a reply itself, so it reports no reply id.
	 */
	override fun replyId(): Int? {
		return null
	}

	override fun markContent(): String? {
		return markContent
	}

	override fun originContent(): String? {
		return originContent
	}

	override fun originTitle(): String? {
		return title
	}

	override fun replyCount(): Int? {
		return replyCount
	}

	override fun uid(): Long? {
		return uid
	}

	override fun replyList(): List<ReadMarkReply> {
		return replyList
	}

	override fun figureUrl(): String? {
		return figureUrl
	}

	/**
	 * Only a type of exactly "header" gives 0; any other value, null included, gives 1.
	 */
	override val itemType: Int get() {
		return if (type != "header") 1 else 0
	}
}
