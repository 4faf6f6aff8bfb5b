/*
 * Fetches work files, passing MyWorkCallback index 3, which stores tags.
 */
package com.mobile.shannon.pax.mywork

import com.mobile.shannon.pax.controllers.DocSyncManager

suspend fun MyWorkFragment.loadWokTags() {
    DocSyncManager.fetchWorkFiles(MyWorkCallback(this, 3))
}
