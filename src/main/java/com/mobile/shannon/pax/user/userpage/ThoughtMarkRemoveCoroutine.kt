/*
 * Deletes the mark by markId, passing a ThoughtDeleteAction bound to this adapter and mark.
 */
package com.mobile.shannon.pax.user.userpage

import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.entity.read.ReadMark

suspend fun UserThoughtsAdapter.removeThoughtMark(mark: ReadMark) {
    ReadMarkManager.deleteReadMark(mark.markId, ThoughtDeleteAction(this, mark, 1))
}
