/*
 * Binds a list of strings into selectable rows, each with an optional icon. A check mark shows on
 * the row equal to selectedItem. Icons come from a list that PaxDispatchAction computes lazily on
 * first bind. That list is indexed by each string's position in the data set, so it must have at
 * least as many entries as the data.
 */
package com.mobile.shannon.pax.discover

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxDispatchAction
import com.mobile.shannon.pax.R
import utils.ResourceUtils
import viewutil.ViewUtils

class SimpleTypeListAdapter(dataSet: MutableList<Any>, list: List<Any>?) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_simple_choose_type_list, dataSet) {

    /**
     * Compared by string equality, so every row equal to this value shows as selected.
     */
    var selectedItem: String? = null
    // Icon resource ids, one per entry of the data set
    val iconResources: Lazy<Any?> = lazy<Any?>(PaxDispatchAction(9, list, dataSet))
    /**
     * When false, no color filter is set on the icon here.
     */
    var tintIcons: Boolean = true

    override fun convert(holder: BaseViewHolder, item: Any) {
        val folder = item as String
        val iconIv: ImageView = holder.getView(R.id.mIconIv)
        val folderTv: TextView = holder.getView(R.id.mTypeTv)
        val isSelectedIv: ImageView = holder.getView(R.id.mIsSelectedIv)

        // indexOf returns the first match, so duplicate strings share the icon of the first
        // occurrence.
        val resourcePos: Int = data.indexOf(folder)
        folderTv.text = folder

        if (folder == selectedItem) {
            isSelectedIv.visibility = View.VISIBLE
        } else {
            isSelectedIv.visibility = View.GONE
        }

        if (tintIcons) {
            iconIv.setColorFilter(ResourceUtils.getAttrColor(mContext, R.attr.mainTextColor))
        }
        // An empty or null icon list hides every icon.
        if ((iconResources.value as List<*>?).isNullOrEmpty()) {
            iconIv.visibility = View.GONE
        } else {
            // A resource id of 0 hides the icon for that row.
            ViewUtils.setVisible(iconIv, ((iconResources.value as List<*>?)!![resourcePos] as Number).toInt() != 0)
            iconIv.setImageResource(((iconResources.value as List<*>?)!![resourcePos] as Number).toInt())
        }
    }
}
