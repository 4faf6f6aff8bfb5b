/*
 * Parameterless suspend function object that returns the result of getPitayaGames from the study
 * state.
 */
package com.mobile.shannon.pax.controllers

class FetchPitayaGames : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return StudyController.getPaxState().getPitayaGames()
    }
}
