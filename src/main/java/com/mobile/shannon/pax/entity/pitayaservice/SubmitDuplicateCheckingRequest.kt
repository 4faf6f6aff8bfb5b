package com.mobile.shannon.pax.entity.pitayaservice

/**
 * 提交重复率检测请求
 *
 * @property original_doc_id 原始文档ID
 * @property specification_id 检测类型标识
 */
data class SubmitDuplicateCheckingRequest(
    val original_doc_id: String?,
    val specification_id: Int
)
