/*
 * Fetches the file metadata for one document id through DocSyncManager's service and returns it
 * untyped.
 */
package com.mobile.shannon.pax.controllers

final class FetchPaxDocTask(private val paxId: Long) {
  suspend operator fun invoke(): Any? {
    return DocSyncManager.getGson().getFileMeta(paxId)
  }
}
