package com.mobile.shannon.pax.login

import android.util.Log

/** Debug log of the login screens. */
object BDLog {

    fun i(tag: String, message: String?) {
        Log.i(tag, message ?: "")
    }
}
