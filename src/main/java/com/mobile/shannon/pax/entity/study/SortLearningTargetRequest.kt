/*
 * Request body with an optional list of key strings, null when omitted.
 */
package com.mobile.shannon.pax.entity.study

data class SortLearningTargetRequest(val keys: List<String>? = null)
