/*
 * Fetches one page of custom words, with a zero-based page number.
 */
package com.mobile.shannon.pax.controllers

suspend fun pagedLoader(pageNum: Int, pageSize: Int): Any? {
    // The offset is pageNum times pageSize, so page 2 of size 20 starts at item 40.
    return WordRepository.apiService.getCustomWords(pageNum * pageSize, pageSize)
}
