package com.mobile.shannon.pax.web

import com.google.gson.Gson
import com.mobile.shannon.pax.entity.doc.H5LocalPaxDocRequest

// mode 0 answers with the local id, any other mode with the synced doc serialized to JSON
class PaxDocCallback(private val jsBridge: JsBridge, private val id: Int, private val localDoc: H5LocalPaxDocRequest?, private val mode: Int) : (Any?) -> Unit {
    /**
     * Both branches answer the page first and then pass the request to org.greenrobot.eventbus.EventBus.getDefault().e, so the reply
     * goes out even if that later step throws.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val localId = localDoc?.localId.toString()
                jsBridge.respond(id, null, localId)
                // This runs after the local id has been sent back to the page.
                org.greenrobot.eventbus.EventBus.getDefault().post(localDoc)
            }
            else -> {
                val data = Gson().toJson(p1)
                jsBridge.respond(id, null, data)
                org.greenrobot.eventbus.EventBus.getDefault().post(localDoc)
            }
        }
    }

}
