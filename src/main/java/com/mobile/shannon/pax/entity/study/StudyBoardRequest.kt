/*
 * Request body holding a nullable type string and nullable tag string.
 */
package com.mobile.shannon.pax.entity.study

data class StudyBoardRequest(val type: String?, val tag: String?)
