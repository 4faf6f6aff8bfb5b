/*
 * Wraps one suspending submit call: the four constructor values are packed into an AlgoRequest and
 * sent through AigcController.getService().
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.algo.AlgoRequest

internal class AlgoRequestCoroutine(private val content: String, private val srcLang: String, private val tgtLang: String, private val resultCount: Int?) {
    suspend operator fun invoke() =
        AigcController.getService().submit(AlgoRequest(content, srcLang, tgtLang, resultCount))
}
