package com.mobile.shannon.pax.login

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Kind 0 watches the phone flag, any other kind the password flag; both start true, meaning empty.
 */
class PasswordLoginButtonStateObserver(private val fragment: PasswordLoginFragment,
                                       private val kind: Int
) : ObservableProperty<Boolean>(true) {
    // The login button is enabled only while neither the phone nor the password field is empty.
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        when (kind) {
            0 -> {
                // Reads the other flag because only one flag's new value arrives here.
                fragment.binding.f.isEnabled = !newValue && !fragment.passwordIsEmpty.getValue(fragment, fragment.delegates[1])
            }
            else -> {
                fragment.binding.f.isEnabled = !newValue && !fragment.phoneIsEmpty.getValue(fragment, fragment.delegates[0])
            }
        }
    }
}
