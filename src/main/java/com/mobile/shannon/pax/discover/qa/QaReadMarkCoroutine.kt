/*
 * Deletes the read mark behind list row i and reports the result to QAActionCallback with that
 * mark's id.
 */
package com.mobile.shannon.pax.discover.qa

import com.mobile.shannon.pax.controllers.ReadMarkManager

suspend fun QaReadMarkCoroutine(adapter: QAListAdapter, i: Int, fragment: QAFragment) {
    val readMarkId = adapter.data[i].readMarkId()
    ReadMarkManager.deleteReadMark(readMarkId, QAActionCallback(fragment, readMarkId))
}
