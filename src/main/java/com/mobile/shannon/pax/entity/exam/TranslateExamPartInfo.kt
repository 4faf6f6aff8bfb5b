package com.mobile.shannon.pax.entity.exam

/**
 * One translation question with its reference answer. userAnswer is a transient field, so Gson
 * leaves it out by default.
 */
data class TranslateExamPartInfo(var question: String? = null, val answer: String? = null, @Transient var userAnswer: String? = null)
