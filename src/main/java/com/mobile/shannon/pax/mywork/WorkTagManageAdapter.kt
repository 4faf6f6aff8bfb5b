/*
 * Binds a swipeable list of tag strings, each row with a delete button revealed by swiping and a
 * clickable card. Both targets get a WorkTagClickListener built from this adapter, the row holder
 * and a code, 0 for delete and 1 for the card. A row shows the selected colours and check icon
 * only when its tag is in selectedTags at bind time.
 */
package com.mobile.shannon.pax.mywork

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.chat.deepseek.ChatLambda
import com.mobile.shannon.pax.widget.BaseSwipeRecyclerAdapter
import app.ui.widget.ItemLoadMoreView
import utils.ResourceUtils

class WorkTagManageAdapter(dataList: ArrayList<String>?) : BaseSwipeRecyclerAdapter<String>(R.layout.item_work_tag_manage, dataList) {

    /**
     * Set by outside code; nothing in this class reads it.
     */
    var tagListener: ChatLambda? = null

    var itemClickHandler: WorkTagListener? = null

    /**
     * Rows slide in from the left, only on their first appearance.
     */
    init {
        openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT)
        isFirstOnly(true)
        setLoadMoreView(ItemLoadMoreView(1))
    }

    /**
     * Membership here decides each row's highlight; a change shows on a row only once it is bound
     * again.
     */
    val selectedTags = ArrayList<String>()

    /** After a tag was removed from the list: rows that were swiped open are closed again. */
    fun onTagsChanged() = closeAllSwipe()

    override fun getSwipeLayoutId(): Int {
        return R.id.mSwipeLayout
    }

    override fun convert(holder: BaseViewHolder, item: String?) {
        // A null item leaves the row unbound, keeping whatever the recycled view last showed.
        val tag = item ?: return

        val swipeLayout = holder.getView<SwipeLayout>(R.id.mSwipeLayout)
        // adapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being removed.
        bindSwipeLayout(holder.itemView, holder.adapterPosition, swipeLayout, R.id.mWrapper)
        val deleteTv = swipeLayout.findViewById<View>(R.id.delete)
        deleteTv.setOnClickListener(WorkTagClickListener(this, holder, 0))

        val workItemView = holder.getView<CardView>(R.id.mWorkItem)
        workItemView.setOnClickListener(WorkTagClickListener(this, holder, 1))

        // Selected rows use contentBackgroundColor, others mainBackgroundColor; the text colour
        // and check icon follow the same test.
        workItemView.setCardBackgroundColor(
            if (selectedTags.contains(tag)) {
                ResourceUtils.getAttrColor(mContext, R.attr.contentBackgroundColor)
            } else {
                ResourceUtils.getAttrColor(mContext, R.attr.mainBackgroundColor)
            }
        )

        val workTagView = holder.getView<TextView>(R.id.mTagTv)
        workTagView.text = tag
        workTagView.setTextColor(
            if (selectedTags.contains(tag)) {
                ResourceUtils.getAttrColor(mContext, R.attr.mainTextColor)
            } else {
                ResourceUtils.getAttrColor(mContext, R.attr.mainTextColorLight)
            }
        )

        val targetIv = holder.getView<ImageView>(R.id.mYesIv)
        // GONE rather than INVISIBLE, so the icon takes no space on unselected rows.
        targetIv.setVisibility(
            if (selectedTags.contains(tag)) View.VISIBLE else View.GONE
        )
    }
}
