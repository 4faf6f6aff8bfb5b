/*
 * Describes a third-party SDK entry; desc() and dataType() pick the Chinese or English text using
 * LanguageUtils.isChinese().
 */
package com.mobile.shannon.pax.entity.sys

import com.mobile.shannon.pax.util.LanguageUtils

/**
 * Third SDK info.
 */
data class ThirdSdkInfo(
        val name: String,
        val desc: String,
        val dataType: String,
        val descEn: String,
        val dataTypeEn: String,
        val website: String
) {
    /**
     * Any language other than Chinese gets the English field.
     */
    fun dataType(): String {
        return if (LanguageUtils.isChinese()) {
            dataType
        } else {
            dataTypeEn
        }
    }

    fun desc(): String {
        return if (LanguageUtils.isChinese()) {
            desc
        } else {
            descEn
        }
    }
}
