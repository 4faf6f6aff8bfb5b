/*
 * Passes paxId and tag to deleteTag on the object from getGson and returns the result.
 */
package com.mobile.shannon.pax.controllers

suspend fun paxIdTagLoader(paxId: Long?, tag: String): Any? {
    return DocSyncManager.getGson().deleteTag(paxId, tag)
}
