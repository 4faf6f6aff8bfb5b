/*
 * Binds each SimpleRoundItem to a card with an icon, an icon label and a name. The styling fields
 * apply to every row and are read at bind time, so set them before the list is shown or notify the
 * adapter after changing them. In the int fields, -1 leaves the view's own value.
 */
package com.mobile.shannon.pax.user.my

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import viewutil.ViewUtils

class SimpleRoundImgWithTextAdapter(list: ArrayList<SimpleRoundItem>) : BaseQuickAdapter<SimpleRoundItem, BaseViewHolder>(R.layout.item_simple_round_img_with_text, list) {

    /**
     * -1 keeps the layout's radius; any other value becomes the card radius in pixels.
     */
    var cornerRadius = -1

    /**
     * Card colour for every row while iconBgColor is null.
     */
    var cardBackgroundColor = MyThoughtColors.themeColor

    var iconColor = -1

    /**
     * A single value applied to all four sides of the icon.
     */
    var iconPadding = -1

    /** Card colour and name colour as "#rrggbb" pairs: light theme first, dark theme second. */
    var iconBgColor: List<String>? = null

    /**
     * Name text colours, indexed like iconBgColor. Each list needs at least two entries, and
     * Color.parseColor throws on a malformed string.
     */
    var subscriptColor: List<String>? = null

    override fun convert(helper: BaseViewHolder, item: SimpleRoundItem) {
        helper.setText(R.id.mTv, item.name)
        subscriptColor?.let { helper.getView<TextView>(R.id.mTv).setTextColor(Color.parseColor(it[if (PaxDeviceHelper.isDarkMode()) 1 else 0])) }

        helper.getView<CardView>(R.id.mCardBg).apply {
            if (cornerRadius != -1) {
                radius = cornerRadius.toFloat()
            }

            // The plain colour is set first, so a recycled card never keeps an earlier row's
            // colour; iconBgColor, when present, then overrides it.
            setCardBackgroundColor(this@SimpleRoundImgWithTextAdapter.cardBackgroundColor)
            iconBgColor?.let { setCardBackgroundColor(Color.parseColor(it[if (PaxDeviceHelper.isDarkMode()) 1 else 0])) }
        }

        helper.getView<ImageView>(R.id.mIv).apply {
            // An img of -1 hides the icon and skips setting the image.
            ViewUtils.setVisible(this, item.img != -1)
            if (item.img != -1) {
                setImageResource(item.img)
            }

            if (iconColor != -1) {
                setColorFilter(iconColor)
            }
            if (iconPadding != -1) {
                setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
            }
        }

        helper.getView<TextView>(R.id.mIvTv).apply {
            // The label shows only for non-blank imgTxt. The default colour is restored when
            // imgTxtColor is -1, so a recycled row does not keep the previous item's colour.
            ViewUtils.setVisible(this, !item.imgTxt.isNullOrBlank())
            if (item.imgTxtColor != -1) {
                setTextColor(item.imgTxtColor)
            } else {
                ViewUtils.resetTextColor(this)
            }
            text = item.imgTxt
        }
    }
}
