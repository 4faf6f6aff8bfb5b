/*
 * Fetches one page of comments for a discover item, at twenty per page.
 */
package com.mobile.shannon.pax.controllers

suspend fun fetchDiscoverPageTask(pageNum: Int, discoverType: String, discoverId: String): Any? {
    return CommentController.getService().getComments(
        offset = pageNum * 20,
        limit = 20,
        discoverType = discoverType,
        discoverID = discoverId
    )
}
