/*
 * Syncs user data and passes the result to an index-0 popup handler.
 */
package com.mobile.pitaya.appwriter

import com.mobile.shannon.pax.controllers.UserRepository

public suspend fun popActCoroutine(act: MainActivityWriter) {
    UserRepository.syncPitayaData(ActPopupHandler(act, 0))
}
