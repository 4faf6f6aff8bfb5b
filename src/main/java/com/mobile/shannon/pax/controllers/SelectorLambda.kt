package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.SyncLocalIdEntity
import com.mobile.shannon.pax.util.dialog.DialogHelper

/**
 * mode
 *   0: matches a sync entity by its local id
 *   1: matches a tag equal to para, or one whose part before '#' is para
 *   else: dismisses the loading dialog and passes the title on
 */
class SelectorLambda(val para: String, val mode: Int) : Function1<Any, Any> {
    override fun invoke(item: Any): Any {
        return when(mode) {
            // Casts the item, so a non-SyncLocalIdEntity in mode 0 throws ClassCastException.
            0 -> (item as SyncLocalIdEntity).localId == para
            1 -> {
                val group = item as String
                // The prefix check means "a#b" matches para "a", while "ab#c" does not, since its
                // part before '#' is "ab".
                group == para || (group.contains(para, ignoreCase = false) && group.contains("#", ignoreCase = false) && group.split("#")[0] == para)
            }
            else -> {
                val title = item as String
                // Dismisses loading before sharing so the dialog is not left over the next screen.
                DialogHelper.dismissLoading()
                com.mobile.shannon.pax.PaxApplication.instance.reportEvent(title, para, "Read Faster, Write Smarter")
                // Returns Unit so this mode has no matching result, only the side effect.
                Unit
            }
        }
    }
}
