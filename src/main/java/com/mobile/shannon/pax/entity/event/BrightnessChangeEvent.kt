/*
 * Event carrying a brightness level as a plain Int value.
 */
package com.mobile.shannon.pax.entity.event

data class BrightnessChangeEvent constructor(val brightness: Int)
