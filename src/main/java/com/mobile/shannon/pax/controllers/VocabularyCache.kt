package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.dictionary.WordInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The user's word list in memory (add, learn and mastered state per word), filled by WordRepository.loadVocabList.
 */
object VocabularyCache {
    val listeners = CopyOnWriteArrayList<WordInfo>()
}
