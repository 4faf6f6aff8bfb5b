package com.mobile.shannon.pax.widget.getwordtextview

import dispatch.DispatchTask

/** Told about a task of the word text view. */
interface WordTaskListener {
    fun onTask(task: DispatchTask)
}
