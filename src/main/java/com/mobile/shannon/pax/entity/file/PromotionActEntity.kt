/*
 * Holds two promotion slots, A for the left side and B for the right, each with a title, link and
 * image.
 */
package com.mobile.shannon.pax.entity.file

data class PromotionActEntity(
    val isShowA: Boolean = false,
    val titleA: String? = null,
    val jumpUrlA: String? = null,
    val imageUrlA: String? = null,
    val isShowB: Boolean = false,
    val jumpUrlB: String? = null,
    val imageUrlB: String? = null,
    val titleB: String? = null,
    var userCloseLeftAct: Boolean = false,
    var userCloseRightAct: Boolean = false
) {
    /**
     * A slot shows only when it is enabled and the user has not closed it.
     */
    fun shouldShowLeft() = isShowA && !userCloseLeftAct
    fun shouldShowRight() = isShowB && !userCloseRightAct
}
