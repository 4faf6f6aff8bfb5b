/*
 * Uploads a tag for one word, using the activity's word list name as the tag and its session type.
 */
package com.mobile.shannon.pax.study.word.wordrecite.base

import com.mobile.shannon.pax.controllers.UserRepository

internal suspend fun WordReciteBaseActivity.wordTagUpload(word: String) {
    val tagName = wordListName
    UserRepository.uploadWordTag(getSessionType(), HashMap(mapOf(Pair("tag", tagName), Pair("word", word))))
}
