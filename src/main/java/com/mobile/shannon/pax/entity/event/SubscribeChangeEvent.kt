/*
 * Holds a subscription change's type and uid, either possibly null.
 */
package com.mobile.shannon.pax.entity.event

data class SubscribeChangeEvent(val type: String?, val uid: Long?)
