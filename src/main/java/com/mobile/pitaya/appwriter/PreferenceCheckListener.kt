package com.mobile.pitaya.appwriter

import android.widget.CompoundButton
import appcontext.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import kotlin.collections.CollectionUtils

class PreferenceCheckListener(val kind: Int) : CompoundButton.OnCheckedChangeListener {

    /**
     * Each kind updates one boolean in the pax_user store, after making sure that store is active.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                usePaxUserPreferences()
                PrefUtils.putBoolean(isChecked, "AGREE_USER_POLICY")
            }
            else -> {
                usePaxUserPreferences()
                // The value is inverted: checking the box stores false, so the hint is hidden when
                // checked.
                PrefUtils.putBoolean(!isChecked, "ShowWordMasteredHint")
            }
        }
    }

    // Switches the shared preference store to "pax_user" unless it is already the active one
    private fun usePaxUserPreferences() {
        // Rebinding happens only on a name change, so repeated calls reuse the existing editor.
        if (CollectionUtils.prefsName != "pax_user") {
            CollectionUtils.sharedPreferences =
                AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
            // The editor is refreshed together with the preferences so writes go to the pax_user
            // file.
            CollectionUtils.editor = CollectionUtils.sharedPreferences.edit()
            CollectionUtils.prefsName = "pax_user"
        }
    }
}
