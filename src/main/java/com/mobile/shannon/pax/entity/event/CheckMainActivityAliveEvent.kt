/*
 * Event carrying a callback; as a data class, equality compares callback references.
 */
package com.mobile.shannon.pax.entity.event

data class CheckMainActivityAliveEvent constructor(val callback: (Any?) -> Unit)
