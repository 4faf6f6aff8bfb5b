/*
 * No-argument unbind callback whose type chooses the behaviour. Type 0 opens a verify dialog and
 * passes its result to UnbindPhoneResponseHandler type 1. Every other type shows the
 * unbind-success toast and finishes the activity.
 */
package com.mobile.shannon.pax.user.bind

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.login.LoginUtils

class UnbindPhoneCallback(private val fragment: UnbindPhoneFragment, private val type: Int) :
    () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                // requireContext throws if the fragment is detached when this runs.
                LoginUtils.showVerifyDialog(
                    fragment.requireContext(),
                    UnbindPhoneResponseHandler(fragment, 1)
                )
            }

            1 -> {
                PrefUtils.showToast(fragment.getString(R.string.unbind_success))
                fragment.requireActivity().finish()
            }

            else -> {
                PrefUtils.showToast(fragment.getString(R.string.unbind_success))
                fragment.requireActivity().finish()
            }
        }
    }
}
