/*
 * Binds each word-lookup history string to a swipeable row. The delete button behind the swipe and
 * the row itself report taps to the two listener fields, and the text view shows the word.
 */
package com.mobile.shannon.pax.dictionary

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.mobile.shannon.pax.CallbackDispatcher
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.widget.BaseSwipeRecyclerAdapter

class WordConsultHistoryListAdapter(
    layoutResId: Int,
    data: List<String>
) : BaseSwipeRecyclerAdapter<String>(layoutResId, data) {

    override fun getSwipeLayoutId(): Int = R.id.word_history_swipe_layout

    override fun convert(holder: BaseViewHolder, item: String?) {
        val history = item

        val swipeLayout = holder.getView<SwipeLayout>(R.id.word_history_swipe_layout)
        // Hands the row's view, its position and the swipe wrapper id to the base adapter's swipe
        // handling.
        bindSwipeLayout(holder.itemView, holder.adapterPosition, swipeLayout, R.id.history_swipe_wrapper)
        swipeLayout.findViewById<View>(R.id.delete).setOnClickListener {
            // The position is read when tapped, not at bind time, so it follows rows that moved
            // since; invokeParams ignores the 0 argument.
            swipeListener?.invokeParams(holder, 0)
        }

        holder.getView<LinearLayout>(R.id.mWordHistoryItem).setOnClickListener {
            itemListener?.onItemClick(holder, 0, holder.adapterPosition)
        }

        holder.setText(R.id.mWordConsultTv, history)
    }

    /**
     * Both listeners start null, and the safe calls above make taps do nothing until they are set.
     */
    @JvmField
    var itemListener: CallbackDispatcher? = null

    @JvmField
    var swipeListener: ActivityCallback? = null
}

/** The row's delete tap: the swipe listener gets the row's position. */
private fun ActivityCallback.invokeParams(holder: BaseViewHolder, index: Int) = invoke(holder.adapterPosition)

/** The row's tap: the item listener gets [position]. */
private fun CallbackDispatcher.onItemClick(holder: BaseViewHolder, index: Int, position: Int) = invoke(position)
