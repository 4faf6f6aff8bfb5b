/*
 * Binds each quote to a card three quarters of the app screen width, showing the quote's content
 * and its author after a dash. In dark theme the card gets a fixed dark background. Otherwise it
 * gets a palette color chosen by the row's adapter position, so the color follows the position and
 * not the quote.
 */
package com.mobile.shannon.pax.discover.recommend

import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.entity.file.common.GoodReads
import com.mobile.shannon.pax.util.ColorUtils

import com.mobile.shannon.pax.PaxApplication
class GoodReadsListAdapter(layoutResId: Int, data: List<GoodReads>?) :
    BaseQuickAdapter<GoodReads, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: GoodReads?) {
        if (item == null) {
            return
        }
        val cardView = helper.getView<CardView>(R.id.mCardBgLayout)
        if (PaxDeviceHelper.isDarkTheme()) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(PaxApplication.instance, R.color.contentBackgroundDarkMode))
        } else {
            cardView.setCardBackgroundColor(ColorUtils.getPaletteColor(helper.adapterPosition))
        }
        val layoutParams = cardView.layoutParams
        // For example, an app screen 1080 px wide gives a card 810 px wide.
        layoutParams.width = (com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() * 0.75f).toInt()
        cardView.layoutParams = layoutParams
        helper.getView<TextView>(R.id.mContentTV).text = item.content
        helper.getView<TextView>(R.id.mSourceTV).text = "- " + item.author
    }
}
