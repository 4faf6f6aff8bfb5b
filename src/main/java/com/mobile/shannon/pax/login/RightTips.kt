package com.mobile.shannon.pax.login

import com.mobile.shannon.base.utils.showToast

/** Short result tips of the login screens, shown as toasts. */
object RightTips {

    fun success(message: String?) = showToast(message)

    fun error(message: String?) = showToast(message)
}
