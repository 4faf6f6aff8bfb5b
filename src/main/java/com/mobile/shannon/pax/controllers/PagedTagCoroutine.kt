package com.mobile.shannon.pax.controllers

/**
 * Pages are zero-based: pageNum 2 with pageSize 20 asks for offset 40.
 */
suspend fun PagedTagCoroutine(tag: String, lang: String?, pageNum: Int, pageSize: Int): Any? {
    // the offset is the page index times the page size
    return AccountController.getApi().getSamplesByTag(tag, lang, pageNum * pageSize, pageSize)
}
