/*
 * Passes the nullable id on to ResourceController's folder-cover notification.
 */
package com.mobile.shannon.pax.collection

import com.mobile.shannon.pax.controllers.ResourceController

suspend fun deleteItemCoroutine(deleteId: Int?) {
    ResourceController.notifyFolderCoverChanged(deleteId)
}
