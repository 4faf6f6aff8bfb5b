/*
 * Requests the full resource list by passing the all filter to the repository.
 */
package com.mobile.shannon.pax.controllers

suspend fun fetchAllTask(): Any? {
    return ResourceController.getRepository().getResourceList("all")
}
