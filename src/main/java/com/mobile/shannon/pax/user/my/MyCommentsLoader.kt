/*
 * Loads the vocabulary list and delivers the result through a wrapper that holds the fragment.
 */
package com.mobile.shannon.pax.user.my

import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper

class MyCommentsLoader(private val fragment: MyFragment) {
    suspend fun run() {
        WordRepository.loadVocabList(ActivityFunctionWrapper(26, fragment))
    }
}
