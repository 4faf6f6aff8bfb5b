/*
 * Reacts to text changes on the email-bind form, one instance per field, selected by index.
 * Indices 0 and 1 only refresh the confirm button. Any other index checks the password, colours
 * two hint rows and stores the combined result in passwordRequired before the refresh.
 */
package com.mobile.shannon.pax.login

import android.text.Editable
import androidx.core.content.ContextCompat
import com.mobile.shannon.pax.R

class EmailBindTextWatcher(private val activity: EmailBindActivity, private val index: Int) : (Editable) -> Unit {
    override fun invoke(it: Editable) {
        when (index) {
            0 -> {
                activity.updateConfirmButton()
            }

            1 -> {
                activity.updateConfirmButton()
            }

            else -> {
                // 密码需至少8位且包含字母
                val password = it.toString()
                // Row 0 turns green at 8 characters or more; a 7-character entry leaves it gray
                // and forces passwordRequired to false, whatever row 1 shows.
                val lengthValid = password.length >= 8
                if (lengthValid) {
                    activity.binding.mHintIv0.setImageResource(R.drawable.ic_yes_circle_green)
                    activity.binding.mHintTv0.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.green_right
                        )
                    )
                } else {
                    activity.binding.mHintIv0.setImageResource(R.drawable.ic_check_circle_empty_gray)
                    activity.binding.mHintTv0.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.gray_bf
                        )
                    )
                }
                // Whether the text contains a letter is decided by
                // LoginUtils.checkPasswordStrength, and row 1 reflects that result.
                val hasLetter = LoginUtils.checkPasswordStrength(password).hasLetter()
                if (hasLetter) {
                    activity.binding.mHintIv1.setImageResource(R.drawable.ic_yes_circle_green)
                    activity.binding.mHintTv1.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.green_right
                        )
                    )
                } else {
                    activity.binding.mHintIv1.setImageResource(R.drawable.ic_check_circle_empty_gray)
                    activity.binding.mHintTv1.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.gray_bf
                        )
                    )
                }
                // The flag must be stored before updateConfirmButton runs, or the button would be
                // updated from the previous keystroke's value.
                activity.passwordRequired = lengthValid && hasLetter
                activity.updateConfirmButton()
            }
        }
    }
}
