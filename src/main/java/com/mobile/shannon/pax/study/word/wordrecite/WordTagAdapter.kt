/*
 * Renders words as tags in a flow layout, in one of two modes fixed by the constructor. Mode 0
 * shows whether each word is mastered and gives the word a tap handler that receives this adapter.
 * Mode 1 shows a selectable tag, drawn with a pink border when its word is in selectedWords. In
 * mode 1, onItemClick toggles a word in that list and calls notifyDataChanged, so getView repaints
 * every tag from the current selection.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.dictionary.sentence.MultiActionClickListener
import com.mobile.shannon.pax.user.feedback.ReportErrorActivity
import com.zhy.view.flowlayout.TagFlowLayout
import kotlin.jvm.internal.Ref
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import utils.ResourceUtils

class WordTagAdapter : TagAdapter<String>
{
    /**
     * Set to 0 by the generic constructor and to 1 by the ReportErrorActivity constructor.
     */
    val viewMode: Int
    val context: Context
    val tagLayout: TagFlowLayout?
    var selectedWords: SelectedWords? = null

    /**
     * No SelectedWords is created here, so selectedItems stays null in mode 0 unless selectedWords
     * is assigned later.
     */
    constructor(dataSet: List<String>, context: Context, tagLayout: TagFlowLayout?) : super(dataSet) {
        viewMode = 0
        this.context = context
        this.tagLayout = tagLayout
    }

    /**
     * The selection starts empty, so every tag is drawn unselected at first.
     */
    constructor(dataSet: ArrayList<String>, activity: ReportErrorActivity, tagLayout: TagFlowLayout?) : super(dataSet) {
        viewMode = 1
        context = activity
        this.tagLayout = tagLayout
        selectedWords = SelectedWords()
    }

    override fun getView(parent: FlowLayout, position: Int, s: String?): View {
        when (viewMode) {
            0 -> {
                // Shared with the click listener, which toggles it
                val isMastered = Ref.BooleanRef()
                isMastered.element = WordRepository.isMastered(s)
                val wordItemView =
                    LayoutInflater.from(context).inflate(R.layout.item_word_master, tagLayout, false)
                val mBgView = wordItemView.findViewById<CardView>(R.id.mBgView)
                val textView = wordItemView.findViewById<TextView>(R.id.mWordText)
                textView.text = s
                // A mastered word gets a green card, black text and no border. Any other word gets
                // a transparent card and a dashed green outline.
                if (isMastered.element) {
                    mBgView.setCardBackgroundColor(Color.parseColor("#b8ffbf"))
                    textView.setTextColor(Color.BLACK)
                    textView.background = null
                } else {
                    mBgView.setCardBackgroundColor(Color.TRANSPARENT)
                    textView.setTextColor(ResourceUtils.getAttrColor(this.context, R.attr.mainTextColor))
                    textView.background =
                        ContextCompat.getDrawable(this.context, R.drawable.shape_dash_green_stroke_corner1)
                }
                textView.setOnClickListener(MultiActionClickListener(isMastered, mBgView, textView, s, this))
                return wordItemView
            }
            else -> {
                // Mode 1 is set only by the constructor that takes a ReportErrorActivity, so
                // context holds one here.
                val context = context as ReportErrorActivity
                val view = LayoutInflater.from(context).inflate(R.layout.item_simple_select_tag, tagLayout, false)
                val mTagLayout = view.findViewById<ViewGroup>(R.id.mTagLayout)
                view.findViewById<TextView>(R.id.mText).text = s.toString()
                // The mode-1 constructor assigns selectedWords before any view is drawn in this
                // branch.
                if (selectedWords!!.contains(s)) {
                    mTagLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_pink_border_half_pink_bg)
                } else {
                    mTagLayout.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_gray_stroke_round_corner1)
                }
                return view
            }
        }
    }

    /**
     * Exposes the same list that onItemClick changes, not a copy, or null when there is no
     * selection.
     */
    val selectedItems: List<String>? get() = selectedWords

    fun refreshItems() = notifyDataChanged()

    /** Mode 1: a tap toggles the tag's word in selectedWords and redraws the tags. */
    fun onItemClick(position: Int) {
        val word = getItem(position)
        // When selectedWords is null the toggle is skipped, but the tags are still redrawn.
        selectedWords?.run { if (contains(word)) remove(word) else add(word) }
        notifyDataChanged()
    }
}

/**
 * The words picked in the selection view; the mastery view keeps no words here and uses it only
 * as the callback run after each mastery change.
 */
class SelectedWords(private val onChange: (() -> Unit)? = null) : ArrayList<String>() {
    /**
     * Runs onChange when one was given and does nothing otherwise.
     */
    operator fun invoke() = onChange?.invoke()
}
