package com.mobile.shannon.pax.web

/** Answers page request [id] with the failure it is given. */
class WebCallback(private val jsBridge: JsBridge, private val id: Int, private val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        jsBridge.respond(id, p1?.toString() ?: "fail", "")
    }
}
