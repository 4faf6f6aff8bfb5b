/*
 * Suspending wrapper that asks PaperCheckRepository to delete one self-built document.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import com.mobile.shannon.pax.entity.pitayaservice.SelfBuiltDoc

suspend fun paperCheckItemCoroutine(item: SelfBuiltDoc) {
    PaperCheckRepository.deleteSelfBuiltDoc(item)
}
