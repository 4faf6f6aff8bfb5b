/*
 * Plain class, so equality is by identity; id defaults to -1 and action to null.
 */
package com.mobile.shannon.pax.entity.event

class CustomWordBookUpdateEvent(val id: Int = -1, val action: String? = null)
