/*
 * Runs the success callback if one is given; a null callback does nothing.
 */
package com.mobile.shannon.pax.controllers

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onSuccessInvoker(onSuccess: (() -> Unit)?) {
    onSuccess?.invoke()
}
