/*
 * Looks up an exam of the given type in the shared pax state and passes a possibly null id through
 * unchanged.
 */
package com.mobile.shannon.pax.controllers

object FetchByIdAndTypeTask {
    suspend fun run(id: String?, type: String): Any? {
        return DocumentController.getPaxState().getExamByType(id, type)
    }
}
