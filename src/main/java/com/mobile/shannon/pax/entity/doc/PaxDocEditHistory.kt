/*
 * Gson-mapped record of one saved edit of a document, with snake_case JSON keys read into
 * camelCase fields.
 */
package com.mobile.shannon.pax.entity.doc

import com.google.gson.annotations.SerializedName

/**
 * Each record points to its previous version through parent.
 */
data class PaxDocEditHistory(
    val id: Int, // 编辑记录id
    @SerializedName("pax_id")
    val paxId: Long, // 文档id
    val name: String, // 文件名
    val size: Int, // 文件大小
    @SerializedName("create_time")
    val createTime: Long, // 创建时间
    val parent: Long, // 父版本id
    val desc: String, // 描述
    @SerializedName("auto_save")
    val autoSave: Boolean, // 是自动保存
    val source: String, // 来源
    val enable: Boolean = true
)
