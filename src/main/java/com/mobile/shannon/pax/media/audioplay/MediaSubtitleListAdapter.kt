/*
 * Lists subtitle lines in item_media_lrc rows, each a GetWordTextView set up for word lookup
 * through WordDialogManager. The host feeds playback time to updateCurrentPosition, which turns it
 * into a row index and redraws. convert then paints that row bold in the main text color, the
 * highlightPosition row bold in pink and the rest in the light color. Words in highlightWords get
 * category marks, and the selection, tap and lookup callbacks report back to the host.
 */
package com.mobile.shannon.pax.media.audioplay

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordListCache
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.entity.read.SubtitleInfo
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import utils.ResourceUtils
import app.wordtag.WordTagHistory

class MediaSubtitleListAdapter(dataSet: MutableList<SubtitleInfo>) : BaseQuickAdapter<SubtitleInfo, BaseViewHolder>(R.layout.item_media_lrc, dataSet) {

    /**
     * Compared in convert with helper.adapterPosition, not with an index into data.
     */
    var currentPosition = 0

    /**
     * -1 matches no row until the host sets it.
     */
    var highlightPosition = -1

    var onItemClick: (() -> Any)? = null
    var onItemLongClick: (() -> Any)? = null

    // Video screen hooks, called with the row's adapter position: a word of the row is tapped, its lookup is done.
    var onPlayWordFinish: ((Int) -> Unit)? = null
    var onPlaySubtitleFinish: ((Int) -> Unit)? = null

    // The chosen word tags, as the video screen hands them over.
    var categoryLabels: List<*>
        get() = highlightWords
        set(value) {
            // Each element becomes its toString text, so a null element turns into "null".
            highlightWords = value.map { it.toString() }
        }

    /**
     * These are read at bind time into each row's lookup bundle, so a later change reaches only
     * rows bound afterwards.
     */
    var readTitle: String = ""
    var readType: String = ""
    var readId: String = ""

    var highlightWords = WordTagHistory.instance.getHistory()

    /**
     * Finds the first subtitle starting after position: starts 0, 1000 and 2000 with position 1500
     * give 2. A position before the first start sets 1. A position past every start, or empty
     * data, sets data.lastIndex + 1, which is the size. Those two cases redraw and return true on
     * every call; only an index above 0 equal to the current one returns false without a redraw.
     */
    fun updateCurrentPosition(position: Long): Boolean {
        val i = data.indexOfFirst { it.start > position }
        if (i > 0 && currentPosition != i) {
            currentPosition = i
            notifyDataSetChanged()
            return true
        } else if (i == 0) {
            currentPosition = 1
            notifyDataSetChanged()
            return true
        } else if (i == -1) {
            currentPosition = data.lastIndex + 1
            notifyDataSetChanged()
            return true
        }
        return false
    }

    // The same step under the name the video sync uses.
    fun syncPosition(position: Long) = updateCurrentPosition(position)

    public override fun convert(helper: BaseViewHolder, item: SubtitleInfo?) {
        if (item == null) {
            return
        }
        helper.apply {
            getView<GetWordTextView>(R.id.mLrcTv).apply {
                textSize = ReadFontUtils.readFontSize.toFloat()
                typeface = ReadFontUtils.getTypeface(null)
                // The tap and lookup hooks read adapterPosition when they fire, not when the row
                // was bound.
                WordDialogManager.showWordDialog(
                    view = this,
                    activity = (mContext as PaxBaseActivity),
                    position = helper.layoutPosition,
                    bundle = Bundle().apply {
                        putString("readId", readId)
                        putString("readType", readType)
                        putString("readTitle", readTitle)
                    },
                    wordSegmentation = item.wordSegmentation,
                    sentenceSegmentation = item.sentenceSegmentation,
                    phraseSegmentation = item.phraseSegmentation,
                    onSelectStart = { onItemClick?.invoke() }, onTapCallback = { onPlayWordFinish?.invoke(helper.adapterPosition) },
                    onLookupDone = { onItemLongClick?.invoke(); onPlaySubtitleFinish?.invoke(helper.adapterPosition) }
                )
                val adapterPosition = helper.adapterPosition
                // The current row wins when it is also highlightPosition. The else branch resets
                // the color and bold that a recycled view may still carry.
                if (adapterPosition == currentPosition) {
                    setTextColor(ResourceUtils.getAttrColor(context, R.attr.mainTextColor))
                    paint.isFakeBoldText = true
                } else if (adapterPosition == highlightPosition) {
                    setTextColor(ContextCompat.getColor(context, R.color.pitaya_pink_half_transparent))
                    paint.isFakeBoldText = true
                } else {
                    setTextColor(ResourceUtils.getAttrColor(context, R.attr.mainTextColorLight))
                    paint.isFakeBoldText = false
                }
                // Word marks are rebuilt from highlightWords on each bind, so a new categoryLabels
                // value shows after the next redraw.
                setHighlightCategoryWords(
                    WordListCache.buildCategoryLabels(highlightWords)
                )
                text = item.content
            }
        }
    }
}
