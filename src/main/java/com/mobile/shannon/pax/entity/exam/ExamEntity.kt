/*
 * Base for exam items; subject, hint and examInfo are mutable and start null.
 */
package com.mobile.shannon.pax.entity.exam

abstract class ExamEntity(var subject: String? = null, var hint: String? = null, var examInfo: ExamInfo? = null) {
    abstract fun desc(): String?
    abstract fun exam_id(): String
    abstract fun exam_info(): ExamInfo?
    abstract fun name(): String?
}
