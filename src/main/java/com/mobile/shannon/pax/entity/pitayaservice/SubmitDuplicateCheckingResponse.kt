package com.mobile.shannon.pax.entity.pitayaservice

/**
 * 提交重复率检测响应
 *
 * @property paper_report_id 检测报告ID
 */
data class SubmitDuplicateCheckingResponse(
    val paper_report_id: String?
)
