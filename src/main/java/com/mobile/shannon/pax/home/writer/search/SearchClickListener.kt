/*
 * Handles taps on the search screen, with the constructor's viewId choosing the action, which runs
 * against the owning WriterHomeSearchActivity's binding, adapters and searchKeyword. Ids 0, 1 and
 * 2 close the screen, clear-or-close, and confirm deleting history. Every other id records the
 * keyword, posts the search events and closes.
 */
package com.mobile.shannon.pax.home.writer.search

import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.event.MainPageSelectEvent
import com.mobile.shannon.pax.entity.event.MyDocSearchEvent
import com.mobile.shannon.pax.util.dialog.DialogHelper
import org.greenrobot.eventbus.EventBus
class SearchClickListener(private val activity: WriterHomeSearchActivity, private val viewId: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(activity) {
            when (viewId) {
                0 -> {
                    finish()
                }
                1 -> {
                    // A blank binding.m closes the screen. Otherwise setText("") empties it, and
                    // Android notifies the TextWatcher added in initData.
                    if (binding.m.text.toString().isBlank()) {
                        finish()
                    } else {
                        binding.m.setText("")
                    }
                }
                2 -> {
                    // The confirm dialog appears only when the history adapter exists and holds at
                    // least one entry. Confirming runs WriterHomeSearchInitializer with index 1.
                    historyAdapter?.data?.let {
                        if (it.isNotEmpty()) {
                            DialogHelper.showConfirmDialog(this@with, getString(R.string.delete), getString(R.string.delete_history_hint),
                                getString(R.string.delete), onConfirm = { WriterHomeSearchInitializer(this@with, 1).invoke() })
                        }
                    }
                }
                else -> {
                    // History is saved and the list refreshed before the two events are posted,
                    // and finish comes only after both are sent.
                    WriterSearchHistory.INSTANCE.addHistory(searchKeyword)
                    historyAdapter?.setNewData(WriterSearchHistory.INSTANCE.getHistory().toMutableList<String?>())

                    // Send event to search works.
                    EventBus.getDefault().post(MyDocSearchEvent(searchKeyword))
                    EventBus.getDefault().post(MainPageSelectEvent("my_works"))

                    finish()
                }
            }
        }
    }
}
