/*
 * Groups paper check results by source into four nullable lists, alongside a total count.
 */
package com.mobile.shannon.pax.entity.pitayaservice

data class PaperCheckResultResponse(
    val total: Int,
    val result: List<PaperCheckResult>?,
    val easy_essay_results: List<PaperCheckResult>?,
    val free_dc_results: List<PaperCheckResult>?,
    val self_built_results: List<PaperCheckResult>?
)
