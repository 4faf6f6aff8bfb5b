/*
 * Reads a part through getReadV2, passing false and true as fixed flags.
 */
package com.mobile.shannon.pax.controllers

suspend fun typedPartLoader(type: String, partID: Int?, id: String): Any? {
    return BookReadRepository.getService().getReadV2(type, id, partID, false, true)
}
