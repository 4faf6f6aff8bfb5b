/*
 * Hands a raw string to the bridge's local store for saving.
 */
package com.mobile.shannon.pax.web

class PersistDataCoroutine(private val jsBridge: JsBridge, private val data: String) {

    suspend operator fun invoke() {
        jsBridge.localStore.store(data)
    }
}
