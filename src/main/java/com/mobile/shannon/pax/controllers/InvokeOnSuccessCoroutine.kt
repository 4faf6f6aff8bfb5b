/*
 * Wraps an optional callback as a coroutine block; a null callback makes the block do nothing.
 */
package com.mobile.shannon.pax.controllers

import kotlinx.coroutines.CoroutineScope

fun invokeOnSuccess(onSuccess: (() -> Unit)?): suspend CoroutineScope.() -> Unit = { onSuccess?.invoke() }
