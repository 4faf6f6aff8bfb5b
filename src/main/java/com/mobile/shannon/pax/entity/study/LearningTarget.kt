/*
 * Describes a learning target with its display data, active flag, goal and completed count.
 */
package com.mobile.shannon.pax.entity.study

data class LearningTarget(
    val key: String?,
    val name: String?,
    val setting_text_template: String?,
    val color: String?,
    val icon_black: String?,
    val icon_white: String?,
    var is_active: Boolean,
    var target: Int,
    var completed: Int
) {
    /**
     * For the template "Read # words" this returns "Read ". Without a "#", it returns the trimmed
     * name, and a null name yields "null".
     */
    fun getTargetDescTextPrefix(): String {
        val text = if (setting_text_template != null && setting_text_template.contains("#")) setting_text_template.split("#")[0] else name.toString().trim()
        return text
    }
}
