/*
 * Asks DocSyncManager for documents by category, handing it a ListAppendingFunction built on the
 * caller's resultList.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.file.common.PaxDoc

import java.util.ArrayList

internal class DocumentListSuspendLambda(private val size: Int, private val resultList: ArrayList<PaxDoc>) {
    suspend operator fun invoke() = DocSyncManager.fetchDocsByCategory(this.size, ListAppendingFunction(this.resultList, 0))
}
