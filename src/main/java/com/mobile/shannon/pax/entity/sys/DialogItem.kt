/*
 * Describes one dialog entry: a nullable name with optional left and right icons.
 */
package com.mobile.shannon.pax.entity.sys

data class DialogItem(
    var name: String?,
    var leftIcon: Int?,
    var rightIcon: Int?
)
