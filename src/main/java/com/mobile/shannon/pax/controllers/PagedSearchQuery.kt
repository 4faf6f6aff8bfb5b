/*
 * Queries files under parentID with type, tag and text filters, using a zero-based page number.
 */
package com.mobile.shannon.pax.controllers

suspend fun pagedSearchQuery(pageNum: Int, pageSize: Int?, parentID: Long, type: List<String>, excludeType: List<String>, tag: String, searchContent: String, orderBy: String): Any {
    // A null pageSize becomes 20, so page 3 starts at offset 60 with 20 items.
    return DocSyncManager.getGson().listFiles(parentID, type, excludeType, tag, searchContent, (pageSize ?: 20) * pageNum, pageSize ?: 20, orderBy)
}
