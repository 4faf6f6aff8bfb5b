package com.mobile.shannon.pax.entity.pitayaservice

import java.io.Serializable

/**
 * 服务类订单
 *
 * @property description 描述
 * @property end_time 结束时间
 * @property order_id 订单ID
 * @property price 订单价格
 * @property result 订单结果
 * @property start_time 开始时间
 * @property status 订单状态
 * @property title 标题
 * @property order_type 订单类型
 * @property product_name 产品名称
 */
data class ServiceOrder(
    val description: String?,
    val end_time: String?,
    val order_id: String?,
    val price: String?,
    val result: String?,
    val start_time: String?,
    val status: String?,
    val title: String?,
    var order_type: String? = null,
    var spec: String? = null,
    val product_name: String?,
    val doc_source: String?,
    val online_reports_url: String?,
    val files_download_url: List<String>?,
    val zip_download_url: String?,
    val dup_check_article_url: String?,
    val dup_check_para_url: String?
) : Serializable {
    /**
     *  获取产品的描述 desc,
     *      如果没有描述desc，那么选取name，最终返回 desc or name
     */
    val desc: String get() = when {
        // A description that is empty or only whitespace counts as absent, so a blank description
        // falls through to product_name instead of being returned.
        !description.isNullOrBlank() -> description
        // When both fields are null or blank the result is the empty string, never null, so
        // callers can show it directly.
        !product_name.isNullOrBlank() -> product_name
        else -> ""
    }

    /**
     * 是否是重复率订单
     */
    fun isDuplicateCheckOrder() =
        order_type == "wanfang" || order_type == "easy_essay" || order_type == "free_duplicate_check"
}
