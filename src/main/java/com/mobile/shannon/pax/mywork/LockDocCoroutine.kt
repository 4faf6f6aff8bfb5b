/*
 * Wraps a single suspend call that passes the document's paxId and the opposite of its current
 * lock flag to DocSyncManager.deleteRemoteDoc. Results go to a CallbackDispatcher and a
 * CollectionDocActionHandler, and both receive the activity and the same dialog reference.
 */
package com.mobile.shannon.pax.mywork

import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxLockable
import kotlin.jvm.internal.Ref

/**
 * Toggles the lock state of the document.
 */
class LockDocCoroutine(
        private val doc: PaxDoc,
        private val file: PaxLockable,
        private val activity: PaxBaseActivity,
        private val mDialog: Ref.ObjectRef<out Any?>
) {
    suspend fun run() {
        DocSyncManager.deleteRemoteDoc(doc.paxId, (!file.isLocked),
                com.mobile.shannon.pax.CallbackDispatcher(24, activity, mDialog),
                com.mobile.shannon.pax.collection.CollectionDocActionHandler(activity, doc, mDialog as Ref.ObjectRef<com.google.android.material.bottomsheet.BottomSheetDialog?>, 2))
    }
}
