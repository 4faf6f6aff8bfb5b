/*
 * Binds a list of feature-name strings to item_ai_function cards, giving each card an icon, a
 * title colour and a localized title chosen by the exact string. The adapter keeps no state of its
 * own; BaseQuickAdapter calls convert once for each row with that row's holder.
 */
package com.mobile.shannon.pax.home.writer

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
/**
 * dataSet holds the raw feature names, and their text must match the when branches below exactly.
 * These are the same names that TextInputActivity maps to icons, titles and keys.
 */
class AIFunctionAdapter(dataSet: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ai_function, dataSet) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val iv = holder.getView<ImageView>(R.id.mIv)
        val title = holder.getView<TextView>(R.id.mTitleTv)
        val container = holder.getView<CardView>(R.id.mRootContainer)
        // The card background is set on every bind, before the when, so it applies even to an item
        // that matches no branch.
        container.setCardBackgroundColor(utils.ResourceUtils.themeColor("#ffffff", "#484848"))
        // An item that matches none of the seven names runs no branch, so the icon, colour and
        // title stay as the holder last had them. The three rewrite variants share one title
        // colour.
        when (item) {
            "基础改写" -> {
                iv.setImageResource(R.drawable.ic_gaixie)
                title.setTextColor(Color.parseColor("#45969B"))
                title.text = mContext.getString(R.string.basic_rewrite)
            }

            "续写" -> {
                iv.setImageResource(R.drawable.ic_xuxie)
                title.setTextColor(Color.parseColor("#EB4B80"))
                title.text = mContext.getString(R.string.autowrite)
            }

            "翻译" -> {
                iv.setImageResource(R.drawable.ic_translate1)
                title.setTextColor(Color.parseColor("#BB6BD9"))
                title.text = mContext.getString(R.string.translate)
            }

            "纠错校对" -> {
                iv.setImageResource(R.drawable.ic_yes_bold_green)
                title.setTextColor(Color.parseColor("#1ABF90"))
                title.text = mContext.getString(R.string.proofread)
            }

            "强力改写" -> {
                iv.setImageResource(R.drawable.ic_gaixie1)
                title.setTextColor(Color.parseColor("#45969B"))
                title.text = mContext.getString(R.string.max_rewrite)
            }

            "学术改写" -> {
                iv.setImageResource(R.drawable.ic_xueshugaixie)
                title.setTextColor(Color.parseColor("#45969B"))
                title.text = mContext.getString(R.string.academic_rewrite)
            }

            "移除AI痕迹" -> {
                iv.setImageResource(R.drawable.ic_brush_ai)
                title.setTextColor(Color.parseColor("#3A9E5C"))
                title.text = mContext.getString(R.string.ai_remover)
            }
        }
    }
}
