/*
 * Searches poems by keyword, one zero-based page at a time.
 */
package com.mobile.shannon.pax.controllers

suspend fun searchPaxPageTask(keyword: String, pageNum: Int, pageSize: Int): Any? {
    return ServiceController.getApi().getPoemsByKeyword(
        keyword,
        null,
        pageSize * pageNum,
        pageSize
    )
}
