/*
 * Invokes the optional success callback in place; a null callback is skipped.
 */
package com.mobile.shannon.pax.controllers

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onSuccessNotifier(onSuccess: (() -> Unit)?) {
    onSuccess?.invoke()
}
