/*
 * Holds the text payload attached to a document edit.
 */
package com.mobile.shannon.pax.entity.doc

data class PaxDocEditMetaData(val text: String)
