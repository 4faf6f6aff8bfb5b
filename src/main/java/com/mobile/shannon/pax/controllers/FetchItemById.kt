/*
 * Suspend function object that passes its id to deleteVocabBook and returns the result.
 */
package com.mobile.shannon.pax.controllers

class FetchItemById(
    private val id: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return StudyController.getPaxState().deleteVocabBook(id)
    }
}
