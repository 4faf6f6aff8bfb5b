package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.PaxLocalDoc
import com.mobile.shannon.pax.entity.doc.SyncLocalIdEntity
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc

// Mode 1 matches a PaxDoc by its delta file's local id, any other mode a SyncLocalIdEntity.
internal class LocalIdMatcher(private val doc: PaxLocalDoc, private val mode: Int) : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean {
        // Casts are unchecked, so an item of the other type throws ClassCastException.
        return when (mode) {
            // Non-DeltaFile metadata yields null, which matches only when doc.localId is null.
            1 -> ((it as PaxDoc).metadata as? DeltaFile)?.localId == doc.localId
            else -> (it as SyncLocalIdEntity).localId == doc.localId
        }
    }
}
