/*
 * Fetches a GenerateTextResponse for the given type from AigcController's algorithm repository.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.algo.GenerateTextResponse

class TypeSuspendLambda(val type: String) {
    suspend operator fun invoke(): GenerateTextResponse {
        return AigcController.getAlgoRepository().fetchType(type)
    }
}
