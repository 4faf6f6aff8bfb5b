/*
 * Describes one word offered for review and whether it will be added.
 */
package com.mobile.shannon.pax.entity.exam

data class ReviewWordsInfo(val word: String, val will_add: Boolean, val description: String)
