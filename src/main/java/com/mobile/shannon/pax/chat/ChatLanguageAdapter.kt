/*
 * Binds each ChatTutor to an item_chat_language row, setting the head and flag images from its
 * resource ids and the name and description text; a null item leaves the row unchanged.
 */
package com.mobile.shannon.pax.chat

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R

class ChatLanguageAdapter(data: List<ChatTutor>) :
    BaseQuickAdapter<ChatTutor, BaseViewHolder>(R.layout.item_chat_language, data) {

    /**
     * Rows are recycled, so every field is set on each bind to overwrite what an earlier item
     * left.
     */
    override fun convert(helper: BaseViewHolder, item: ChatTutor?) {
        item?.apply {
            helper.apply {
                val headIv = getView<ImageView>(R.id.mHeadIv)
                val flagIv = getView<ImageView>(R.id.mFlagIv)
                val nameTv = getView<TextView>(R.id.mNameTv)
                val descTv = getView<TextView>(R.id.mDescTv)

                headIv.setImageResource(headRes)
                flagIv.setImageResource(flagRes)
                nameTv.text = name
                descTv.text = desc
            }
        }
    }
}
