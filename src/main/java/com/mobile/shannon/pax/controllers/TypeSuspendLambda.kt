package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.algo.GenerateResultResponse1

/**
 * Deferred fetch of the type list for the given type from the algorithm repository.
 */
class TypeSuspendLambda(val type: String) {
    suspend operator fun invoke(): GenerateResultResponse1 {
        return AigcController.getAlgoRepository().fetchType(type)
    }
}
