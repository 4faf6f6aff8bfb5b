/*
 * Saves a checkbox's state to the "pax_user" preferences, with kind selecting the key: 0 stores
 * the checked state under the policy key, and any other value stores the inverse under the hint
 * key. Before every write it points PrefUtils at that store, so a write never lands in whichever
 * store was active before.
 */
package com.mobile.pitaya.appwriter

import android.widget.CompoundButton
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
class PreferenceCheckListener(val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                usePaxUserPreferences()
                PrefUtils.putPref(isChecked, "AGREE_USER_POLICY")
            }
            else -> {
                usePaxUserPreferences()
                // The value is inverted, so a checked box stores false and hides the hint.
                PrefUtils.putPref(!isChecked, "ShowWordMasteredHint")
            }
        }
    }

    // Switches the shared preference store to "pax_user" unless it is already the active one
    private fun usePaxUserPreferences() {
        if (PrefUtils.currentName != "pax_user") {
            // Mode 0 is private mode. The editor is rebuilt so its writes go to the new store, and
            // currentName is set last so later calls skip this block.
            PrefUtils.sharedPreferences =
                AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_user"
        }
    }
}
