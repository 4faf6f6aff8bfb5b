/*
 * One callable type that runs one of three tasks: updating a comment, resetting mastered words, or
 * handling a backspace in spell input. Each public constructor fixes a type code and stores its
 * arguments in the seven untyped slots of the private constructor. invoke then casts the slots
 * back according to that code.
 */
package com.mobile.shannon.pax.read

import android.content.Context
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.word.WordListInfo
import com.mobile.shannon.pax.study.word.wordrecite.resetMasteredWords
import com.mobile.shannon.pax.study.word.wordrecite.spell.SpellInputState
import com.mobile.shannon.pax.study.word.wordrecite.spell.WordSpellPagerAdapter
import kotlinx.coroutines.launch
import utils.ResourceUtils
import kotlin.jvm.internal.Ref

/**
 * Slot order differs per constructor, so any change to where a constructor puts an argument must
 * be matched by the casts in invoke, or a ClassCastException follows at run time.
 */
class ReadTaskRunnable private constructor(
        private val type: Int,
        private val source: Any?,
        private val target: Any?,
        private val state: Any?,
        private val item: Any?,
        private val action: Any?,
        private val payload: Any?
) : () -> Unit {

    constructor(context: Context, counter: Ref.IntRef, comment: CommentEntity, ref: Ref.ObjectRef<*>, container: ViewGroup, countView: TextView) :
            this(0, context, countView, counter, comment, ref, container)

    constructor(context: Context, progressBar: ProgressBar, mastered: TextView, wordListInfo: WordListInfo?, result1: () -> Unit, result: List<*>) :
            this(1, context, mastered, progressBar, wordListInfo, result1, result)

    constructor(counter: Ref.IntRef, firstRef: Ref.ObjectRef<*>, secondRef: Ref.ObjectRef<*>, adapter: WordSpellPagerAdapter, word: String, spellState: SpellInputState) :
            this(2, secondRef, spellState, counter, adapter, firstRef, word)

    override fun invoke() {
        when (type) {
            // Type 0 runs updateComment in a coroutine from the context's scope, so invoke returns
            // before the update finishes.
            0 -> ResourceUtils.scopeOf(source as Context).launch {
                updateComment(state as Ref.IntRef, item as CommentEntity, action as Ref.ObjectRef<*>, payload as ViewGroup, target as TextView)
            }
            1 -> {
                // resetMasteredWords is launched only when the context is a PaxBaseActivity. The
                // UI reset below runs at once either way and does not wait for it.
                val activity = source as? PaxBaseActivity
                activity?.launch {
                    resetMasteredWords(payload as List<*>)
                }
                (state as ProgressBar).progress = 0
                (target as TextView).text = "${(source as Context).getString(R.string.mastered)}: 0/${(item as WordListInfo?)?.wordCount}"
                (action as () -> Unit).invoke()
            }
            else -> WordSpellPagerAdapter.onBackspace(state as Ref.IntRef, action as Ref.ObjectRef<*>, source as Ref.ObjectRef<*>, item as WordSpellPagerAdapter, payload as String, target as SpellInputState)
        }
    }
}
