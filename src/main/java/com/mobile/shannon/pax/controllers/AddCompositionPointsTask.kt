/*
 * Asks the algorithm service to add points for the composition_add_points key.
 */
package com.mobile.shannon.pax.controllers

suspend fun addCompositionPointsTask(): Any? {
    return AIGenerateController.getAlgoService().addPoints("composition_add_points")
}
