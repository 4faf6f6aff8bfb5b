/*
 * Treats start as a page index, so start 2 and limit 20 ask for replies from offset 40.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.read.ReadMarkReply

suspend fun LoadPageRange(start: Int, limit: Int): List<ReadMarkReply> = BookReadRepository.getService().getReadMarkReplies(start * limit, limit)
