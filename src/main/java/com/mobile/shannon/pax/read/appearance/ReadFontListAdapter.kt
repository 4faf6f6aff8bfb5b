/*
 * Binds each FontItem from a copy of ResourceController's cover cache to a row, taken once at
 * construction, so later cache changes reach the adapter only if its data is replaced. A row shows
 * the font name drawn in its own typeface when the font has a local file or is a system font.
 * Otherwise it shows a preview image picked for the dark or light theme. The owner sets
 * selectedFont before binding, and the row whose font key matches it gets a check icon.
 */
package com.mobile.shannon.pax.read.appearance

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.ResourceController
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.entity.resource.FontItem
import viewutil.ViewUtils

class ReadFontListAdapter : BaseQuickAdapter<FontItem, BaseViewHolder>(
    R.layout.item_read_font_list,
    ResourceController.getCoverCache().toMutableList()
) {

    /**
     * Compared with FontItem.font, not fontFamily; showFontChooser sets it from the saved read or
     * app font key.
     */
    var selectedFont = ""

    override fun convert(holder: BaseViewHolder, item: FontItem?) {
        item?.let { model ->
            val nameView = holder.getView<TextView>(R.id.mFontTv)
            val imageView = holder.getView<ImageView>(R.id.mFontIv)
            val selectedIcon = holder.getView<ImageView>(R.id.mIsSelectedIv)

            nameView.setTextColor(if (PaxDeviceHelper.isDarkTheme()) Color.WHITE else Color.BLACK)
            nameView.text = model.fontFamily

            // The system-font check uses fontFamily, while the typeface lookup below uses the font
            // key.
            if (!model.localPath().isBlank() || ResourceController.isSystemFont(model.fontFamily)) {
                // If the typeface can't be built, the row falls back to the same theme-dependent
                // preview image as the branch below.
                try {
                    ViewUtils.setVisible(nameView, true)
                    nameView.typeface = ReadFontUtils.getTypeface(model.font)
                    ViewUtils.setGone(imageView, true)
                } catch (e: Throwable) {
                    ViewUtils.setGone(nameView, true)
                    ViewUtils.setVisible(imageView, true)
                    ViewUtils.loadImage(
                        imageView, null,
                        if (PaxDeviceHelper.isDarkTheme()) model.imageUrlDarkMode else model.imageUrlLightMode
                    )
                }
            } else {
                // The font can't be rendered here, so a preview image of it is shown instead
                ViewUtils.setInvisible(nameView, true)
                ViewUtils.setVisible(imageView, true)
                ViewUtils.loadImage(
                    imageView, null,
                    if (PaxDeviceHelper.isDarkTheme()) model.imageUrlDarkMode else model.imageUrlLightMode
                )
            }

            // Both branches set visibility because recycled holders keep the previous row's icon
            // state.
            if (selectedFont == model.font) {
                selectedIcon.visibility = View.VISIBLE
            } else {
                selectedIcon.visibility = View.GONE
            }
        }
    }
}
