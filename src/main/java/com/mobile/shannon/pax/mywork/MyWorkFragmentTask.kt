package com.mobile.shannon.pax.mywork

/**
 * Reloads the works list on the main thread as [MyWorkFunctionAction] of the same kind does: 0 after
 * a full sync (the list and the tags), 1 when the search box is cleared, 2 after a sync.
 */
class MyWorkFragmentTask(private val fragment: MyWorkFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        fragment.activity?.runOnUiThread {
            if (fragment.isAdded) MyWorkFunctionAction(fragment, kind).invoke()
        }
        return Unit
    }
}
