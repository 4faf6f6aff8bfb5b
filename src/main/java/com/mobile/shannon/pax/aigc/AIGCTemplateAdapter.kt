/*
 * Binds the two row kinds of the template grid: type 1 rows show an AIGCFunction's icon, title and
 * description, and type 2 rows show a plain section title. A value of -1 in the icon fields means
 * "not set" and decides which icon views are shown and which setters are skipped. Any other item
 * type, or a type 1 row whose data is not an AIGCFunction, gets no data bound.
 */
package com.mobile.shannon.pax.aigc

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import viewutil.gone
import viewutil.invisible

class AIGCTemplateAdapter(data: MutableList<AIGCMultiItem>) : BaseMultiItemQuickAdapter<AIGCMultiItem, BaseViewHolder>(data) {

    override fun convert(helper: BaseViewHolder, item: AIGCMultiItem?) {
        when (item?.itemType) {
            1 -> {
                val iconImageView = helper.getView<ImageView>(R.id.mIv)
                val iconCardView = helper.getView<CardView>(R.id.mIv1)
                val iconTextView = helper.getView<TextView>(R.id.mTv)
                val titleTextView = helper.getView<TextView>(R.id.mTitleTv)
                val descTextView = helper.getView<TextView>(R.id.mDescTv)
                val data = item?.data
                if (data is AIGCFunction) {
                    data.let {
                        it.iconRes.let { iconRes ->
                            iconImageView.gone(iconRes == -1)
                            if (iconRes != -1) {
                                iconImageView.setImageResource(iconRes)
                            }
                        }
                        it.iconBgColor.let { iconBgColor ->
                            if (iconBgColor != -1) {
                                iconCardView.setCardBackgroundColor(iconBgColor)
                            }
                        }
                        // The icon text is only shown when there is no icon image
                        iconTextView.gone(it.iconRes != -1)
                        // This runs after the gone call above, so with a -1 text colour,
                        // invisible() is the last visibility change applied to the icon text.
                        it.iconTextColor.let { iconTextColor ->
                            if (iconTextColor != -1) {
                                iconTextView.setTextColor(iconTextColor)
                            } else {
                                iconTextView.invisible()
                            }
                        }
                        iconTextView.text = it.iconText
                        titleTextView.text = it.name
                        descTextView.text = it.desc
                    }
                }
            }
            2 -> {
                val textView = helper.getView<TextView>(R.id.mTv)
                // A divider whose data is not a String gets null text and shows blank.
                textView.text = item?.data as? String
            }
        }
    }

}
