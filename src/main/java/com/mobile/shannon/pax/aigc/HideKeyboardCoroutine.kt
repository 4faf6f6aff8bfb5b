/*
 * Hides the soft keyboard for an OutlineTopicAdapter's Activity context.
 */
package com.mobile.shannon.pax.aigc

import android.app.Activity

fun hideKeyboard(it: OutlineTopicAdapter) {
    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(it.context as? Activity)
}
