/*
 * Suspends to fetch the config from ResourceController's repository, returned untyped.
 */
package com.mobile.shannon.pax.controllers

suspend fun ConfigFetchCoroutine(): Any? {
    return ResourceController.getRepository().getConfig()
}
