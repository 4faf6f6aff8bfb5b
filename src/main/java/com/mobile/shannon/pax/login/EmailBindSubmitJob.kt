/*
 * Submits the email bind as a suspend lambda over a CoroutineScope. The second constructor ignores
 * its Continuation, and the screen closes only on a SuccessResult, so any other result leaves the
 * user on the form.
 */
package com.mobile.shannon.pax.login

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.controllers.UserRepository

class EmailBindSubmitJob(private val activity: EmailBindActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(activity: EmailBindActivity, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        // 绑定邮箱/手机号
        val result = UserRepository.bindEmail(
            activity.binding.mEmailEt.text.toString(),
            activity.binding.mEtSmsCode.text.toString(),
            if (EmailBindActivity.needsPasswordSetup()) activity.binding.mPasswordEt.text.toString() else null
        )
        if (result is SuccessResult) {
            activity.finish()
        }
    }
}
