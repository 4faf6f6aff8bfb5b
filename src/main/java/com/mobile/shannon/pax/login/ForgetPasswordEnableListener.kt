/*
 * An observable Boolean, starting true, that re-checks the continue button whenever one field's
 * empty flag is assigned, combining the new value with the other field's flag.
 */
package com.mobile.shannon.pax.login

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// The button is enabled only while neither input field is empty.
class ForgetPasswordEnableListener(
        private val activity: ForgetPasswordActivity,
        private val type: Int
) : ObservableProperty<Boolean>(true) {
    override fun afterChange(
            property: KProperty<*>,
            oldValue: Boolean,
            newValue: Boolean
    ) {
        // Type 0 pairs the new value with smsCodeIsEmpty and any other type pairs it with
        // phoneIsEmpty, so each instance should back the opposite flag.
        when (type) {
            0 -> {
                activity.binding.mContinueBtn.isEnabled = !newValue && !activity.smsCodeIsEmpty
            }

            else -> {
                activity.binding.mContinueBtn.isEnabled = !newValue && !activity.phoneIsEmpty
            }
        }
    }
}
