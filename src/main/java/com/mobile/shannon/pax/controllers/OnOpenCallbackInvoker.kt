/*
 * Calls onOpen once, and does nothing when it is null.
 */
package com.mobile.shannon.pax.controllers

private fun OnOpenCallbackInvoker(onOpen: (() -> Unit)?) {
    onOpen?.invoke()
}
