/*
 * Suspend function object that returns the passage correction exam for the given string id.
 */
package com.mobile.shannon.pax.controllers

class FetchPassageCorrectionExam(
    private val id: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return StudyController.getPaxState().getPassageCorrectionExam(id)
    }
}
