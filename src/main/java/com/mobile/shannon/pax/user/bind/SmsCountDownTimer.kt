/*
 * Countdown listener that shows the remaining seconds on the send-SMS button and calls the
 * fragment's resetCountDown when time runs out.
 */
package com.mobile.shannon.pax.user.bind

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.CountDownListener

class SmsCountDownTimer : CountDownListener {
    private val fragment: Any
    /**
     * The value is passed to resetCountDown on finish. The single-argument constructor keeps this
     * default.
     */
    private var state: Long = 262144L

    constructor(fragment: BindPhoneFragment, state:Long){
        this.fragment = fragment
        this.state = state
    }

    constructor(source: Any) {
        this.fragment = source
    }

    override fun onTick(millisUntilFinished: Long) {
        // Both callbacks cast fragment to BindPhoneFragment, so a source of any other type throws
        // ClassCastException.
        fragment as BindPhoneFragment
        with(fragment.binding!!.mBtnSendSms) {
            isEnabled = false
            // Integer division truncates, so 59,999 ms displays 59 followed by the seconds suffix.
            text = "${(millisUntilFinished / 1000)}${fragment.getString(R.string.sms_code_second)}"
        }
    }

    override fun onFinish() {
        fragment as BindPhoneFragment
        fragment.resetCountDown(state)
    }
}
