/*
 * Runs a classic cloze paper on the banked cloze screen: it loads through loadCloze, each blank
 * has its own choices from choices1, and the choices text lists each blank's options by number.
 */
package com.mobile.shannon.pax.study.examination.cloze

import com.mobile.shannon.pax.R
import kotlinx.coroutines.launch

class ClozeActivity : BankedClozeActivity() {
    override fun initView() {
        launch { loadCloze() }
    }

    override fun getClozeType(): String {
        return "cloze"
    }

    private val pageName2: String
        get() = "完形填空页"

    /**
     * The -1 from the base buildChoicesText gives an empty list. Any other index reads choices1
     * directly, so an index past its end throws.
     */
    override fun getBlankChoices(index: Int): List<String> {
        if (index < 0) return emptyList()
        val index1 = mClozeEntity.choices1
        val tList = index1?.get(index) ?: emptyList()
        return tList;
    }

    /**
     * Each list's toString loses its brackets, so [a, b] becomes "a, b". In review, choices1 holds
     * only the mistakes, so the number comes from the mistake index. For example, mistakes [2, 5]
     * give lines "3." and "6.".
     */
    override fun buildChoicesText(): String {
        val sb = StringBuffer("")
        mClozeEntity.choices1?.forEachIndexed { i, ch ->
            val choicesStr = "${i + 1}. ${ch.toString().replace("[", "").replace("]", "")}\n"
            if (isReviewEnabled()) {
                try {
                    val mistakeIndex = getWordList()!![i]
                    sb.append("${mistakeIndex + 1}. ${ch.toString().replace("[", "").replace("]", "")}\n")
                } catch (_: Throwable) {
                    sb.append(choicesStr)
                }
            } else {
                sb.append(choicesStr)
            }
        }
        return "⊙ " + getString(R.string.all_choices) + "\n" + sb.toString()
    }

    override fun getPageName(): String {
        return pageName2
    }

    companion object {
        const val TYPE_CODE2 = 0
    }
}
