/*
 * Binds each purchase record in the history list to its row: order number, creation time, price
 * with a currency sign, and an icon and title for the product kind. The kind is decided by
 * vip_type first and then by algorithm_type. Both chains test the same cases in the same order, so
 * the icon and the title always stay matched.
 */
package com.mobile.shannon.pax.user.membership

import android.widget.ImageView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.pitayaservice.PurchaseRecord

import com.mobile.shannon.pax.util.LanguageUtils
class PurchaseHistoryAdapter(layoutResId: Int, data: MutableList<PurchaseRecord>?): BaseQuickAdapter<PurchaseRecord, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: PurchaseRecord?) {
        // A null item leaves the recycled row showing whatever it held before.
        if (item != null) {
            holder.setText(R.id.mOrderIdTv, item.order_no)
            // create_timestamp is in seconds and is turned into milliseconds, so 60 becomes 60000.
            // The multiplication is done on a Long.
            holder.setText(R.id.mOrderDateTv, TimeUtils.millis2String(item.create_timestamp.toLong() * 1000, "yyyy-MM-dd HH:mm"))
            // is_usd picks "$", otherwise "￥", and the sign is put before the price as it stands,
            // so a price of 30 shows as "￥30".
            holder.setText(R.id.mOrderTotalTv, (if (item.is_usd) "$" else "￥") + item.price)
            // wanfang and easy_essay share the first purchase icon, and any type not matched here
            // falls through to the last one.
            holder.getView<ImageView>(R.id.mTypeIv).setImageResource(
                    if (item.vip_type == "vip") R.drawable.ic_vip
                    else if (item.vip_type == "vvip") R.drawable.ic_vvip
                    else if(item.algorithm_type == "wanfang") R.drawable.ic_purchase_type_0
                    else if(item.algorithm_type == "easy_essay") R.drawable.ic_purchase_type_0
                    else if(item.algorithm_type == "ai_template") R.drawable.ic_purchase_type_1
                    else if(item.algorithm_type == "rewrite") R.drawable.ic_purchase_type_2
                    else if(item.algorithm_type == "correct") R.drawable.ic_purchase_type_3
                    else if(item.algorithm_type == "check_rewrite") R.drawable.ic_purchase_type_4
                    else R.drawable.ic_purchase_type_5)
            // Each branch hands a Chinese label and an English label to LanguageUtils.pick; types
            // not matched here get the "Other" pair.
            holder.setText(R.id.mTypeTitleTv,
                    if (item.vip_type == "vip") LanguageUtils.pick("标准版", "Standard")
                    else if (item.vip_type == "vvip") LanguageUtils.pick("专业版", "Pro")
                    else if(item.algorithm_type == "wanfang") LanguageUtils.pick("查重" ,"WanFang")
                    else if(item.algorithm_type == "easy_essay") LanguageUtils.pick("查重" ,"EasyEssay")
                    else if(item.algorithm_type == "ai_template") LanguageUtils.pick("灵感字数包", "Inspire")
                    else if(item.algorithm_type == "rewrite") LanguageUtils.pick("改写报告" ,"Rewrite")
                    else if(item.algorithm_type == "correct") LanguageUtils.pick("勘误报告" ,"Correct")
                    else if(item.algorithm_type == "check_rewrite") LanguageUtils.pick("查改套餐" ,"Check/Rewrite bundle")
                    else LanguageUtils.pick("其他商品", "Other"))
        }
    }
}
