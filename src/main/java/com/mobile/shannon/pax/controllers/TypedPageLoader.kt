/*
 * Gets a page of the given type from the algo repository, always with a fixed 2 as the last
 * argument.
 */
package com.mobile.shannon.pax.controllers

suspend fun typedPageLoader(page: Int, type: String): Any? {
    return AigcController.getAlgoRepository().getPageByType(type, page, 2)
}
