package com.mobile.shannon.pax.login

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Coroutine blocks of the login screens in the form their Java listeners launch them
// (`new X(args, null)` passed to BuildersKt.launch); each runs the screen's suspend step.

class ForgetPasswordSendSmsCoroutine(
    private val activity: ForgetPasswordActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ForgetPasswordSendSmsCoroutine(activity)
}

class ForgetPasswordNextStepCoroutine(
    private val phone: String,
    private val smsCode: String,
    private val activity: ForgetPasswordActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ForgetPasswordNextStepCoroutine(phone, smsCode, activity)
}

class EmailVerifySendCodeCoroutine(
    private val activity: EmailVerifyActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.sendEmailCode()
}

class EmailVerifyCheckCoroutine(
    private val activity: EmailVerifyActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.checkEmail()
}

class EmailUnbindFirstCoroutine(
    private val binder: EmailUnbindActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.emailUnbindFirstCoroutine(binder)
}

class EmailUnbindSecondCoroutine(
    private val binder: EmailUnbindActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.emailUnbindSecondCoroutine(binder)
}

class ResetPasswordSubmitCoroutine(
    private val activity: ResetPasswordActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submit(activity, scope)
}

class EmailSubmitCoroutine(
    private val email: String,
    private val activity: EmailInputActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitName(email, activity)
}

/** The continue step of the phone code screen: the entered code signs in (see [PhoneBindJob]). */
class PhoneVerifyCoroutine(
    private val activity: PhoneVerifyActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PhoneBindJob(activity).execute()
}

/** The phone screen's next step: looks the number up, then the code screen sends the code. */
class SendVerifyCodeCoroutine(
    private val phone: String,
    private val activity: PhoneInputActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.lookupPhone(phone)
}
