package com.mobile.shannon.pax.user.pitayaservice

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.pitayaservice.ServiceOrder
import com.mobile.shannon.pax.util.LanguageUtils
import viewutil.ViewUtils

/**
 * Binds one ServiceOrder per list row: title, status and description, then localized order and
 * finish time lines, each hidden when its time is null or blank.
 */
class MyPitayaServiceOrderAdapter(layoutResId: Int, entities: MutableList<ServiceOrder>?) : BaseQuickAdapter<ServiceOrder, BaseViewHolder>(layoutResId, entities) {
    override fun convert(helper: BaseViewHolder, item: ServiceOrder?) {
        // A null item returns without setting anything, so the row keeps whatever it showed
        // before.
        if (item == null) {
            return
        }
        helper.setText(R.id.mTypeTv, item.title)
        helper.setText(R.id.mFinishTv, item.status)
        helper.setText(R.id.mTv0, item.desc)
        helper.getView<TextView>(R.id.mTv1).run {
            ViewUtils.gone(this, item.start_time.isNullOrBlank())
            // The label prefix is chosen by the current language each time the row is bound.
            setText(if (LanguageUtils.isChinese()) "下单时间：${item.start_time}" else "Order time: ${item.start_time}")
        }
        helper.getView<TextView>(R.id.mTv2).run {
            ViewUtils.gone(this, item.end_time.isNullOrBlank())
            setText(if (LanguageUtils.isChinese()) "结束时间：${item.end_time}" else "Finish time: ${item.end_time}")
        }
    }
}
