/*
 * Describes one paper check job, with timestamps, report links and a status string turned into a
 * list item type.
 */
package com.mobile.shannon.pax.entity.pitayaservice

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PaperCheckResult(
    val create_time_unix: Long,
    val doc_source: String?,
    val finish_time_unix: Long,
    val id: Int,
    val original_doc_id: String,
    val spec: String,
    val pax_id: Int,
    val product_name: String?,
    val real_count: Int,
    val repetitive_rate: String?,
    val status: String,
    val title: String,
    val uid: Int,
    val online_reports_url: String?,
    val files_download_url: List<String>?,
    val zip_download_url: String?,
    val dup_check_article_url: String?,
    val dup_check_para_url: String?,
    val word_report_url: String?,
    var type: String? = null
) : MultiItemEntity {
    /**
     * Item type codes for the multi-type list adapter; UNKNOWN is negative so it stays apart from
     * the three known states.
     */
    companion object {
        const val SUCCESS = 0
        const val PROCESSING = 1
        const val ERROR = 2
        const val UNKNOWN = -1
    }

    /**
     * Maps status text, matched case-sensitively, to a code: for example "RUNNING" gives
     * PROCESSING, "TIMEOUT" gives ERROR, and "Success" falls to UNKNOWN.
     */
    override val itemType: Int
        get() = when (status) {
            "processing" -> PROCESSING
            "RUNNING" -> PROCESSING
            "SUCCESS" -> SUCCESS
            "success" -> SUCCESS
            "FAILED" -> ERROR
            "TIMEOUT" -> ERROR
            "fail" -> ERROR
            else -> UNKNOWN
        }
}
