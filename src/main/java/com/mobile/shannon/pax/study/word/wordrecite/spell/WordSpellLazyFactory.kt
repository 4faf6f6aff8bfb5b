/*
 * Builds WordSpellActivity's lazy values by kind: 0 inflates the binding, 1 reads the pager from
 * that binding and so needs it first, and others create a page-change callback.
 */
package com.mobile.shannon.pax.study.word.wordrecite.spell

import com.mobile.shannon.pax.databinding.ActivityWordSpellBinding

// Supplies the lazily created values of WordSpellActivity
class WordSpellLazyFactory(val host: WordSpellActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            ActivityWordSpellBinding.inflate(host.layoutInflater)
        }
        1 -> {
            host.binding.spellViewPager
        }
        else -> {
            WordSpellPageChangeCallback(host)
        }
    }
}
