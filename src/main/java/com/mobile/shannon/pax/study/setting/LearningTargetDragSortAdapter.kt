/*
 * Binds each learning target to a draggable row that shows filled-in text, an icon for the current
 * theme, an optional handle, and an add or remove button that hands the item to actionListener.
 * The owner sets padding, actionMode, handleVisible and actionListener before rows bind, because
 * convert reads them at bind time and later changes only affect rows bound afterwards.
 */
package com.mobile.shannon.pax.study.setting

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.entity.study.LearningTarget
import com.mobile.shannon.pax.util.TimeTextUtils
import utils.replacePlaceholder
import viewutil.loadImage
import viewutil.setVisible

class LearningTargetDragSortAdapter(list: List<LearningTarget>?) : BaseItemDraggableAdapter<LearningTarget, BaseViewHolder>(
    R.layout.item_study_goal_drag_sort, list
) {

    /**
     * Only values above zero are applied, as horizontal padding on mContainer; the default -1
     * keeps the layout's own padding.
     */
    var padding = -1

    /**
     * Exactly "add" shows the green plus icon; any other value shows the red minus icon.
     */
    var actionMode = "remove"

    var handleVisible = true

    var actionListener: ((LearningTarget) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: LearningTarget) {
        holder.getView<TextView>(R.id.mTv).let { view ->
            holder.itemView.tag = item
            if (padding > 0) {
                holder.getView<ViewGroup>(R.id.mContainer).setPadding(padding, 0, padding, 0)
            }

            // A null setting_text_template leaves the text null.
            view.text = item.setting_text_template?.replacePlaceholder("#", item.target.toString())
            // Underline the target value inside the text
            TimeTextUtils.highlightKeywords(view, arrayOf(item.target.toString()), highlightStyles = listOf("underline"))
            holder.getView<View>(R.id.mHandleIv).setVisible(handleVisible)
            holder.getView<ImageView>(R.id.mIconIv).loadImage(null, if (PaxDeviceHelper.isDarkTheme()) item.icon_white else item.icon_black)
            holder.getView<ImageView>(R.id.mActionBtn).let { iv ->
                iv.setImageResource(if (actionMode == "add") R.drawable.ic_plus_circle_green_filled else R.drawable.ic_minus_circle_red_filled)
                iv.setOnClickListener { actionListener?.invoke(item) }
            }
        }
    }
}
