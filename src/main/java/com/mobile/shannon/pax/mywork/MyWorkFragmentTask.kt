package com.mobile.shannon.pax.mywork

/**
 * Reloads the works list on the main thread: kind 0 after a full sync, 1 when the search box is
 * cleared, 2 after a sync.
 */
class MyWorkFragmentTask(private val fragment: MyWorkFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        fragment.activity?.runOnUiThread {
            if (fragment.isAdded) fragment.loadData()
        }
        return Unit
    }
}
