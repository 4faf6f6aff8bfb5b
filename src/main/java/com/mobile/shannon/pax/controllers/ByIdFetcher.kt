/*
 * Passes id to closeHeadNotice on the user API service and returns its result untyped.
 */
package com.mobile.shannon.pax.controllers

suspend fun byIdFetcher(id: String): Any? {
    return UserRepository.getApiService().closeHeadNotice(id)
}
