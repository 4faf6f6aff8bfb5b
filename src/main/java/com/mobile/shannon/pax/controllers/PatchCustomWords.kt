/*
 * Suspend function object that sends the words string to updateCustomWords and returns the reply.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.dictionary.PatchSetCustomWordRequest

class PatchCustomWords(
    private val words: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The whole string goes into a single request object, so the service gets it exactly as
        // given.
        return WordRepository.apiService.updateCustomWords(
            PatchSetCustomWordRequest(words)
        )
    }
}
