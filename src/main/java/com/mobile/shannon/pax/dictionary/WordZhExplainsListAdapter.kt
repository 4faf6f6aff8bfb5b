/*
 * Shows numbered explanation strings, each hooked to the word dialog so the words in it can be
 * looked up.
 */
package com.mobile.shannon.pax.dictionary

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView

class WordZhExplainsListAdapter protected constructor() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_translate_zh_explain_list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // One-based: adapter position 0 shows "1".
        holder.setText(R.id.mExplainNumTV, "${holder.adapterPosition + 1}")
        holder.setText(R.id.mExplainTV, item)

        val explainTextView = holder.getView<GetWordTextView>(R.id.mExplainTV)
        // The context must be a PaxBaseActivity here, because the hard cast throws
        // ClassCastException otherwise.
        WordDialogManager.showWordDialogWithDefaults(
            explainTextView,
            mContext as PaxBaseActivity
        )
    }

}
