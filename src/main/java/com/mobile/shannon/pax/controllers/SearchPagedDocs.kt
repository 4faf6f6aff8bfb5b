/*
 * Searches books, turning the page number into an item offset: page 0 starts at item 0, and page 2
 * of size 20 at item 40.
 */
package com.mobile.shannon.pax.controllers

suspend fun searchPagedDocs(
    keyword: String,
    pageNum: Int,
    pageSize: Int,
    difficulty: Int?,
    sort: String,
    language: String?,
    type: String?,
    length: Int?
) = ServiceController.api.searchBooks(
    keyword,
    pageNum * pageSize,
    pageSize,
    difficulty,
    sort,
    language,
    type,
    length,
)
