/*
 * Runs a grammar cloze paper, where each answer is typed rather than picked. It loads through
 * loadGrammarCloze, shows a fixed hint in place of a choices list, and opens a text edit dialog
 * for a blank whose result goes through ClozeAnswerCallback type 1.
 */
package com.mobile.shannon.pax.study.examination.cloze

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.read.ReadDialogHelper
import kotlinx.coroutines.launch

class GrammarClozeActivity : BankedClozeActivity() {
    override fun initView() {
        launch { loadGrammarCloze() }
    }

    override fun getClozeType(): String {
        return "grammar_cloze"
    }

    override fun getPageName(): String {
        return pageName3
    }

    private val pageName3: String
        get() = "语法填空页"

    override fun buildChoicesText(): String = getString(R.string.grammar_cloze_hint)


    companion object {
        const val TYPE_CODE3 = 0
    }

    override fun showWordChoiceDialog(st: Int, ed: Int, position: Int) {
        // The dialog starts with the current answer. It starts empty when that answer is blank, or
        // when reading it throws because position is out of range or the list is not yet set.
        ReadDialogHelper.showCommentEditDialog(this, try {
            if (!mMyAnswers[position].isBlank()) mMyAnswers[position] else ""

        } catch (_: Throwable) {
            ""
        }, true, getString(R.string.please_input_your_answer), EditTextCallback(0, this), ClozeAnswerCallback(this, st, ed, position, 1))
    }
}
