/*
 * Looks up a discover item's content info by its id and type.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem

suspend fun QueryByIdAndType(id: String, type: String): DiscoverItem {
    return ServiceController.getApi().getContentInfo(id, type);
}
