/*
 * Pairs a local id with optional callbacks for a PaxDoc on success or a failure message.
 */
package com.mobile.shannon.pax.entity.doc

import com.mobile.shannon.pax.entity.file.common.PaxDoc

data class SyncLocalIdEntity(
        val localId: String?,
        val onSuccess: ((paxDoc: PaxDoc) -> Unit)? = null,
        val onFail: ((msg: String?) -> Unit)? = null
)
