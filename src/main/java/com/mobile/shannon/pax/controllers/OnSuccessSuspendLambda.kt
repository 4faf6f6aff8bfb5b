/*
 * Runs the optional onSuccess callback when invoked; a null callback does nothing.
 */
package com.mobile.shannon.pax.controllers

internal class OnSuccessSuspendLambda(private val onSuccess: (() -> Unit)?) {
    suspend operator fun invoke() {
        val supplier = this.onSuccess
        supplier?.invoke()
    }
}
