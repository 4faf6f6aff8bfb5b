/*
 * Int delegate that starts at 0 and, after each assignment, writes the new value into one of the
 * activity's count views chosen by type: 0 marks, 1 collects, 2 shares, any other value review
 * words.
 */
package com.mobile.shannon.pax.read

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TextViewIntObserver(private val activity: ReadBaseActivity, private val type: Int) :
        ObservableProperty<Int>(0) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        when (type) {
            0 -> activity.getMarkCountView()?.text = newValue.toString()
            1 -> {
                // The collect count is written only while the collect view is shown; a change made
                // while it is hidden is not replayed later by this observer.
                if (activity.isCollectShown()) {
                    activity.getCollectCountView()?.text = newValue.toString()
                }
            }
            2 -> activity.getShareCountView()?.text = newValue.toString()
            else -> activity.getReviewWordsView()?.text = newValue.toString()
        }
    }
}
