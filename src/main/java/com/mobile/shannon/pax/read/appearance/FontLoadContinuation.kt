package com.mobile.shannon.pax.read.appearance

import com.mobile.shannon.pax.aigc.MultiActionLambda
import com.mobile.shannon.pax.controllers.ResourceCatalog
import com.mobile.shannon.pax.controllers.ResourceController

class FontLoadContinuation {

    // Resets the cached font list to the bundled font items
    suspend fun invokeSuspend() {
        // The cache is cleared and refilled in place, so adapters that copied it earlier keep
        // their old list.
        val cache = ResourceController.getCoverCache()
        cache.clear()
        cache.addAll(ResourceCatalog.getFontItems())
        // The refresh runs only after the cache holds the bundled items again.
        ResourceController.fetchAigcResult(MultiActionLambda(1))
    }
}
