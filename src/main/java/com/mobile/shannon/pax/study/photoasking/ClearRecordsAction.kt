/*
 * Empties the on-screen records list at once, attaching the activity's empty view, then invokes
 * ClearRecordsActionAsync in a main-dispatcher coroutine from the activity's scope.
 */
package com.mobile.shannon.pax.study.photoasking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClearRecordsAction(private var activity: PhotoAskingRecordsActivity) : () -> Unit {
    override fun invoke() {
        activity.adapter.run {
            if (emptyView == null) emptyView = activity.emptyView
            setNewData(arrayListOf())
        }
        activity.launch(Dispatchers.Main) {
            ClearRecordsActionAsync()()
        }
    }
}
