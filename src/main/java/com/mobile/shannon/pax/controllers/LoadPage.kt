/*
 * Fetches one page, chosen by its number, from AigcController's service.
 */
package com.mobile.shannon.pax.controllers

suspend fun loadPage(page: Int) = AigcController.getService().fetchPage(page)
