/*
 * Lets an activity save a sentence with its reading title to the collection documents, handing the
 * result flag and the activity itself to a CallbackDispatcher.
 */
package com.mobile.shannon.pax.dictionary

import com.mobile.shannon.pax.CallbackDispatcher
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.controllers.DocSyncManager
import kotlin.jvm.internal.Ref

internal suspend fun PaxBaseActivity.collectSentence(sentence: String, readTitle: String, isCollected: Ref.BooleanRef) {
    DocSyncManager.addCollectionDoc(sentence, readTitle, CallbackDispatcher(16, isCollected, this))
}
