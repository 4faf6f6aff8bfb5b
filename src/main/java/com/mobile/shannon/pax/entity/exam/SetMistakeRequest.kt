/*
 * Request payload that applies an action to an exam's list of mistake question integers.
 */
package com.mobile.shannon.pax.entity.exam

data class SetMistakeRequest(val id: String?, val action: String?, val mistake_questions: List<Int>?)
