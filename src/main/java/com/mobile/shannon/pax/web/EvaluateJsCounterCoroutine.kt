/*
 * Runs a JavaScript string in the bridge's WebView, then increments the bridge's shared counter.
 */
package com.mobile.shannon.pax.web

class EvaluateJsCounterCoroutine(private val jsBridge: JsBridge, private val jsStr: String) {

    suspend operator fun invoke() {
        jsBridge.webView.evaluateJavascript(jsStr, null)
        jsBridge.counter += 1
    }
}
