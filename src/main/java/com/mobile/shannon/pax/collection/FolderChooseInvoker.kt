/*
 * Supplies callbacks for FolderChooseDialogFragment: index 0 returns its context cast to
 * PaxBaseActivity, and any other index reloads folders and returns Unit.
 */
package com.mobile.shannon.pax.collection

import com.mobile.shannon.pax.PaxBaseActivity

class FolderChooseInvoker(
        val fragment: FolderChooseDialogFragment,
        val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> fragment.context as PaxBaseActivity
            else -> {
                fragment.reloadFolders()
                Unit
            }
        }
    }
}
