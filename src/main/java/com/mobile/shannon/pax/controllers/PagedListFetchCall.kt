package com.mobile.shannon.pax.controllers

/**
 * Paged list fetching (transcripts).
 */
suspend fun pagedListFetchCall(pageNum: Int, pageSize: Int) =
    AccountController.api.getTranscripts(pageNum * pageSize, pageSize)
