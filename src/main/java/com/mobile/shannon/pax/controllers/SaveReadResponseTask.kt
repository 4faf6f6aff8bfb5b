/*
 * Inserts a read response into the local read-response table, and runCatching swallows any
 * exception from the insert.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.read.ReadResponse

object SaveReadResponseTask {
    suspend fun save(readResponse: ReadResponse) {
        runCatching { BookReadRepository.readResponseDao.insertRead(readResponse) }
    }
}
