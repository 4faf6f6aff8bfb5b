/*
 * Handles taps and long presses on a WordFragment's horizontal word-book list. A tap on a normal
 * entry opens WordGroupListActivity with the book's name, description, word count and id as
 * extras. A long press opens the fragment's word-book menu instead. Both handlers look up the item
 * by position in the listener's own adapter, not in the adapter argument.
 */
package com.mobile.shannon.pax.study.home

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.entity.word.WordListInfo
import com.mobile.shannon.pax.study.word.wordrecite.WordGroupListActivity

class WordBookItemListener(private val fragment: WordFragment, private val adapter: WordBookHorizontalAdapter) : BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * Takes the same two arguments in the other order and delegates to the primary constructor.
     */
    constructor(adapter: WordBookHorizontalAdapter, fragment: WordFragment) : this(fragment, adapter)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = (this.adapter.data[position] as WordListInfo).id
        // The placeholder item acts like the add button
        if (id == -999) {
            fragment.binding!!.mAddWordBookBtn.performClick()
            return
        }
        val item = this.adapter.data[position] as WordListInfo
        val context = fragment.requireActivity()
        val intent = Intent(fragment.requireActivity(), WordGroupListActivity::class.java)
        intent.putExtra("table_name", item.showName)
        intent.putExtra("table_desc", item.showDesc)
        intent.putExtra("table_word_count", item.wordCount)
        intent.putExtra("table_id", item.id)
        context.startActivity(intent)
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        fragment.showWordBookMenu(this.adapter.data[position] as WordListInfo)
        // Returning true marks the long press as handled.
        return true
    }
}
