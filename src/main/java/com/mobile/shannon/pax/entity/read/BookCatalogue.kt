/*
 * Catalogue node for an expandable list: the JSON level serves as both the view type and the tree
 * depth, and children become sub-items.
 */
package com.mobile.shannon.pax.entity.read

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class BookCatalogue(
  val title: String?,
  @SerializedName("level")
  val catalogLevel: Int,
  val part: Int = -1,
  val start: Int = 0,
  val end: Int = 0,
  @SerializedName("parent_part_list")
  val parentPartList: List<Int>?,
  val children: List<BookCatalogue>?,
  var isSelect: Boolean = false
) : AbstractExpandableItem<BookCatalogue>(), MultiItemEntity {

  /**
   * The range is inclusive at both ends, so the defaults start=0 and end=0 match only page 0.
   */
  operator fun contains(page: Int): Boolean {
    return page in start..end
  }

  override val itemType: Int get() {
    return catalogLevel
  }

  override fun getLevel(): Int {
    return catalogLevel
  }

  override fun getSubItems(): List<BookCatalogue> {
    // Null children give an empty list, so the node is treated as a leaf.
    return children ?: mutableListOf()
  }
}
