/*
 * Shows a book's catalogue tree as a flat list of three row levels, each with its own layout, and
 * lets rows expand, collapse or move the reader. convert binds the title, the arrow and the
 * highlight, and decides the highlight by calling contains with selectedPosition, so a new
 * selectedPosition only shows once rows rebind. Clicks go to the BookCatalogue.onClick extension.
 * It either expands or collapses the row through the base adapter, or posts a
 * JumpBookPositionEvent for the catalogue's first part.
 */
package com.mobile.shannon.pax.read.category

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.read.BookCatalogue
import utils.getAttrColor

/**
 * Adapter for the expandable category item.
 */
class ExpandableCategoryItemAdapter(catalogueList: List<BookCatalogue>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(catalogueList) {

    /**
     * Title colour for catalogues that contain selectedPosition, parsed once per adapter.
     */
    val selectedColor = Color.parseColor("#eb3471")
    /**
     * Starts at -1, and convert passes it to contains for every row, so refresh the bound rows
     * after changing it.
     */
    var selectedPosition = -1

    /**
     * These view type numbers must match the item types the catalogues report, because convert
     * switches on the same 0, 1 and 2.
     */
    init {
        // Parent catalogue.
        addItemType(0, R.layout.item_category_expandable_lv0)
        // Child catalogue (Level-1)
        addItemType(1, R.layout.item_category_expandable_lv1)
        // Child catalogue (Level-2)
        addItemType(2, R.layout.item_category_expandable_lv2)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            0 -> {
                val data = item as BookCatalogue
                holder.setText(R.id.title, data.title)

                // Level 0 hides the arrow when children is null or empty.
                if (data.children.isNullOrEmpty()) {
                    holder.getView<ImageView>(R.id.iv).visibility = View.GONE
                } else {
                    holder.getView<ImageView>(R.id.iv).visibility = View.VISIBLE
                    // The arrow points down while expanded and right while collapsed.
                    holder.setImageResource(R.id.iv, if (data.isExpanded) R.drawable.ic_arrow_down else R.drawable.ic_arrow_right)
                }

                // Highlight the title when this catalogue contains the selected position.
                data.isSelect = data.contains(selectedPosition)
                // The else branch resets recycled views to the theme's mainTextColor, so an old
                // highlight does not carry over to another row.
                if (data.isSelect) {
                    holder.getView<TextView>(R.id.title).setTextColor(selectedColor)
                } else {
                    holder.getView<TextView>(R.id.title).setTextColor(mContext.getAttrColor(R.attr.mainTextColor))
                }
                // holder.adapterPosition is read when the click happens, not at bind time, so the
                // position is still right after expand or collapse inserts or removes rows above.
                holder.itemView.setOnClickListener {
                    data.onClick(this, holder.adapterPosition)
                }
            }
            1 -> {
                val data = item as BookCatalogue
                holder.setText(R.id.title, data.title)

                // Unlike level 0, only an empty list hides the arrow here; null children leave the
                // arrow visible.
                if (data.children?.isEmpty() == true) {
                    holder.getView<ImageView>(R.id.iv).visibility = View.GONE
                } else {
                    holder.getView<ImageView>(R.id.iv).visibility = View.VISIBLE
                    holder.setImageResource(R.id.iv, if (data.isExpanded) R.drawable.ic_arrow_down else R.drawable.ic_arrow_right)
                }

                // Highlight the title when this catalogue contains the selected position.
                data.isSelect = data.contains(selectedPosition)
                if (data.isSelect) {
                    holder.getView<TextView>(R.id.title).setTextColor(selectedColor)
                } else {
                    holder.getView<TextView>(R.id.title).setTextColor(mContext.getAttrColor(R.attr.mainTextColor))
                }
                holder.itemView.setOnClickListener {
                    data.onClick(this, holder.adapterPosition)
                }
            }
            // Level 2 rows have no arrow and call onClick without a position, so they always jump
            // and never expand.
            2 -> {
                val data = item as BookCatalogue
                holder.setText(R.id.title, data.title)

                // Highlight the title when this catalogue contains the selected position.
                data.isSelect = data.contains(selectedPosition)
                if (data.isSelect) {
                    holder.getView<TextView>(R.id.title).setTextColor(selectedColor)
                } else {
                    holder.getView<TextView>(R.id.title).setTextColor(mContext.getAttrColor(R.attr.mainTextColor))
                }
                holder.itemView.setOnClickListener {
                    data.onClick(this)
                }
            }
        }
    }

}

/**
 * A row with sub-catalogues expands or collapses at [position]; a leaf row, or a click without a
 * position, jumps the reader to the start of the catalogue's first part.
 */
fun BookCatalogue.onClick(adapter: ExpandableCategoryItemAdapter, position: Int = -1) {
    // The check position >= 0 rules out the default -1. For example, a level 2 click passes -1 and
    // goes to the jump branch even when the catalogue has sub-items.
    if (position >= 0 && getSubItems().isNotEmpty()) {
        if (isExpanded) adapter.collapse(position) else adapter.expand(position)
    } else {
        // start is an index into the current book's parts; a null parts list or an out-of-range
        // start posts nothing.
        com.mobile.shannon.pax.read.bookread.BookReadEventReceiver.currentBook.parts?.getOrNull(start)?.let {
            // The event carries the part's partStart offset, not the catalogue's own start index.
            org.greenrobot.eventbus.EventBus.getDefault().post(com.mobile.shannon.pax.entity.event.JumpBookPositionEvent(it.partStart))
        }
    }
}
