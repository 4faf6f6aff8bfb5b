package com.mobile.shannon.pax.login

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/** A property that runs onChanged whenever a new, different value is set (from the UI thread). */
fun <T> doOnUIValueChanged(initialValue: T, onChanged: () -> Unit): ReadWriteProperty<Any?, T> =
    Delegates.observable(initialValue) { _, old, new -> if (old != new) onChanged() }
