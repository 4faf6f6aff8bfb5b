/*
 * Invokes the optional close callback when present; a null callback does nothing.
 */
package com.mobile.shannon.pax.controllers

suspend fun notifyOnClosed(onClosed: (() -> Unit)?) {
    onClosed?.invoke()
}
