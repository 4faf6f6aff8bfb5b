/*
 * Request body naming one writing exercise by a nullable id.
 */
package com.mobile.shannon.pax.entity.study

data class ExportMyWritingExerciseRequest(val id: Int?)
