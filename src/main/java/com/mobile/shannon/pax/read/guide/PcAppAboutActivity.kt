/*
 * Shows a card-style screen that explains how to get the desktop app, with its colors chosen by
 * theme and two buttons that close it. onCreate inflates the binding and colors the text and card
 * from PaxDeviceHelper.isDarkTheme(). It then builds the hint text, passes it through
 * applyLinkSpans once for each pattern, and assigns it to the view. Closing always goes through
 * finish, which adds a fade transition.
 */
package com.mobile.shannon.pax.read.guide

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityPcAppAboutBinding
import java.util.regex.Pattern

class PcAppAboutActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_INDEX = 0

        /** The same default under the name the Java message handler reads. */
        const val DEFAULT_ZERO = 0

        /**
         * Launches the screen with an explicit intent and passes no extras.
         */
        fun start(context: android.content.Context) =
            context.startActivity(android.content.Intent(context, PcAppAboutActivity::class.java))
    }

    private val binding by lazy { ActivityPcAppAboutBinding.inflate(layoutInflater) }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.tv1.setTextColor(if (PaxDeviceHelper.isDarkTheme()) 0xFFFFFFFF.toInt() else 0xFF000000.toInt())

        val hintView = binding.tv2
        // Without LinkMovementMethod, the URLSpans added below would be drawn but would not
        // respond to taps.
        hintView.movementMethod = LinkMovementMethod.getInstance()
        val sourceText = getString(R.string.get_pc_app_hint)
        hintView.setTextColor(if (PaxDeviceHelper.isDarkTheme()) 0xFFFFFFFF.toInt() else 0xFF000000.toInt())
        val spannableString = SpannableStringBuilder(sourceText)
        // There is one pattern for each language of the hint string; when a phrase is absent from
        // the text, its pattern finds no matches and nothing is added.
        val pattern1 = Pattern.compile("流明官网", Pattern.CASE_INSENSITIVE)
        val pattern2 = Pattern.compile("Lumen's official website", Pattern.CASE_INSENSITIVE)

        applyLinkSpans(spannableString, pattern1)
        applyLinkSpans(spannableString, pattern2)

        hintView.text = spannableString

        binding.mCardBg.setCardBackgroundColor(if (PaxDeviceHelper.isDarkTheme()) Color.parseColor("#2c2c2c") else 0xFFFFFFFF.toInt())


        binding.mCloseBtn.setOnClickListener { finish() }

        binding.okBtn.setOnClickListener { finish() }
    }

    /**
     * Marks every match of pattern in the builder with a clickable link and a pink color span.
     * Setting spans does not change the text, so match offsets stay valid while the loop runs. The
     * exclusive-exclusive flags keep text inserted at either edge out of the spans.
     */
    private fun applyLinkSpans(spannableString: SpannableStringBuilder, pattern: Pattern) {
        val matcher = pattern.matcher(spannableString)

        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()

            spannableString.setSpan(URLSpan("https://www.lumenreader.example/"), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.pitaya_pink)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
