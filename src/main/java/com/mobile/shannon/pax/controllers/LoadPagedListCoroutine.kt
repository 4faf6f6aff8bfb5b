/*
 * Searches books page by page with no query text.
 */
package com.mobile.shannon.pax.controllers

/**
 * The page number becomes an item offset: pageNum 2 with pageSize 20 gives 40.
 */
internal suspend fun loadPagedList(
    pageNum: Int,
    pageSize: Int,
    rank: Int,
    sort: String,
    language: String,
    type: String?,
    length: Int?
) = ServiceController.api.searchBooks(null, pageNum * pageSize, pageSize, rank, sort, language, type, length)
