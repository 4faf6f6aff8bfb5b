/*
 * Saves a word table's current recite group index through UserRepository.linkAccount under the key
 * "<id>_CURRENT_RECITE_GROUP_INDEX".
 */
package com.mobile.shannon.pax.study.word.wordrecite

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun wordTableGroupIndexSave(wordTableId: Int, currentGroupIndex: Int) {
    UserRepository.linkAccount(
        "${wordTableId}_CURRENT_RECITE_GROUP_INDEX",
        currentGroupIndex.toString()
    )
}
