/*
 * Copies the repository's cached current user into the account settings views, with one label for
 * each linked login type.
 */
package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import viewutil.loadImage
import viewutil.setVisible

suspend fun refreshAccountInfo(activity: AccountSettingActivity) {
    // A null current user makes this false, so the hint gets setVisible(false) while the other
    // views keep their old text.
    activity.binding.mBindHintLayout.setVisible(UserRepository.currentUser?.noPhoneAndEmail() == true)

    UserRepository.currentUser?.let {
        activity.binding.mUserIconIv.loadImage(R.drawable.ic_default_head_icon, it.figureUrl)
        activity.binding.mUserNameTv.text = it.showName
        activity.binding.mPhoneTv.text = it.phone ?: ""
        activity.binding.mEmailTv.text = it.email ?: ""
        // For WeChat, QQ and Huawei, a linked account shows its name, or the bound text when the
        // name is null or blank; an unlinked one shows empty text.
        activity.binding.mWechatTv.text = if (it.wechatUnionIdExist) it.wechatName?.takeIf { name -> name.isNotBlank() } ?: activity.getString(R.string.bound) else ""
        activity.binding.mQqTv.text = if (it.qqUnionIdExist) it.qqName?.takeIf { name -> name.isNotBlank() } ?: activity.getString(R.string.bound) else ""
        activity.binding.mGoogleTv.text = if (it.googleSubjectExist) activity.getString(R.string.bound) else ""
        activity.binding.mHuaweiTv.text = if (it.huaweiOpenidExist) it.huaweiName?.takeIf { name -> name.isNotBlank() } ?: activity.getString(R.string.bound) else ""
        // The password itself is never shown, only a fixed mask or the not-set text.
        activity.binding.mPasswordTv.text = if (it.passwordExist) "" + "******" else activity.getString(R.string.not_set_yet)
    }
}
