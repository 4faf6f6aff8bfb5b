/*
 * Searches transcripts by keyword one page at a time.
 */
package com.mobile.shannon.pax.controllers

/**
 * The offset is pageNum times pageSize, so pageNum counts from zero: page 2 of size 20 starts at
 * 40.
 */
suspend fun searchDocsPage(keyword: String, pageNum: Int, pageSize: Int) =
    PaxServiceController.getApi().searchTranscripts(keyword, pageNum * pageSize, pageSize)
