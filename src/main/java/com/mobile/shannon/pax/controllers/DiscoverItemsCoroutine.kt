/*
 * Suspends to fetch the discover items for a type and id, with 0 and Int.MAX_VALUE as bounds.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem

suspend fun discoverItems(discoverType: String, discoverId: String): List<DiscoverItem>? {
        return CommentController.getService().getDiscoverItems(0, Int.MAX_VALUE, discoverType, discoverId)
    }
