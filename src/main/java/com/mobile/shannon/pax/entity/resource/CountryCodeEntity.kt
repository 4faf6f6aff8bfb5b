/*
 * Country dialing-code entry that matches search text against its names, locale and code, and
 * formats itself for display.
 */
package com.mobile.shannon.pax.entity.resource

data class CountryCodeEntity(
    val en: String,
    val zh: String,
    val locale: String,
    val code: Int
) {

    /**
     * A null or blank query never matches. Otherwise a case-insensitive substring hit in any field
     * counts, so the query "86" matches code 86 and also code 186.
     */
    fun contains(query: String?): Boolean {
        if (query.isNullOrBlank()) return false
        return en.contains(query, true) || zh.contains(query, true) || locale.contains(
            query, true
        ) || code.toString().contains(query, true)
    }

    /**
     * For code 86 and locale "CN" this gives "+86[CN]".
     */
    fun showText(): String {
        return "+$code[$locale]"
    }

}
