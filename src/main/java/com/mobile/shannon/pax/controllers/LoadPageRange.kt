package com.mobile.shannon.pax.controllers

/**
 * Zero-based page: start 3, limit 10 requests items from offset 30.
 */
suspend fun LoadPageRange(start: Int, limit: Int): MutableList<ReadMarkReplyInfo> = BookReadRepository.getService().getReadMarkReplies(start * limit, limit)
