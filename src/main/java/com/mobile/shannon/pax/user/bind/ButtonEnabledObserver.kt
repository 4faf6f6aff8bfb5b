/*
 * This property delegate recomputes the confirm button's enabled state after each change of the
 * observed Boolean, which starts as true.
 */
package com.mobile.shannon.pax.user.bind

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ButtonEnabledObserver(private val fragment: BindPhoneFragment, private val type: Int) :
    ObservableProperty<Boolean>(initialValue = true) {
    override fun afterChange(property: KProperty<*>, old: Boolean, new: Boolean) {
        when (type) {
            0 -> {
                // Type 0 watches the phone-empty flag and enables the button only when the new
                // value and smsCodeIsEmpty are both false. Other types do the same check with
                // phoneIsEmpty.
                fragment.binding!!.mBtnConfirmBindPhone.isEnabled =
                    (!new && !fragment.smsCodeIsEmpty)
            }

            else -> {
                fragment.binding!!.mBtnConfirmBindPhone.isEnabled =
                    (!new && !fragment.phoneIsEmpty)
            }
        }
    }
}
