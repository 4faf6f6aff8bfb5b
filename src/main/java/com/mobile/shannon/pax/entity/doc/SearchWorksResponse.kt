/*
 * Search response holding matches, each with a file name, a document and text.
 */
package com.mobile.shannon.pax.entity.doc

import com.mobile.shannon.pax.entity.file.common.PaxDoc

data class SearchWorksResponse(val deltas: List<Delta>?) {

    data class Delta(val fileName: String, val pax: PaxDoc, val text: String)
}
