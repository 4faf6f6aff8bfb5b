/*
 * Suspending delete by id through WordListCache.wordListDao; the caller gets Unit even when the
 * delete throws.
 */
package com.mobile.shannon.pax.controllers

internal class DeleteByIdCoroutine(private val id: Int) {

    suspend operator fun invoke() {
        // failures are ignored
        try {
            WordListCache.wordListDao.deleteById(id)
        } catch (e: Throwable) {
        }
    }
}
