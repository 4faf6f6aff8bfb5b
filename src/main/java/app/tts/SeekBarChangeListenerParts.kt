package app.tts

import com.mobile.shannon.pax.controllers.tts.TtsPlaybackState
import com.mobile.shannon.pax.databinding.ActivityBindEmailBinding
import com.mobile.shannon.pax.databinding.ActivityForgetPasswordBinding
import com.mobile.shannon.pax.widget.QuickSandFontTextView

/** The send-code button of the email binding screen. */
internal val ActivityBindEmailBinding.sendCodeButton: QuickSandFontTextView get() = mSendSmsCodeBtn

/** The send-code button of the password reset screen. */
internal val ActivityForgetPasswordBinding.sendCodeButton: QuickSandFontTextView get() = mSendSmsCodeBtn

/** The queue of synthesized audio waiting to be played. */
internal val TtsPlaybackState.dataQueue get() = audioQueue
