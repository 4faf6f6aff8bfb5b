package com.mobile.shannon.pax.discover.qa

import android.widget.TextView
import com.mobile.shannon.pax.controllers.AppFlags

/**
 * Stores the picked sort code (0 ascending, 1 descending, 2 shuffled) for sortType, shows its
 * label and hands the code to the listener.
 */
class SortTypeSelectCallback(
    private val sortType: Int,
    private val sortTextView: TextView,
    private val listener: (Any?) -> Unit
) : (Int, String) -> Unit {
    override fun invoke(position: Int, choice: String) {
        AppFlags.saveWordReciteSort(sortType, position)
        sortTextView.text = choice
        listener(position)
    }
}
