/*
 * Settings for one condition row plus the user's answer, with only hint and result mutable.
 */
package com.mobile.shannon.pax.aigc

/**
 * An inputLimit of -1 means InputLimitWatcher cuts nothing.
 */
data class ConditionData(
    val title: String?,
    var hint: String? = null,
    val required: Boolean,
    val choices: List<String>? = null,
    val defaultChoice: String? = null,
    val choiceIcons: List<Int>? = null,
    val inputLimit: Int = -1,
    // InputType: text, multi-line
    val editTextInputType: Int = 131073,
    val isAdvancedSetting: Boolean = false,
    var result: String? = null
)
