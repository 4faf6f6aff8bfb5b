/*
 * Holds the fields sent when creating an order. Every field has a default: price_type is -1,
 * platform is "android", is_vip_conversion is false, and the rest are null.
 */
package com.mobile.shannon.pax.entity.pay

/**
 * The mask bits map to the parameters in declaration order, from 1 for product_id to 128 for
 * is_vip_conversion. For example, mask 9 gives a null product_id and "android" for platform,
 * whatever values were passed. A null platform with bit 8 clear throws NullPointerException at !!.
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
                             ) {
    // The Java form of the defaults constructor: each set bit of mask takes that parameter's default.
    constructor(product_id: String?, product_type: String?, price_type: Int, platform: String?, source: String?, original_doc_id: String?, product_name: String?, is_vip_conversion: Boolean?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else product_id,
        if (mask and 2 != 0) null else product_type,
        if (mask and 4 != 0) -1 else price_type,
        if (mask and 8 != 0) "android" else platform!!,
        if (mask and 16 != 0) null else source,
        if (mask and 32 != 0) null else original_doc_id,
        if (mask and 64 != 0) null else product_name,
        if (mask and 128 != 0) false else is_vip_conversion
    )
}
