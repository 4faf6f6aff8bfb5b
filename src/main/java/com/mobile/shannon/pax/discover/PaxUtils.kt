package com.mobile.shannon.pax.discover

import android.app.Activity
import com.mobile.shannon.pax.home.writer.TextInputActivity

/** Source tag of the feature entries opened from the discover page's function list. */
const val sAI_GENERATE_FROM_SIDEBAR = "ai_generate_from_sidebar"

object PaxUtils {

    /**
     * Opens the text input page of writer feature [feature]. The page takes only the feature, so
     * [ignoreFirst] and [source] change nothing there.
     */
    @Suppress("UNUSED_PARAMETER")
    fun handleFeatureNavigation(activity: Activity, feature: String, ignoreFirst: Boolean, source: String) {
        TextInputActivity.start(activity, feature)
    }
}
