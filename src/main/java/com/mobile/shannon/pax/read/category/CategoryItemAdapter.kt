/*
 * Lists chapters stored as zero-based integers and labels each row with its one-based number, in
 * Chinese or English. A row's title and icon turn pink when its layout position equals
 * selectedPosition; otherwise both take the theme's main text color.
 */
package com.mobile.shannon.pax.read.category

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.LanguageUtils
import utils.ResourceUtils

class CategoryItemAdapter(layoutResId: Int, data: MutableList<Int>?) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {

    /**
     * Layout position of the highlighted row, not an item value; null highlights nothing. It is a
     * plain field, so callers must call notifyDataSetChanged after changing it.
     */
    var selectedPosition : Int? = null

    override fun convert(helper: BaseViewHolder, item: Int?) {
        val view = item ?: return
        val textView = helper.getView<TextView>(R.id.title)
        val adapterPos = helper.layoutPosition
        // Read once into a local so the title and the icon are tested against the same selection.
        val localSelected = selectedPosition
        val textColor = if (localSelected != null && adapterPos == localSelected) {
            ContextCompat.getColor(mContext, R.color.pitaya_pink)
        } else {
            ResourceUtils.getAttrColor(mContext, R.attr.mainTextColor)
        }
        textView.setTextColor(textColor)
        // Item 0 is shown as chapter 1, item 4 as chapter 5.
        textView.setText(if (LanguageUtils.isChinese()) "第${view + 1}节" else "Chapter ${view + 1}")

        val imageView = helper.getView<ImageView>(R.id.iv)
        val iconColor = if (localSelected != null && adapterPos == localSelected) {
            ContextCompat.getColor(mContext, R.color.pitaya_pink)
        } else {
            ResourceUtils.getAttrColor(mContext, R.attr.mainTextColor)
        }
        imageView.setColorFilter(iconColor)
    }
}
