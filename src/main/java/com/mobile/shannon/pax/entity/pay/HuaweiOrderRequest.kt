package com.mobile.shannon.pax.entity.pay

/**
 * Defaults let callers set only the fields they need; price_type -1 and platform "android" apply
 * when omitted.
 */
data class HuaweiOrderRequest(
        val product_id: String? = null,
        val product_type: String? = null,
        val price_type: Int = -1,
        val platform: String = "android",
        val source: String? = null,
        val original_doc_id: String? = null,
        val product_name: String? = null,
        val is_vip_conversion: Boolean? = false
                             )
