/*
 * Sends the shared progress, as text, to the callback; a null callback does nothing.
 */
package com.mobile.shannon.pax.collection

import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener

class ProgressDialogUpdater(private val callback: OnTextSubmitListener?) {
    fun run() {
        callback?.onTextSubmitted(MyCollectionFragment.progress.toString())
    }
}
