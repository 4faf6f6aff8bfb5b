/*
 * Response body whose review_words list may be null or mutable.
 */
package com.mobile.shannon.pax.entity.exam

data class GetReviewWordsResponse(val review_words: MutableList<ReviewWordsInfo>?)
