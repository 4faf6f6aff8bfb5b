/*
 * Describes an exam type; every field has a null, zero or false default, so any subset can be
 * supplied.
 */
package com.mobile.shannon.pax.entity.exam

data class ExamTypeEntity(
        val title: String? = null,
        val description: String? = null,
        val tag: String? = null,
        val count: Int = 0,
        val cover: String? = null,
        val type: String? = null,
        val subtitle: String? = null,
        val isCustom: Boolean = false,
        val id: String? = null,
        val unit: String? = null
)
