/*
 * Property delegate that re-evaluates the reset-password confirm control whenever one of
 * ResetPasswordActivity's two "is empty" flags is assigned. An index of 0 marks the password
 * field's flag, so the confirm field's flag is the other one checked.
 */
package com.mobile.shannon.pax.login

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ResetPasswordButtonObserver(
    @JvmField val activity: ResetPasswordActivity,
    @JvmField val index: Int
) : ObservableProperty<Boolean>(true) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        val confirmBtn = activity.binding.f
        // The button is enabled only when neither password field is empty
        val enabled = if (newValue) {
            false
        } else if (index == 0) {
            !activity.mConfirmPasswordIsEmpty
        } else {
            !activity.mPasswordIsEmpty
        }
        confirmBtn.isEnabled = enabled
    }

}
