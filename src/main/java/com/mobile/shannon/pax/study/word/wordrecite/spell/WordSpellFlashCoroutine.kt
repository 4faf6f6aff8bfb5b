/*
 * Blinks a view once: shown for 500 ms, gone for 500 ms, then passed to handleBlinkTag.
 */
package com.mobile.shannon.pax.study.word.wordrecite.spell

import android.view.View
import kotlinx.coroutines.delay
import viewutil.ViewUtils

suspend fun WordSpellCharAdapter.flash(view: View) {
    ViewUtils.show(view, true)
    delay(500L)
    ViewUtils.gone(view, true)
    delay(500L)
    handleBlinkTag(view)
}
