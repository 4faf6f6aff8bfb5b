/*
 * Calls onSuccess when it is non-null; a null callback does nothing.
 */
package com.mobile.shannon.pax.controllers

fun invokeOnSuccessCoroutine2(
    onSuccess: (() -> Unit)?
) {
    onSuccess?.invoke()
}
