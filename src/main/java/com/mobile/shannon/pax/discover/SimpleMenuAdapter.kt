/*
 * Binds DialogItem rows in a simple menu. The item name goes into the type label, and the left and
 * right icons are each shown with their drawable when present and hidden when null.
 */
package com.mobile.shannon.pax.discover

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.sys.DialogItem
import viewutil.ViewUtils

class SimpleMenuAdapter protected constructor() : BaseQuickAdapter<DialogItem, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: DialogItem) {
        holder.setText(R.id.mTypeTv, item.name)

        val leftIcon = holder.getView<ImageView>(R.id.mIconIv)
        // The icon is hidden when absent, so a recycled row does not keep an icon from the item it
        // showed before.
        if (item.leftIcon != null) {
            ViewUtils.setVisible(leftIcon, true)
            leftIcon.setImageResource(item.leftIcon!!)
        } else {
            ViewUtils.setGone(leftIcon, true)
        }

        val rightIcon = holder.getView<ImageView>(R.id.mIconIv1)
        // Same rule for the right icon, which uses its own view, mIconIv1.
        if (item.rightIcon != null) {
            ViewUtils.setVisible(rightIcon, true)
            rightIcon.setImageResource(item.rightIcon!!)
        } else {
            ViewUtils.setGone(rightIcon, true)
        }

        val selectedIv = holder.getView<ImageView>(R.id.mIsSelectedIv)
        if (item.name == null) {
            ViewUtils.setVisible(selectedIv, true)
        } else {
            ViewUtils.setGone(selectedIv, true)
        }
    }
}
