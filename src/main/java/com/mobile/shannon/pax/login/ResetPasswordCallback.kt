/*
 * One callback type serves several events, chosen by kind, and each branch casts the argument to
 * the type it expects, so a wrong argument type throws a ClassCastException. Kinds 1 and 2 store
 * blank-field flags. Kind 0 opens PcAppAboutActivity. Kind 3 and any other kind show a success
 * toast and close the screen.
 */
package com.mobile.shannon.pax.login

import android.content.Intent
import android.text.Editable
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.read.guide.PcAppAboutActivity

class ResetPasswordCallback(private val activity: ResetPasswordActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> { p1 as String
                activity.startActivity(Intent(activity, PcAppAboutActivity::class.java))
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            // A blank check means "   " counts as empty, just like "".
            1 -> { p1 as Editable
                activity.mConfirmPasswordIsEmpty = p1.toString().isBlank()
            }
            2 -> { p1 as Editable
                activity.mPasswordIsEmpty = p1.toString().isBlank()
            }
            // Kind 3 and the else branch behave the same; their arguments are only cast and never
            // read.
            3 -> { p1 as BasicResponse
                PrefUtils.showToast(activity.getString(R.string.set_success))
                activity.finish()
            }
            else -> { p1 as Int
                PrefUtils.showToast(activity.getString(R.string.set_success))
                activity.finish()
            }
        }
    }
}
