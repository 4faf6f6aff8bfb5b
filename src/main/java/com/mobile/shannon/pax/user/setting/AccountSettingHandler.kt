/*
 * Reacts to a value produced elsewhere in account settings, with the branch picked by the index
 * fixed at construction. Each branch casts the untyped value to the type it expects, so a value of
 * the wrong type throws ClassCastException. Branches launch a coroutine on the activity, show a
 * dialog, or update the view and copy a visibility setting into the current user.
 */
package com.mobile.shannon.pax.user.setting

import com.luck.picture.lib.entity.LocalMedia
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.user.UserInfo
import com.mobile.shannon.pax.login.LoginUtils
import com.mobile.shannon.pax.share.ShareLambdaSupplier
import kotlinx.coroutines.launch

class AccountSettingHandler(val activity: AccountSettingActivity, val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val username  = value as String
                // A name that is empty or only whitespace gets a toast and false. Any other name
                // returns true at once, before the launched update completes.
                return if (username.isBlank()) {
                    PrefUtils.showToast(activity.getString(R.string.user_name_must_not_empty))
                    false
                } else {
                    activity.launch { updateUsername(username, activity) }
                    true
                }
            }
            1 -> {
                LoginUtils.showResetPasswordDialog(activity, ShareLambdaSupplier(21))
                return Unit
            }
            2 -> {
                // Only the List type is checked at runtime, not its elements, so an element that
                // is not a LocalMedia fails later inside map.
                val list = value as List<LocalMedia>
                activity.launch { uploadFirstAvatarImage(list.map { it.availablePath }, activity) }
                return Unit
            }
            3 -> {
                LoginUtils.showResetPasswordDialog(activity, ShareLambdaSupplier(21))
                return Unit
            }
            4 -> {
                value as String?
                if (value != null && !value.isBlank()) {
                    activity.launch { uploadAvatar(value, activity) }
                }
                return Unit
            }
            5 -> {
                value as String?
                activity.bindVisibilityText(activity.binding.o, value)
                // When there is no current user, only the view is updated and the setting is not
                // stored.
                UserRepository.currentUser?.hideThoughts = value
                return Unit
            }
            6 -> {
                value as String?
                activity.bindVisibilityText(activity.binding.n, value)
                UserRepository.currentUser?.hideStudyData = value
                return Unit
            }
            7 -> {
                value as String?
                activity.bindVisibilityText(activity.binding.m, value)
                UserRepository.currentUser?.hideReadData = value
                return Unit
            }
            8 -> {
                value as String?
                activity.bindVisibilityText(activity.binding.g, value)
                UserRepository.currentUser?.hideFollow = value
                return Unit
            }
            else -> {
                // The value must be a UserInfo or the cast throws; after the check it is not
                // passed on, and initView is called with no arguments.
                value as UserInfo
                activity.initView()
                return Unit
            }
        }
    }
}
