/*
 * Toasts a failed service result's message, but skips blank messages and the codes 1001 and 1004.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.base.service.ErrorResult
import com.mobile.shannon.base.service.ServiceUtil
import com.mobile.shannon.base.utils.showToast

/**
 * Callers must pass an ErrorResult, because any other ServiceUtil makes the cast throw.
 */
fun ShowErrorMessage(it: ServiceUtil) {
    (it as ErrorResult).let { error ->
        if (!error.exception.message.isNullOrBlank() && error.exception.code != 1001
            && error.exception.code != 1004
        ) {
            showToast(error.exception.message)
        }
    }
}
