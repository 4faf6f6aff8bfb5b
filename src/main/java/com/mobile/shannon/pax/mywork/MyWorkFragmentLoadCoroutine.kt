/*
 * Starts an automatic sync of all documents, reporting through a MyWorkFunctionAction built from
 * the fragment and 7.
 */
package com.mobile.shannon.pax.mywork

import com.mobile.shannon.pax.controllers.DocSyncManager

class MyWorkFragmentLoadCoroutine(
        private val fragment: MyWorkFragment
) {
    suspend fun run() {
        DocSyncManager.autoSyncAllDocs(MyWorkFunctionAction(fragment, 7))
    }
}
