/*
 * Runs a JavaScript string in the bridge's WebView and ignores any result.
 */
package com.mobile.shannon.pax.web

class EvaluateJsCoroutine(private val jsBridge: JsBridge, private val jsStr: String) {

    suspend operator fun invoke() {
        jsBridge.webView.evaluateJavascript(jsStr, null)
    }
}
