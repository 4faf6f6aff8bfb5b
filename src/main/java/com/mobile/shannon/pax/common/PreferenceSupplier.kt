/*
 * Returns a stored value on each invocation: kind 0 gives the string saved under keyHolder's
 * storage key in the "pax_biz" preferences, and any other kind gives keyHolder's lazyAltHistory
 * split into a list without blank entries. Kind 0 repoints the shared PrefUtils holder, which then
 * stays on "pax_biz" for later callers.
 */
package com.mobile.shannon.pax.common

import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import java.util.concurrent.CopyOnWriteArrayList

class PreferenceSupplier(private val kind: Int, private val keyHolder: HistoryStore) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Point the shared preference holder at the "pax_biz" file before reading
                if (PrefUtils.currentName != "pax_biz") {
                    PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", 0)
                    // The editor and name are switched along with the file, so writes also go to
                    // "pax_biz" and later calls skip this block.
                    PrefUtils.editor = PrefUtils.sharedPreferences.edit()
                    PrefUtils.currentName = "pax_biz"
                }
                val key = keyHolder.getStorageKey()
                return PrefUtils.sharedPreferences.getString(key, "").toString()
            }
            else -> {
                val lazyAltHistoryValue = CopyOnWriteArrayList<String>()

                // Entries are stored as one "|"-separated string; blank entries are dropped
                val rawStringValue = keyHolder.lazyAltHistory.value
                if (rawStringValue.isNotBlank()) {
                    lazyAltHistoryValue.addAll(rawStringValue.split("|"))
                    // CopyOnWriteArrayList iterates over a snapshot, so removing inside the loop
                    // is allowed; "a||b" splits to ["a", "", "b"] and ends as ["a", "b"].
                    for (item in lazyAltHistoryValue) {
                        if (item.isBlank()) {
                            lazyAltHistoryValue.remove(item)
                        }
                    }
                } else {
                    lazyAltHistoryValue.clear()
                }
                return lazyAltHistoryValue
            }
        }
    }
}
