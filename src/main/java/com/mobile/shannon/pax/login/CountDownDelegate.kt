/*
 * Observable Int delegate that mirrors a countdown value onto the UI: each assignment runs
 * afterChange, which updates a target chosen at construction. The private constructor pairs a kind
 * code with an untyped target, and afterChange casts the target back according to that kind, so
 * only the public constructors keep kind and target consistent. Callers holding the delegate
 * outside a property write through setValue(property, value), which passes a null receiver.
 * afterChange never runs for the initial value.
 */
package com.mobile.shannon.pax.login

import android.widget.TextView
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.util.LanguageUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import viewutil.ViewUtils

class CountDownDelegate
// 手机验证倒计时60s
private constructor(private val kind: Int, private val target: Any, initialValue: Int) :
    ObservableProperty<Int>(initialValue) {
    // Kind 0 drives this TextView, kind 1 the activity's mCountDownTv and kind 2 an exam badge;
    // the first two start at 60 and the exam badge at 0.
    constructor(view: TextView) : this(0, view, 60)

    constructor(activity: PhoneVerifyActivity) : this(1, activity, 60)

    constructor(activity: ExamBaseActivity) : this(2, activity, 0)

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        when (kind) {
            0 -> {
                (target as TextView).apply {
                    // The view is hidden only at exactly 0 and shown for every other value, and
                    // the text is still written while it is hidden; for example, 59 shows the view
                    // with 59 in the wait message.
                    ViewUtils.setGone(this, newValue == 0)
                    text = if (LanguageUtils.isChinese()) "$newValue"+"秒后可以" else "Please hold on for ${("$newValue")} seconds. "
                }
            }

            1 -> {
                (target as PhoneVerifyActivity).binding.mCountDownTv.apply {
                    ViewUtils.setGone(this, newValue == 0)
                    text = if (LanguageUtils.isChinese()) "$newValue"+"秒后可以" else "Please hold on for ${("$newValue")} seconds. "
                }
            }

            else -> {
                (target as ExamBaseActivity).getBadgeView()?.text = "$newValue"
            }
        }
    }

    /** Sets the countdown, as the callers holding the delegate outside a property do. */
    fun setValue(property: KProperty<*>, value: Int) = setValue(null, property, value)
}
