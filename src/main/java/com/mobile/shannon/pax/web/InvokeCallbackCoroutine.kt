/*
 * Runs the callback registered under the given id with data and error; an unknown id does nothing.
 */
package com.mobile.shannon.pax.web

class InvokeCallbackCoroutine(private val jsBridge: JsBridge, private val id: Int, private val data: String, private val err: String?) {

    suspend operator fun invoke() {
        jsBridge.callbacks[id]?.invoke(data, err)
    }
}
