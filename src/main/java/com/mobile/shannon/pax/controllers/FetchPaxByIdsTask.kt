/*
 * Sends the given pax ids to the add-shared-files endpoint and returns its result.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.pitayaservice.PaxIdRequest

suspend fun fetchPaxByIdsTask(paxIds: List<Long>): Any? {
    return UserRepository.getApiService().addSharedFiles(PaxIdRequest(paxIds))
}
