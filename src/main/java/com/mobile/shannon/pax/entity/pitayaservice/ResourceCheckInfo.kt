/*
 * Describes a duplicate-check resource option with its prices, remaining uses and word limit.
 * itemType maps the algorithm string to a list view type, and availability defers to the optional
 * extra when one is present.
 */
package com.mobile.shannon.pax.entity.pitayaservice

import com.chad.library.adapter.base.entity.MultiItemEntity

// 查重资源信息
data class ResourceCheckInfo(
  val algorithm_type: String? = "",
  val description: String = "",
  val name: String = "",
  val price_single_calculate: Float = -1f,    // 单次定价
  val production_price: Float = -1f,    // 原价
  val price_thousand_words: Float = -1f,    // 每千字价格
  val spec: String = "",
  val specification_id: Int = -1,
  val times_left: Int = -1,    // 剩余次数
  val times_usable: Int = -1,    // 剩余可使用次数
  val words_limit: Int = -1,    // 字数限制
  val extra: ResourceCheckInfoExtra? = null,
  val is_unlimited_times: Boolean = false       // 是否是无限次数
) : MultiItemEntity {
  companion object {
    const val WANFANG = 1       // 万方
    const val EASYESSAY = 2
    const val FREE = 3       // 免费查重
    const val SELF_BUILT = 4       // 自建库查重
  }
  
  /**
   * Any unknown or null algorithm_type falls back to WANFANG, so both "abc" and a missing value
   * give type 1.
   */
  override val itemType: Int
    get() = when (algorithm_type) {
      "wanfang" -> WANFANG
      "easy_essay" -> EASYESSAY
      "free_duplicate_check" -> FREE
      "self_built" -> SELF_BUILT
      else -> WANFANG
    }
  
  /**
   * When extra exists, its is_effective flag alone decides, even if times_usable is 0. Otherwise
   * at least one usable time is needed, so the -1 default counts as unavailable.
   */
  fun isAvailable(): Boolean {
    return extra?.is_effective ?: (times_usable > 0)
  }
  
  fun isSelfBuiltLibraryCheck(): Boolean {
    return algorithm_type == "self_built"
  }
}
