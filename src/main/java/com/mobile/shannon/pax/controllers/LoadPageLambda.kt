/*
 * Fetches poems with both leading arguments null; pageNum 3 with pageSize 10 gives offset 30.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun loadPageLambda(pageNum: Int, pageSize: Int) =
    ServiceController.getApi().getPoemsByKeyword(
        null,
        null,
        pageNum * pageSize,
        pageSize
    )
