package com.mobile.shannon.pax.controllers

/**
 * Deferred fetch of the type list for the given type from the algorithm repository.
 */
class TypeSuspendLambda(val type: String) {
    suspend operator fun invoke(): Result<AigcTypeList> {
        return AigcController.getAlgoRepository().fetchType(type)
    }
}
