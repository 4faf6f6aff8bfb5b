/*
 * Holds the declared non-null signing strings for a payment call; Gson fills _package from the
 * JSON key "package", which is a Kotlin keyword.
 */
package com.mobile.shannon.pax.entity.pay

import com.google.gson.annotations.SerializedName

data class JsapiResult(
        val nonceStr: String,
        @SerializedName("package")
        val _package: String,
        val paySign: String,
        val signType: String,
        val timeStamp: String
                      )
