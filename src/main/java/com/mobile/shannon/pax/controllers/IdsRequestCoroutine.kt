/*
 * Suspends to delete the read records with the given ids through AccountController's API.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.IdsRequest

suspend fun IdsRequestCoroutine(ids: List<Int>): Any? {
    return AccountController.getApi().deleteReadRecords(IdsRequest(ids))
}
