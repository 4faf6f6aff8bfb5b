package com.mobile.shannon.pax.controllers

/**
 * Fetches content info for an id, read according to the given type.
 */
suspend fun QueryByIdAndType(id: String, type: String): ContentInfo{
    return ServiceController.getApi().getContentInfo(id, type);
}
