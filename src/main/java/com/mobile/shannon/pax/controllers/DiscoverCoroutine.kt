/*
 * Suspends to fetch a discover item by id and type through CommentController's service.
 */
package com.mobile.shannon.pax.controllers

suspend fun DiscoverCoroutine(
    discoverId: String,
    discoverType: String,
): Any? {
    return CommentController.getService().fetchDiscover(discoverId, discoverType)
}
