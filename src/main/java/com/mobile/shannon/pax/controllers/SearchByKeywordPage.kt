/*
 * Turns pageNum into an offset, so page 3 of size 10 starts at 30.
 */
package com.mobile.shannon.pax.controllers

suspend fun SearchByKeywordPage(keyword: String, tag: String, pageNum: Int, pageSize: Int) = ServiceController.getApi().getSamplesByKeyword(keyword, tag, pageNum * pageSize, pageSize)
