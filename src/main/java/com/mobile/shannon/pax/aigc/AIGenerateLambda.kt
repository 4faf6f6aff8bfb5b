/*
 * A two-argument callback whose action is chosen by `kind`, with source, target and context typed
 * as Any? and cast per kind, so a mismatched type throws ClassCastException. Kind 0 ignores p1 and
 * hands a ConditionData, view holder, adapter and p2 as a string to
 * AIGenerateAdapter.addQuoteLink.
 */
package com.mobile.shannon.pax.aigc

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.pitaya.appwriter.SplashActivityWriter
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.dialog.WordClickableSpan

class AIGenerateLambda(private val source: Any?, private val target: Any?, private val context: Any?, private val kind: Int) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> AIGenerateAdapter.addQuoteLink(source as ConditionData, target as BaseViewHolder, context as AIGenerateAdapter, p2 as String)
            else -> {
                // Other kinds mark text p1 inside the string source on SpannableString target as
                // bold, clickable with url p2, and pitaya_pink.
                val text = p1 as String
                val url = p2 as String
                // Only the first occurrence is styled. For source "read more here" and text
                // "more", pos is 5 and end is 9.
                val pos = (source as String).indexOf(text)
                val end = pos + text.length
                (target as SpannableString).setSpan(StyleSpan(Typeface.BOLD), pos, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                (target as SpannableString).setSpan(WordClickableSpan(0, url), pos, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                (target as SpannableString).setSpan(ForegroundColorSpan(ContextCompat.getColor(context as SplashActivityWriter, R.color.pitaya_pink)), pos, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
