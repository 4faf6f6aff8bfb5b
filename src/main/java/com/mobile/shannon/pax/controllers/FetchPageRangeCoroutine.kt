/*
 * Fetches mobile-index page pageNum at offset pageNum*pageSize, so page 0 is the first page: page
 * 2 with size 20 asks for offset 40, count 20.
 */
package com.mobile.shannon.pax.controllers

internal class FetchPageRangeCoroutine(private val pageNum: Int, private val pageSize: Int) {

    suspend operator fun invoke() =
        AccountController.getApi().getMobileIndex(pageNum * pageSize, pageSize)
}
