package com.mobile.shannon.pax.controllers

/**
 * Paged list loading (like records).
 */
suspend fun pagedListLoadCall(pageNum: Int, pageSize: Int) =
    AccountController.api.getLikeRecords(pageNum * pageSize, pageSize)
