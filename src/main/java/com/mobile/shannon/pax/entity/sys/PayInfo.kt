/*
 * Holds an order's price, type and number, with a nullable pay URL and title; the class is
 * Serializable.
 */
package com.mobile.shannon.pax.entity.sys

import java.io.Serializable

data class PayInfo(val price: Float, val payUrl: String?, val title: String?, val orderType: String, val orderNo: String) : Serializable
