/*
 * Opens the soft keyboard on the chooser's password field.
 */
package com.mobile.shannon.pax.floatball

/**
 * 对密码输入框调用键盘工具
 */
internal suspend fun floatChooseDocAction(view: FloatChooseDocView) {
    com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view.passwordEt!!)
}
