/*
 * Sends the text of the given edit field to the document sync manager along with two callback
 * objects, and offers a wrapper that packages this call as a launchable coroutine block.
 */
package com.mobile.shannon.pax.util.dialog

import android.content.Context
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.mobile.shannon.pax.collection.PdfChooseCallback
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.study.word.wordrecite.spell.WordSpellCallback
import com.mobile.shannon.pax.widget.PowerfulEditText
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PasswordVerifyCoroutine(
    mPasswordEt: PowerfulEditText,
    mHintTv: TextView,
    onVerifySuccess: (() -> Unit)?,
    thisShow: MaterialDialog,
    context: Context
) {
    // The first callback receives this coroutine scope with the hint view, success callback,
    // dialog and context, and the second receives the hint view and context; how each one reacts
    // is defined in those classes.
    DocSyncManager.markDocRead(
        mPasswordEt.text.toString(),
        PdfChooseCallback(this, mHintTv, onVerifySuccess, thisShow, context, 7),
        WordSpellCallback(4, mHintTv, context)
    )
}

/** The launchable form: a coroutine block that runs [PasswordVerifyCoroutine]; [completion] is unused. */
fun PasswordVerifyCoroutine(
    mPasswordEt: PowerfulEditText,
    mHintTv: TextView,
    onVerifySuccess: (() -> Unit)?,
    thisShow: MaterialDialog,
    context: Context,
    completion: Any?
): suspend CoroutineScope.() -> Unit = { PasswordVerifyCoroutine(mPasswordEt, mHintTv, onVerifySuccess, thisShow, context) }
