package com.mobile.shannon.pax.controllers

import android.util.Log
import com.mobile.shannon.pax.entity.doc.PaxLocalDoc
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

final class SyncAllLocalDocsTask(private val allDocs: ArrayList<PaxLocalDoc>) {
  suspend operator fun invoke() {
    // The documents are synced one at a time, in list order.
    val iterator = allDocs.iterator()
    while (iterator.hasNext()) {
      val doc = iterator.next()
      // Each document is synced in its own coroutine and awaited before the next one.
      if (!GlobalScope.async(kotlinx.coroutines.Dispatchers.IO) { SyncAllLocalDocs(doc).invoke() }.await()) {
        // A failed document is only logged, and the loop goes on with the next one.
        Log.e("pitaya", "syncAllLocalDoc: syncPaxLocalDoc ${doc.localId} error.")
      }
    }
  }
}
