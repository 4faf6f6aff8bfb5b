/*
 * Holds the titles and content for a text export and derives the title to use.
 */
package com.mobile.shannon.pax.entity.share

data class ExportTxtInfo(
    val title: String?,
    val fullAngleTitle: String?,
    val content: String?
) {
    /**
     * 全角标题为空白时使用当前时间戳
     */
    val txtTitle: String
        get() {
            return if (fullAngleTitle.isNullOrBlank()) {
                // This inner return leaves the getter at once; a blank title yields the current
                // millisecond time, so two reads can differ.
                return "${System.currentTimeMillis()}"
            } else {
                fullAngleTitle
            }
        }
}
