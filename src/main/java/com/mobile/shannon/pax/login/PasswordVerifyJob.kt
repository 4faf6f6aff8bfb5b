/*
 * Sets the account password as a suspend lambda over a CoroutineScope. The field text is trimmed
 * first, so " abc " is sent as "abc". Success handling goes through PendingAction with index 4,
 * which receives the dialog Ref itself, so it sees any dialog assigned later.
 */
package com.mobile.shannon.pax.login

import android.content.Context
import android.widget.EditText
import com.mobile.shannon.pax.aigc.PendingAction
import com.mobile.shannon.pax.controllers.UserRepository
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 提交去除首尾空白后的密码
class PasswordVerifyJob(
    private val passwordEt: EditText,
    private val context: Context,
    private val onSuccess: () -> Unit,
    private val dialog: Ref.ObjectRef<BaseCompleteLoginDialog?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * This constructor adapts untyped arguments through an unchecked cast and ignores the
     * Continuation.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(passwordEt: EditText, context: Context, onSuccess: Function0<*>, dialog: Ref.ObjectRef<*>, completion: Continuation<*>?) :
        this(passwordEt, context, { onSuccess.invoke(); Unit }, dialog as Ref.ObjectRef<BaseCompleteLoginDialog?>)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        UserRepository.setPassword(
            passwordEt.text.toString().trim(),
            PendingAction(context, onSuccess, dialog, 4)
        )
    }
}
