/*
 * Fetches the given word book by id and syncs it, ignoring the completion callback.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.word.WordListInfo
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.wordBookInfo(info: WordListInfo) {
    StudyDataController.fetchWordBookAndSync(info.id) {}
}
