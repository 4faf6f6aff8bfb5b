/*
 * Takes no arguments and returns whatever getSampleTags on AccountController's API yields.
 */
package com.mobile.shannon.pax.controllers

internal class FetchAllCoroutine {

    suspend operator fun invoke() =
        AccountController.getApi().getSampleTags()
}
