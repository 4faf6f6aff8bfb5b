/*
 * Holds an availability flag plus localized messages. message() picks the Chinese text in a
 * Chinese locale, then falls back to English, then null.
 */
package com.mobile.shannon.pax.entity.pitayaservice

import app.dispatch.StringUtils
import com.mobile.shannon.pax.util.LanguageUtils

data class ResourceCheckInfoExtra(
  val is_effective: Boolean = true,
  val en_message: String = "",
  val zh_message: String = ""
) {
  // 中文环境优先返回中文提示，否则返回英文提示
  fun message(): String? {
    return if (LanguageUtils.isChinese() && !StringUtils.isEmpty(zh_message)) {
      zh_message
    } else if (!StringUtils.isEmpty(en_message)) {
      en_message
    } else {
      null
    }
  }
}
