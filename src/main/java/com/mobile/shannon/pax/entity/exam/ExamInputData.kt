/*
 * Holds an exam tag, an exam id and input strings, all nullable.
 */
package com.mobile.shannon.pax.entity.exam

data class ExamInputData(val examTag: String?, val examId: String?, val inputData: List<String>?)
