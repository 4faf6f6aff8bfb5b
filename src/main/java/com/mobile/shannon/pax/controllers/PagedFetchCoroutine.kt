/*
 * Fetches a page, scaling start by limit: start 2 with limit 20 sends 40 and 20.
 */
package com.mobile.shannon.pax.controllers

suspend fun PagedFetchCoroutine(start: Int, limit: Int): Any? = BookReadRepository.getService().fetchPage(start * limit, limit)
