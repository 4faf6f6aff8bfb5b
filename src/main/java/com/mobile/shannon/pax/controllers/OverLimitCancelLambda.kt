/*
 * Hands the Ref flag's current value to the optional cancel callback.
 */
package com.mobile.shannon.pax.controllers

import kotlin.jvm.internal.Ref

fun handleOverLimitCancel(onCancel: ((Boolean) -> Unit)?, isOverLimit: Ref.BooleanRef) {
    onCancel?.invoke(isOverLimit.element)
}
