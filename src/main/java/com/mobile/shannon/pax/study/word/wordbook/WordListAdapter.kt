/*
 * Binds word strings into swipeable rows. Each row shows the word, a mastered mark, swipe buttons
 * for delete and mastered toggle, and a selection check, and binding also starts
 * wordItemFetchCoroutine for the row's extra text. A tap selects or deselects the word while
 * selectMode is on, and otherwise opens the dictionary dialog. A long press in a WordListActivity
 * enters selection mode and adds the word. The chosen words live in selectedWords, and mastered
 * state is read from WordRepository at each bind and written back by setMastered.
 */
package com.mobile.shannon.pax.study.word.wordbook

import android.graphics.Color
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.dictionary.DictionaryDialogFactory
import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.widget.BaseSwipeRecyclerAdapter
import kotlinx.coroutines.launch
import app.ui.widget.ItemLoadMoreView
import utils.ResourceUtils
import viewutil.hide
import viewutil.show
import viewutil.visible

class WordListAdapter(list: MutableList<String>) : BaseSwipeRecyclerAdapter<String>(R.layout.item_word_list, list) {

    companion object {

        /** The share dialog's name for [toggleSelection]. */
        @JvmStatic
        fun onItemIconClick(adapter: WordListAdapter, word: String, imageView: ImageView) = toggleSelection(adapter, word, imageView)

        /**
         * A tap flips the word's membership in selectedWords, sets the check icon (resource 0
         * clears it), and in a WordListActivity updates the count text, enabling confirm only
         * while at least one word is selected. Outside select mode the context is cast to
         * PaxBaseActivity for the dialog, so a context of another type throws.
         */
        fun toggleSelection(adapter: WordListAdapter, word: String, imageView: ImageView) {
            if (adapter.selectMode) {
                val set = adapter.selectedWords
                if (set.contains(word)) {
                    set.remove(word)
                } else {
                    set.add(word)
                }
                imageView.setImageResource(if (set.contains(word)) R.drawable.ic_selected_fill1 else 0)

                (adapter.mContext as? WordListActivity)?.apply {
                    val size = set.size
                    binding.hintText.text = WordListActivity.formatSelectedCount(size)
                    binding.confirmButton.isEnabled = (size != 0)
                }
            } else {
                DictionaryDialogFactory.showWordTranslationDialog(adapter.mContext as PaxBaseActivity, word, null, null)
            }
        }

        /**
         * Deletes the word through WordRepository on the context's scope. It does not remove the
         * row from this adapter's list.
         */
        fun syncWord(adapter: WordListAdapter, word: String) {
            ResourceUtils.getScope(adapter.mContext).launch {
                WordRepository.deleteWords(listOf(word))
            }
        }

        /** The row long press under the name the merged Java long-click listener uses: [selectWord]. */
        @JvmStatic
        fun showBookNameDialog(adapter: WordListAdapter, word: String) = selectWord(adapter, word)

        /**
         * Acts only when hosted by a WordListActivity. Selection mode is entered before the add,
         * and adding a word that is already selected leaves the set unchanged.
         */
        fun selectWord(adapter: WordListAdapter, word: String) {
            if (adapter.mContext is WordListActivity) {
                (adapter.mContext as? WordListActivity)?.enterSelectionMode()
                val set = adapter.selectedWords.apply {
                    add(word)
                }
                (adapter.mContext as? WordListActivity)?.apply {
                    val size = set.size
                    binding.hintText.text = WordListActivity.formatSelectedCount(size)
                    binding.confirmButton.isEnabled = (size != 0)
                }
            }
        }

        /**
         * The mastered value is the state to apply, the opposite of the one captured when the row
         * was bound, so true means the word is being marked, and false means it is being unmarked.
         */
        fun setMastered(
                mastered: Boolean, imageView: ImageView, adapter: WordListAdapter, holder: BaseViewHolder, word: String
        ) {
            // The button and the mastered mark change at once, while the repository write runs in
            // a launched coroutine.
            if (mastered) {
                imageView.setImageResource(R.drawable.ic_yes)
                imageView.setBackgroundColor(ContextCompat.getColor(adapter.mContext, R.color.green_1))
                (adapter.mContext as? PaxBaseActivity)?.launch {
                    WordRepository.markMastered(arrayListOf(word))
                }
                val mWordSelectedIv = holder.getView<View>(R.id.mMasteredIv)
                mWordSelectedIv.show()
            } else {
                imageView.setImageResource(R.drawable.ic_close)
                imageView.setBackgroundColor(ContextCompat.getColor(adapter.mContext, R.color.gray_80))
                (adapter.mContext as? PaxBaseActivity)?.launch {
                    WordRepository.unmarkMastered(listOf(word))
                }
                val mWordSelectedIv = holder.getView<View>(R.id.mMasteredIv)
                mWordSelectedIv.hide()
            }
            // Collapses every open swipe row and asks for this row to be rebound, so convert
            // redraws it.
            adapter.apply {
                closeAllSwipe()
                notifyItemChanged(holder.layoutPosition)
            }
        }

        /**
         * A null entry returns without touching the row. The translation slides in only when the
         * show-translation flag is on and select mode is off. Otherwise visibility follows the
         * flag alone, so in select mode a shown translation appears without animation.
         */
        fun bindTranslation(adapter: WordListAdapter, holder: BaseViewHolder, word: WordEntity?) {
            if (word == null) {
                return
            }
            // play
            val playAudio = holder.getView<ImageView>(R.id.word_play_audio)
            playAudio.setOnClickListener {
                WordUtils.playAudio(word, playAudio)
            }

            val translationTv = holder.getView<TextView>(R.id.word_translation)
            val text = word.explain()
            translationTv.text = text
            val visible = AppFlags.wordListShowTranslation
            if (visible && !adapter.selectMode) {
                translationTv.visibility = View.VISIBLE
                translationTv.animation = AnimationUtils.makeInAnimation(adapter.mContext, true)
            } else {
                translationTv.visible = visible
            }
        }
    }

    /**
     * Rows slide in from the left only the first time they appear. ItemLoadMoreView is used as the
     * load-more footer.
     */
    init {
        openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT)
        isFirstOnly(true)
        val loadMoreView = ItemLoadMoreView(1)
        setLoadMoreView(loadMoreView)
    }

    /**
     * The id of the row's SwipeLayout, which the swipe base class uses.
     */
    override fun getSwipeLayoutId() = R.id.word_swipe_layout

    var selectMode: Boolean = false

    @JvmField var filter = "all"

    fun resetSelection() = selectedWords.clear()

    /**
     * Copies the list into a mutable one. When the primary constructor is used, filter keeps
     * "all".
     */
    constructor(list: List<String>, filter: String) : this(list.toMutableList()) {
        this.filter = filter
    }

    /**
     * Keeps the selection in click order. resetSelection empties it.
     */
    @JvmField val selectedWords = LinkedHashSet<String>()

    var highlightColor = Color.parseColor("#eb4b80")

    /**
     * A null or blank item returns before anything in the row is set.
     */
    override fun convert(holder: BaseViewHolder, item: String?) {
        val word = item ?: return
        if (word.isBlank()) {
            return
        }
        val w = word
        holder.setText(R.id.word_text, word)
        // Captured once per bind. The master button passes its negation, so a tap always applies
        // the opposite of the state the row was bound with.
        val mastered = WordRepository.isMastered(word)

        val swipeLayout = holder.getView<SwipeLayout>(R.id.word_swipe_layout)
        val mWordSelectedIv = holder.getView<ImageView>(R.id.mWordSelectedIv)
        val view = holder.itemView
        bindSwipeLayout(view, holder.layoutPosition, swipeLayout, R.id.word_item_wrapper)
        //set click event
        val delete = swipeLayout.findViewById<View>(R.id.delete)
        // The delete swipe action is shown only inside WordListActivity.
        delete.visible = mContext is WordListActivity
        delete.setOnClickListener { syncWord(this@WordListAdapter, w) }
        val master = swipeLayout.findViewById<ImageView>(R.id.master)
        if (mastered) {
            master.setImageResource(R.drawable.ic_close)
            master.setBackgroundColor(ContextCompat.getColor(mContext, R.color.half_gray_bf))
        } else {
            master.setImageResource(R.drawable.ic_yes)
            master.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green_1))
        }
        master.setOnClickListener { setMastered(!mastered, master, this@WordListAdapter, holder, w) }
        // The check column is visible only in select mode, and its image is filled only for words
        // already in selectedWords.
        mWordSelectedIv.visible = selectMode
        mWordSelectedIv.setImageResource(if (selectedWords.contains(w)) R.drawable.ic_selected_fill1 else 0)
        holder.getView<View>(R.id.mMasteredIv).visible = mastered

        val llWordItem = holder.getView<LinearLayout>(R.id.mWordItem)
        llWordItem.setOnClickListener { toggleSelection(this@WordListAdapter, word, mWordSelectedIv) }
        llWordItem.setOnLongClickListener {
            selectWord(this@WordListAdapter, word)
            true
        }
        //set more text
        ResourceUtils.getScope(mContext).launch {
            // Extra row text is fetched asynchronously on each bind.
            wordItemFetchCoroutine(word, this@WordListAdapter, holder)
        }
        // Tints the play icon with highlightColor.
        holder.getView<ImageView>(R.id.word_play_audio).setColorFilter(highlightColor)
    }
}
