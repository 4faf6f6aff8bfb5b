/*
 * Returns one value for a fixed index, read from or acting on a WordReciteBaseActivity, so a
 * caller can hold one parameterless lambda per index. Each call reads the activity state again,
 * and index 0 also saves progress and closes the screen.
 */
package com.mobile.shannon.pax.study.word.wordrecite.base

import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.WordListCache
import com.mobile.shannon.pax.controllers.WordListRegistry
import com.mobile.shannon.pax.util.LanguageUtils
class ReciteValueProvider(
    val activity: WordReciteBaseActivity,
    val index: Int
) : () -> Any {

    override fun invoke(): Any {
        val r = activity
        return when (index) {
            0 -> {
                // Stores the position, current word, the wordbook's sort order and the group size
                // before finish() is called.
                AppFlags.saveWordReciteProgress(
                    r.getSessionType(),
                    r.wordbookId,
                    r.currentRecitePos,
                    AppFlags.getWordReciteSort(r.wordbookId),
                    WordListRegistry.wordGroupSize,
                    r.currentWord
                )
                r.finish()
                kotlin.Unit
            }

            1 -> {
                // The !! throws if the intent carries no "words" list.
                r.intent.getStringArrayListExtra("words")!!
            }

            2 -> {
                r.intent.getIntExtra("word_table_id", 0)
            }

            3 -> {
                // Uses the LanguageUtils.pick fallback when no cached list matches the wordbook id
                // or its showName is null.
                WordListCache.findWordListById(r.wordbookId)?.showName
                    ?: LanguageUtils.pick("我的生词本", "My WordBook")
            }

            4 -> {
                AppFlags.getWordReciteSort(r.wordbookId)
            }
            else -> {
                // Any index other than 0 to 4 lands here, and a missing extra gives false.
                r.intent.getBooleanExtra("is_ebbinghaus_review", false)
            }
        }
    }
}
