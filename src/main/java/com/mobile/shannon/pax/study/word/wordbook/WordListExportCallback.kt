/*
 * Receives results for the export screen: type 0 takes the count chosen in the picker, and type 1
 * takes the synced wordbook response. The count is saved both on the activity and in the pax_user
 * preferences. The wordbook words become the activity's pages and adapter data.
 */
package com.mobile.shannon.pax.study.word.wordbook

import android.content.Context
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.dictionary.GetDictionaryListResponse
import com.mobile.shannon.pax.util.dialog.DialogHelper
import viewutil.ViewUtils

class WordListExportCallback(private val activity: WordListExportActivity, private val type: Int) : (Any?) -> Unit {
    override fun invoke(entity: Any?) {
        when (type) {
            0 -> {
                val input = entity as String
                // 10 is kept if the value cannot be parsed as an integer.
                var result = 10
                try {
                    result = input.toInt()
                } catch (e: Throwable) {
                    // ignored
                }

                activity.perLength = result

                // switch the shared preferences to the "pax_user" file if another one is active
                if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
                    val sharedPreferences =
                        AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
                    com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                    com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                    com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
                }
                PrefUtils.putPref(result, "WORD_EXPORT_PER_LENGTH")
                PrefUtils.showToast(activity.getString(R.string.set_success))
            }
            else -> {
                val resp = entity as GetDictionaryListResponse
                DialogHelper.dismissLoading()
                // A null words list leaves pages null, which the empty branch handles.
                val dictList = resp.words?.let {
                    ArrayList(it)
                }
                activity.pages = dictList
                if (activity.pages.isNullOrEmpty().not()) {
                    // The action layout is made visible only once there are words to show.
                    ViewUtils.setVisible(activity.binding.actionLayout, true)
                    activity.adapter.setNewData(activity.pages)
                } else {
                    PrefUtils.showToast(activity.getString(R.string.word_list_empty_description))
                }
            }
        }
    }
}
