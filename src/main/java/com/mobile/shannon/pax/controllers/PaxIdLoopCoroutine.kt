/*
 * Maps each pax id to its local id and clears that document's local content, in list order.
 */
package com.mobile.shannon.pax.controllers

internal class PaxIdLoopCoroutine(private val paxIdList: List<Long>) {

    suspend operator fun invoke() {
        paxIdList.forEach {
            DocSyncManager.clearLocalDocContent(DocSyncManager.getLocalIdByPaxId(it))
        }
    }
}
