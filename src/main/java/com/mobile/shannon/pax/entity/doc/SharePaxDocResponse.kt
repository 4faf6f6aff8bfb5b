/*
 * Response carrying a nullable url string, read from the url key.
 */
package com.mobile.shannon.pax.entity.doc

import com.google.gson.annotations.SerializedName

data class SharePaxDocResponse(@SerializedName("url") val url: String?)
