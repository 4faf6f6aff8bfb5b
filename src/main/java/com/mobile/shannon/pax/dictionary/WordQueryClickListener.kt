/*
 * Click listener for the word query screen, where the mode picks the action. Mode 0 closes the
 * screen and hides the keyboard. Any other mode shows a delete confirmation and, on confirm, runs
 * WordQueryAction in mode 1.
 */
package com.mobile.shannon.pax.dictionary

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.PaxApplication
class WordQueryClickListener(private val activity: WordQueryActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The confirmation appears only when the history list's adapter is a
        // WordConsultHistoryListAdapter with items; otherwise the click does nothing.
        when(mode) {
            0 -> { activity.finish(); KeyboardUtils.hideSoftInput(activity.binding.mWordConsultEt) }
            else -> { activity.binding.mWordHistoryList.adapter?.let { if (it is WordConsultHistoryListAdapter && it.data.isNotEmpty()) DialogHelper.showConfirmDialog(activity, PaxApplication.instance.getString(R.string.delete), PaxApplication.instance.getString(R.string.delete_history_hint), PaxApplication.instance.getString(R.string.delete), onConfirm = { WordQueryAction(activity, 1)() }) } }
        }
    }
}
