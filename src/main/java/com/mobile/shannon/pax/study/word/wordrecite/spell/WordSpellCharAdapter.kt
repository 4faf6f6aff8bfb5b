/*
 * Binds one cell for each character of the word being spelled, where "$" marks an empty slot, and
 * compares the joined characters with targetWord to decide whether the word is complete. Callers
 * set targetWord, the colors and spell mode, then call updateBlinkPosition or
 * setHighlightPositions, and each of these redraws every cell. While binding, the underline card
 * at blinkPosition is tagged "visibility|start_blink" and handleBlinkTag launches a coroutine to
 * flash it. All cells share the single blinkJob, so the latest start cancels any earlier one.
 */
package com.mobile.shannon.pax.study.word.wordrecite.spell

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import utils.ResourceUtils
import viewutil.invisibleIf
import viewutil.visibleOrGone
import viewutil.visibleOrInvisible

class WordSpellCharAdapter(layoutResId: Int, data: List<Char>) : BaseQuickAdapter<Char, BaseViewHolder>(layoutResId, data) {

    var targetWord: String? = null
    var highlightColor: Int = 0
    /**
     * convert reads this lateinit list, so setHighlightPositions must run before the first bind or
     * binding throws.
     */
    lateinit var highlightPositions: ArrayList<Int>
    var highlightTextColor = 0
    var activeCardColor = 0
    var isSpellMode = false
    var blinkPosition = 0
    private var blinkJob: Job? = null

    override fun convert(helper: BaseViewHolder, item: Char?) {
        helper.setIsRecyclable(false)

        // Completion is recomputed on every bind from the whole data list, e.g. data ['c','a','t']
        // with targetWord "cat" gives true, while any "$" slot makes it false.
        val isCompleted = getWordText() == targetWord
        // set text mTv and hide or show corresponding part
        val textView = helper.getView<TextView>(R.id.mTv)
        if (isSpellMode) {
            // In spell mode an empty "$" slot hides its letter but keeps its space; outside spell
            // mode only "$" slots show text and the others collapse.
            textView.invisibleIf(item.toString() == "$")
        } else {
            textView.visibleOrGone(item.toString() == "$")
        }
        // highlighted positions use their own color, -1 falls back to the theme's text color
        val textColor = when {
            highlightPositions.contains(helper.layoutPosition) -> highlightTextColor
            highlightColor != -1 -> highlightColor
            else -> ResourceUtils.getAttrColor(mContext, R.attr.mainTextColor)
        }
        textView.setTextColor(textColor)
        textView.typeface = Typeface.createFromAsset(mContext.assets, "fonts/Nunito-Black.ttf")
        textView.text = item.toString()
        // show char hint or word itself
        val textView2 = helper.getView<TextView>(R.id.mBgTv)
        if (isSpellMode) {
            // The hint letter shows when the entered character matches targetWord at this index,
            // or when the slot is still empty.
            textView2.visibleOrInvisible(
                item.toString() == getCharAtPosition(helper.layoutPosition) || item.toString() == "$"
            )
        } else {
            textView2.invisibleIf(true)
        }
        textView2.typeface = Typeface.createFromAsset(mContext.assets, "fonts/Nunito-Black.ttf")
        textView2.text = getCharAtPosition(helper.layoutPosition)

        // blink that line's view or just hide or show
        val view = helper.getView<CardView>(R.id.mLine)
        if (isCompleted) {
            blinkJob?.cancel()
            view.visibleOrGone(isVisible = true)
        } else {
            if (isSpellMode) {
                // In spell mode the underline is hidden only for the empty slot under the blink
                // cursor.
                view.visibleOrGone(isVisible = !(helper.layoutPosition == blinkPosition && item.toString() == "$"))
            } else {
                view.visibleOrGone(isVisible = item.toString() != "$")
            }
            // The int visibility constant is stored as text in the tag so that handleBlinkTag can
            // later parse it and restore it.
            val visibility = view.visibility.toString()
            val cardColor: Int
            if (blinkPosition == helper.layoutPosition) {
                view.tag = "$visibility|start_blink"
                handleBlinkTag(view)
                cardColor = activeCardColor
            } else {
                view.tag = "$visibility|stop_blink"
                cardColor = ResourceUtils.getAttrColor(mContext, R.attr.mainTextColor)
            }
            view.setCardBackgroundColor(cardColor)
        }
    }

    /**
     * A negative position gives ""; an index past the end falls back to the last letter, e.g.
     * "cat" at 5 gives "t"; a null or empty targetWord gives "".
     */
    fun getCharAtPosition(position: Int): String = when {
        position < 0 -> ""
        else -> {
            try {
                "${targetWord!![position]}"
            } catch (e: Throwable) {
                "" + try {
                    "${targetWord!![targetWord!!.length - 1]}"
                } catch (e: Throwable) {
                    ""
                }
            }
        }
    }

    fun updateBlinkPosition(position: Int, color: Int) {
        blinkPosition = position
        activeCardColor = color
        notifyDataSetChanged()
    }

    fun setHighlightPositions(color: Int, positions: ArrayList<Int>?) {
        highlightTextColor = color
        highlightPositions = positions ?: ArrayList()
        notifyDataSetChanged()
    }

    fun getWordText(): String {
        val stringBuffer = StringBuffer("")
        // "$" slots are appended too, so the result equals targetWord only when no slot is empty.
        for (char in data) {
            stringBuffer.append(char)
        }
        return "$stringBuffer"
    }

    /**
     * handle view tag to start or stop blinking
     */
    fun handleBlinkTag(view: View) {
        val viewTag = view.tag as? String
        if (viewTag != null) {
            // The tag is expected as "visibility|action"; a tag that is not a String is ignored.
            val stringArray = viewTag.split("|").toTypedArray()
            val originVisibility = Integer.parseInt(stringArray[0])
            when (stringArray[1]) {
                "start_blink" -> {
                    // Only one job reference is kept; a newer start cancels the previous one and
                    // replaces it.
                    blinkJob?.cancel()
                    blinkJob = ResourceUtils.getCoroutineScope(mContext).launch {
                        this@WordSpellCharAdapter.flash(view)
                    }
                }
                "stop_blink" -> {
                    blinkJob?.cancel()
                    // Stopping cancels the shared job, even if it is flashing another cell, and
                    // restores the visibility recorded in the tag.
                    view.visibility = originVisibility
                }
                else -> {}
            }
        }
    }

}
