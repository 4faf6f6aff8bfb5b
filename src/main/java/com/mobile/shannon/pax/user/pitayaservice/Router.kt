package com.mobile.shannon.pax.user.pitayaservice

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckReleaseActivity
import java.io.Serializable

/** Intent extra keys of the service-order pages. */
object RouteKey {
    const val DATA = "order_data"
}

/** Route hosts: the page each one opens. */
object RouterConfig {
    val SUBMIT_ORDER_SERVICE: Class<out Activity> = PaperCheckReleaseActivity::class.java
}

/** Builds the intent of a route host with its extras and starts it. */
class Router private constructor(private val context: Context) {
    private var intent: Intent? = null

    fun host(page: Class<out Activity>) = apply { intent = Intent(context, page) }

    fun putSerializable(key: String, value: Serializable?) = apply { intent?.putExtra(key, value) }

    fun navigate() {
        intent?.let { context.startActivity(it) }
    }

    companion object {
        fun with(context: Context) = Router(context)
    }
}
